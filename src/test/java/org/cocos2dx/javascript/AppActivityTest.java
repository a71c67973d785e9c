package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.youxi.mmdsds.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Kept so that a test can push the activity through later lifecycle steps.
     */
    private ActivityController<? extends Activity> controller;
    private Activity activity;
    /**
     * Both containers are found by position in the content frame, so the tests depend on the
     * activity adding the engine view first, then the banner, then the interstitial overlay.
     */
    private ViewGroup banner;
    private ViewGroup interstitial;

    /** Launches the app as Android does: the manifest's launcher activity in its application. */
    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the manifest rather than named, so these tests start
        // whichever activity the manifest declares, inside the application class it declares.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        // setup() carries the activity through create, start, resume and making it visible.
        // asSubclass throws if the resolved class is not an Activity.
        controller = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup();
        activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        banner = (ViewGroup) content.getChildAt(1);
        interstitial = (ViewGroup) content.getChildAt(2);
    }

    @Test
    public void startsWithSdksAndEngineView() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Mapplication);
        assertTrue(logged("TTAdSdk").contains("init appId=" + Mapplication.APP_ID + " appName=" + activity.getString(R.string.app_name)));
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("haoyou", UMConfigure.sChannel);
        assertEquals(MobclickAgent.PageMode.AUTO, UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, interstitial.getVisibility());
        // Walks the remaining lifecycle steps, including a second pause after resume, so the test
        // fails if any of them throws.
        controller.pause().resume().pause().stop().destroy();
    }

    @Test
    public void bannerShowsOneAdAndHides() {
        AppActivity.jsCall_begin_banner();
        // The second call must not add a second ad: the banner's inner container still holds
        // exactly one view.
        AppActivity.jsCall_begin_banner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, ((ViewGroup) banner.getChildAt(0)).getChildCount());
        AppActivity.jsCall_end_banner();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void interstitialPausesTheBannerUntilClosedOrClicked() {
        AppActivity.jsCall_begin_banner();
        AppActivity.jsCall_begin_chapin();
        // Opening the interstitial hides a banner that was showing.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.VISIBLE, interstitial.getVisibility());
        // A 1080 by 1920 px screen at density 3 is 640 dp high: 640/2 by 640/6*2 dp, in px.
        View ad = interstitialAd();
        assertEquals(960, ad.getLayoutParams().width);
        // 636 rather than 640 shows the height is worked out in integers: 640/6 is 106, times 2 is
        // 212 dp, times density 3 is 636 px. Width also comes from the height: 320 dp times 3 is
        // 960 px, not half the 360 dp width.
        assertEquals(636, ad.getLayoutParams().height);

        // Child 0 of the overlay serves as its close control. Closing the interstitial brings back
        // the banner that it had hidden.
        interstitial.getChildAt(0).performClick();
        assertEquals(View.GONE, interstitial.getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());

        AppActivity.jsCall_begin_chapin();
        interstitialAd().performClick();
        assertEquals(View.VISIBLE, banner.getVisibility());

        AppActivity.jsCall_end_banner();
        AppActivity.jsCall_begin_chapin();
        // After end_banner, closing an interstitial must leave the banner hidden.
        interstitial.getChildAt(0).performClick();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void rewardVideoTellsTheScriptOnTheGlThread() throws InterruptedException {
        AppActivity.jsCall_begin_video();
        TTRewardVideoAd.skipNextVideo();
        AppActivity.jsCall_begin_video();
        TTAdNative.noFillForNextVideo();
        AppActivity.jsCall_begin_video();
        CountDownLatch glThreadDone = new CountDownLatch(1);
        ((Cocos2dxActivity) activity).runOnGLThread(glThreadDone::countDown);
        assertTrue(glThreadDone.await(5, TimeUnit.SECONDS));
        List<String> expected = new ArrayList<>();
        // The thread name in each log line proves the script was called on the GL thread and not
        // on the test's thread.
        expected.add("evalString on GLThread: cc.adManager.closeRewardVideoAd_ok()");
        expected.add("evalString on GLThread: cc.adManager.closeRewardVideoAd_failed()");
        expected.add("evalString on GLThread: cc.adManager.closeRewardVideoAd_failed()");
        assertEquals(expected, logged("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void vibratesLongAndShort() {
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        AppActivity.jsCall_vibrate_long();
        // The shadow keeps the duration of the latest vibrate call only, so each call is checked
        // right after it is made.
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
        AppActivity.jsCall_vibrate_short();
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void exitPromptIsDismissedByNo() {
        AppActivity.jsCall_close_yindao();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        assertEquals("是否退出游戏", shadowOf(dialog).getMessage().toString());
        assertEquals("是", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The dialog dismisses itself through a message on the main looper. Without idle() it
        // would still report showing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void switchOnShowsTheGivenNumberOfInterstitials() throws InterruptedException {
        AppActivity.jsCall_switch_on("30,3");
        // The first call's schedule must add nothing: only the two interstitials from the second
        // call appear within 2.3 s.
        AppActivity.jsCall_switch_on("1,2,0,0");
        assertEquals(2, interstitialsShownWithin(2300));
    }

    @Test
    public void switchOnWithAutoCloseRepeatsEveryInterval() throws InterruptedException {
        AppActivity.jsCall_switch_on("2,1,1,0");
        assertEquals(2, interstitialsShownWithin(2500));
        // A count of 0 ends the loop after the interstitial that it is waiting for.
        AppActivity.jsCall_switch_on("1,0,0,0");
        assertEquals(1, interstitialsShownWithin(1500));
    }

    private View interstitialAd() {
        // Child 1 of the overlay holds the current ad view. Each new load puts in a different View
        // object, and that change is what gets counted.
        return ((ViewGroup) interstitial.getChildAt(1)).getChildAt(0);
    }

    /** Counts the new ad views that the interstitial overlay shows in the given time. */
    private int interstitialsShownWithin(long millis) throws InterruptedException {
        List<View> shown = new ArrayList<>();
        View last = interstitialAd();
        // Polls in real time every 50 ms until the deadline. Each pass idles the main looper so
        // that work posted there runs. A show is counted only when the ad view's identity changes,
        // so the ad present at the start is never counted.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (interstitialAd() != last) {
                last = interstitialAd();
                shown.add(last);
            }
        }
        return shown.size();
    }

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        // Messages come back in the order ShadowLog recorded them for the tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
