/*
 * Hosts the Cocos2d-x game view and carries script requests to native ads, vibration and an exit
 * dialog. The static jsCall_* methods build a Message with a command code and hand it straight to
 * the static handler, whose switch calls the matching instance method. onCreate must run init_sdk
 * first, because it creates that handler, reads the screen size and adds the hidden banner and
 * interstitial containers that later calls use. Ad loads are posted to the UI thread, and
 * reward-video results go back to script through callJs on the GL thread. Every lifecycle callback
 * is also forwarded to SDKWrapper.
 */
package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Shared by the static jsCall_* methods; it stays null until init_handler runs from onCreate.
     */
    private static Handler mHandler;

    /**
     * Command codes carried in Message.what, one per case in init_handler's switch; MORE_GAME
     * reaches a case that does nothing.
     */
    private static final int MORE_GAME = 1;
    private static final int CLOSE_YINDAO = 2;
    private static final int BEGIN_BANNER = 3;
    private static final int CLOSE_BANNER = 4;
    private static final int SHOW_INTERST = 5;
    private static final int SHOW_VIDEO = 6;
    private static final int VIBRATE_LONG = 7;
    private static final int VIBRATE_SHORT = 8;
    private static final int SWITCH_ON = 9;

    /**
     * Automatic interstitial settings, written by jsCall_switch_on; with the -1 defaults the outer
     * loop in auto_ad does not run at all.
     */
    private static boolean auto_close;
    private static int max_number = -1;
    private static int delay_time = -1;
    private static int interval_time = -1;

    /**
     * Created in init_ad and used for every banner, interstitial and reward-video load.
     */
    private TTAdNative mTTAdNative;
    /**
     * adMiniLayout is the bottom container whose visibility shows or hides the banner, and
     * miniLayout inside it holds the rendered ad view; the slot and listener are built lazily by
     * init_banner on the first show_banner.
     */
    private AdSlot banner_adSlot;
    private LinearLayout adMiniLayout;
    private LinearLayout miniLayout;
    private TTAdNative.NativeExpressAdListener banner_listener;
    /**
     * insert_Layout holds the close button above insert_miniLayout, which receives each rendered
     * interstitial view.
     */
    private AdSlot inst_adSlot;
    private LinearLayout insert_Layout;
    private LinearLayout insert_miniLayout;
    private TTAdNative.InteractionAdListener insert_listener;
    private AdSlot video_adSlot;
    private TTAdNative.RewardVideoAdListener video_adlistener ;
    /**
     * Remaining interstitial count and seconds to the next one; auto_ad writes them on the
     * caller's thread while auto_thread reads and decrements them.
     */
    int _count_ad_num,_time_ad;
    Thread auto_thread;
    /**
     * Filled by init_sdk; init_insertAd divides the height by the screen density to size the
     * interstitial slot.
     */
    int  display_width =0,  display_height =0;
    /**
     * Set when show_insertAd hides a visible banner, so the interstitial's close button or an ad
     * click can show the banner again once and clear the flag.
     */
    boolean is_pause_banner =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task, SDK setup is skipped; onDestroy makes
        // the same test, so only an instance that ran setup tears down SDKWrapper.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);
        init_sdk();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Arguments are red, green, blue, alpha, depth and stencil sizes: a 565 colour buffer with
        // no alpha, 16-bit depth and 8-bit stencil.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        // SDKWrapper sees the back press before the default handling finishes the activity.
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }
/****************************************************
 *
 * 初始化函数
 */
    //1.初始化
    public void init_sdk(){
        //初始化消息队列
        init_handler();
        //初始化屏幕分辨率
        display_width = UIUtils.getRealWidth(this);
        display_height = UIUtils.getRealHeight(this);
        // Runs after the handler exists and the screen size is known, since the interstitial slot
        // later reads display_height.
        init_ad();
    }
    //初始化广告
    public void init_ad(){
        // Relies on TTAdSdk.init from Mapplication.onCreate, which Android runs before any
        // activity is created.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        init_banner_layout();
        init_insertAd_layout();
    }

    /***************************************************
     * 接口 引导页
     */
    //关闭引导页
    public void close_yindao(){
        // The dialog is built on the UI thread whatever thread called the handler; yes finishes
        // the activity and then ends the process with System.exit(0), while no only dismisses the
        // dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AlertDialog.Builder builder = new AlertDialog.Builder(AppActivity.this);
                builder.setTitle("提示"); //设置标题
                builder.setMessage("是否退出游戏"); //设置内容
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() { //设置确定按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("点了确定");
                        finish();
                        System.exit(0);
                    }
                });
                builder.setNegativeButton("否",  new DialogInterface.OnClickListener() { //设置取消按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("点了取消");
                        //关闭提示框
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        // Logged at once, before the dialog appears, because the dialog work is only posted.
        Log.v("qrj"  , "**************** 退出 引导");
    }
    //震动控制
    public void vibrateLong() {
        // Vibrates for 1000 ms; vibrateShort below does the same for 200 ms.
        Vibrator vibrator = (Vibrator) this.getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(1000L);
    }
    public void vibrateShort() {
        Vibrator vibrator = (Vibrator) this.getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(200L);
    }
    /************************************************
     *    接口 banner
     */
    //初始化banner 布局 放在onCreate 函数中
    public void init_banner_layout(){

        // Full-width container pinned to the bottom over the game view and kept GONE until
        // show_banner; miniLayout centers the ad view horizontally.
        adMiniLayout = new LinearLayout(this);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,	ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM| Gravity.CENTER;
        addContentView(adMiniLayout, lp);
        miniLayout = new LinearLayout(this);
        miniLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        adMiniLayout.addView(miniLayout);
        adMiniLayout.setVisibility(View.GONE);
    }
    //初始化banner
    public void init_banner(){
        banner_adSlot = new AdSlot.Builder()
                .setCodeId(Mapplication.BANNER_ID) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(360,100) //期望模板广告view的size,单位dp
                .build();

        // On a load error the old ad view is removed, so the container stays empty but keeps
        // whatever visibility show_banner gave it.
        banner_listener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.v("qrj"  , "load bnnner error : "+code +", "+message);
                miniLayout.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                TTNativeExpressAd ad =list.get(0);
                // Carousel refresh every 30 000 ms.
                ad.setSlideIntervalTime(30*1000);
                //设置广告交互监听回调
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        return;
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        return;
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e("ExpressView","render fail:");
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.e("ExpressView","render suc:");
                        //返回view的宽高 单位 dp
                        miniLayout.removeAllViews();
                        miniLayout.addView(view);
                    }
                });

                // render() ends in onRenderSuccess or onRenderFail above.
                ad.render();
            }
        };
    }
    //显示banner
    public void show_banner(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Slot and listener are built once; each later show starts a fresh load with them,
                // and the container turns visible at once, before any ad arrives.
                if(banner_adSlot == null){
                    init_banner();
                }
                mTTAdNative.loadBannerExpressAd(banner_adSlot,banner_listener);
                adMiniLayout.setVisibility(View.VISIBLE);
            }
        });

    }
    //关闭banner
    public void close_banner(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only hides the container; the old view stays in miniLayout until the next
                // successful render replaces it.
                adMiniLayout.setVisibility(View.GONE);
            }
        });
    }
/**********************************************************
 *    接口 插屏
 *    1,首先在oncreate中初始化 布局
 *
 */
    //初始化layout 放在onCreate函数中
    public void init_insertAd_layout(){
        // Centered, full-width container whose vertical order is the close button first, then the
        // ad content.
        insert_Layout = new LinearLayout(this);
        insert_Layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        addContentView(insert_Layout, lp);
        //创建一个放在左上角的叉子
        Button cha =new Button(this);
        cha.setText(" X ");
        cha.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        insert_Layout.addView(cha);
        //内容显示界面
        insert_miniLayout = new LinearLayout(this);
        insert_miniLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        insert_Layout.addView(insert_miniLayout);
        insert_Layout.setVisibility(View.GONE);
        //叉子的点击事件
        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores a banner that show_insertAd hid, then hides the interstitial; its view
                // stays in insert_miniLayout until the next render replaces it.
                if( is_pause_banner){
                    is_pause_banner = false;
                    show_banner();
                }
                insert_Layout.setVisibility(View.GONE);
            }
        });
    }
    //注册广告
    public void init_insertAd(){

        // Builds a new slot and listener on every call. The slot takes dp, so display_height is
        // converted from px first. Example: 1920 px at density 3 is 640 dp, which gives 320 by 212;
        // the division comes first, so 640/6*2 is 212, not 213.
        int display_height_dp = (int) (display_height / getResources().getDisplayMetrics().density);
        inst_adSlot = new AdSlot.Builder()
                .setCodeId(Mapplication.INTERST_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(display_height_dp/2,display_height_dp/6*2) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(display_height_dp/2,display_height_dp/6*2)        //这个参数设置即可，不影响模板广告的size
                .build();
        // Each call starts a new load; the container becomes visible only in onRenderSuccess,
        // bound in bind_insert_AdListener.
        mTTAdNative.loadInteractionExpressAd(inst_adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                System.out.println("*********************** "+code);
                System.out.println(message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                TTNativeExpressAd mTTAd = list.get(0);
                bind_insert_AdListener(mTTAd);
                mTTAd.render();
            }
        });
    }
    /**
     * The rendered view goes into insert_miniLayout and the container is made visible; a click
     * also restores a paused banner. onAdDismiss does nothing, so the X button is what hides the
     * container.
     */
    private void  bind_insert_AdListener(TTNativeExpressAd ad){
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
            }

            @Override
            public void onAdClicked(View view, int i) {
                if( is_pause_banner){
                    is_pause_banner = false;
                    show_banner();
                }

            }

            @Override
            public void onAdShow(View view, int i) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                insert_miniLayout.removeAllViews();
                //将广告view添加到容器
                insert_miniLayout.addView(view);
                insert_Layout.setVisibility(View.VISIBLE);
            }
        });
        // Only ads whose interaction type is 4 get the download listener, and each of its
        // callbacks is empty.
        if(ad.getInteractionType() !=4){
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {

            }

            @Override
            public void onInstalled(String s, String s1) {

            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {

            }
        });
    }
    //显示插屏
    public void show_insertAd(){
        // Reads banner visibility on the caller's thread, which may be auto_thread, and
        // close_banner posts the hide to the UI thread; the flag is set only when the banner is
        // visible, so a banner closed earlier stays closed afterwards.
        if(adMiniLayout.getVisibility() == View.VISIBLE){
            is_pause_banner =true;
            close_banner();
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                init_insertAd();
            }
        });
    }

/**********************************************************
 *    激励视频接口
 *
 */
//注册广告
public void init_videoAd(){
    // Built once, on the first show_videoAd.
    video_adSlot = new AdSlot.Builder()
            .setCodeId(Mapplication.VIDEO_ID)
            .setSupportDeepLink(true)
            .setRewardName("宝石") //奖励的名称
            .setExpressViewAcceptedSize(500,500) //模板广告的大小，单位dp
            .setUserID("user123")//用户id,必传参数
            .setMediaExtra("media_extra") //附加参数，可选
            .setOrientation(1) //必填参数，期望视频的播放方向：竖屏
            .build();

    // Load error, playback error and skip report false through callJs_video_end, and
    // onRewardVerify reports its rewardVerify flag; close and completion report nothing, so a
    // finished video's result comes only from onRewardVerify.
    video_adlistener = new TTAdNative.RewardVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            Log.e("qrj"  , "onError: "+code +", "+message);
            callJs_video_end(false);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
            Log.v("qrj"  , "onRewardVideoAdLoad");
            ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {
                    callJs_video_end(false);
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    callJs_video_end( rewardVerify);
                }

                @Override
                public void onSkippedVideo() {
                    callJs_video_end(false);
                }
            });
            // The ad plays as soon as it loads; no loaded ad is kept for later.
            ttRewardVideoAd.showRewardVideoAd(AppActivity.this );
        }

        @Override
        public void onRewardVideoCached() {
            Log.v("qrj"  , "onRewardVideoCached");
        }
    };
}
    //显示视频广告
    public void show_videoAd(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(video_adSlot == null){
                    init_videoAd();
                }
                // Each show starts a new load with the same slot and listener.
                mTTAdNative.loadRewardVideoAd(video_adSlot,video_adlistener);
            }
        });
    }

/********************************************************
 *
 * 计时器与多线程
 */
public void auto_ad(){
    // Countdowns restart from the latest settings each time SWITCH_ON arrives; a worker thread
    // that still runs carries on with them, else a new one starts.
    _count_ad_num = max_number;
    _time_ad = delay_time;
    if(auto_thread != null && auto_thread.isAlive()){
        return;
    }
        auto_thread = new Thread(){
            public void run() {
                // One interstitial per outer pass while the count is positive, after one-second
                // ticks. Example: delay 3, interval 5, count 2, auto_close off gives ads at about
                // 3 s and 8 s, then the thread ends.
                while(_count_ad_num >0){
                    while(_time_ad>0){
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // An interrupt is only logged; the tick still counts down after it.
                            e.printStackTrace();
                        }
                        _time_ad--;
                        Log.v("qrj"  , "_time_ad ====== "+_time_ad);
                    }
                    // Called from this worker thread; show_insertAd posts the actual load to the
                    // UI thread.
                    show_insertAd();
                    // With auto_close set the count is not decremented, so interstitials repeat
                    // while it stays positive, one every interval_time seconds.
                    if(auto_close){
                        _time_ad = interval_time;
                    }else{
                        _time_ad = interval_time;
                        _count_ad_num--;
                    }
                    Log.v("qrj"  , "_count_ad_num ====== "+_count_ad_num);
                }
            };
        };
        auto_thread.start();
    }
/********************************************************
 *
 * 消息队列
 */
    @SuppressLint("HandlerLeak")
    public void init_handler(){
        // Created on the thread running onCreate; the jsCall_* methods call handleMessage directly
        // rather than posting, so each case runs synchronously on the caller's thread.
        mHandler = new Handler() {
            @Override
            @SuppressLint("HandlerLeak")
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MORE_GAME: break;
                    case CLOSE_YINDAO: close_yindao();break;
                    case BEGIN_BANNER: show_banner(); break;
                    case CLOSE_BANNER: close_banner(); break;
                    case SHOW_INTERST: show_insertAd(); break;
                    case SHOW_VIDEO: show_videoAd(); break;
                    case VIBRATE_LONG: vibrateLong(); break;
                    case VIBRATE_SHORT: vibrateShort(); break;
                    case SWITCH_ON: auto_ad(); break;
                    default: break;
                }
            }
        };

    }
    /********************************************************
     *
     * js回调
     */
    public static void jsCall_moreGame(){
        Log.v("qrj"  , "run()-------------- >jsCall_moreGame()");
        Message message = new Message();
        message.what = MORE_GAME;
        // Direct call: the switch runs now, on this thread, not through the message queue.
        mHandler.handleMessage(message);
        return ;
    }
    public static void jsCall_close_yindao(){
        Log.v("qrj"  , "run()-------------- >jsCall_close_yindao()");
        Message message = new Message();
        message.what = CLOSE_YINDAO;
        mHandler.handleMessage(message);
        return ;
    }
    public static void jsCall_begin_banner(){
        Log.v("qrj"  , "run()-------------- >jsCall_begin_banner()");
        Message message = new Message();
        message.what = BEGIN_BANNER;
        mHandler.handleMessage(message);
        return;
    }
    public static void jsCall_end_banner(){
        Log.v("qrj"  , "run()-------------- >jsCall_close_banner()");
        Message message = new Message();
        message.what = CLOSE_BANNER;
        mHandler.handleMessage(message);
        return;
    }
    public static void jsCall_begin_chapin(){
        Log.v("qrj"  , "run()-------------- >jsCall_show_interst()");
        Message message = new Message();
        message.what = SHOW_INTERST;
        mHandler.handleMessage(message);
        return;
    }
    public static void jsCall_begin_video(){
        Log.v("qrj"  , "run()-------------- >jsCall_show_video()");
        Message message = new Message();
        message.what = SHOW_VIDEO;
        mHandler.handleMessage(message);
        return;
    }
    public static void jsCall_vibrate_long(){
        Log.v("qrj"  , "run()-------------- >jsCall_vibrate_long()");
        Message message = new Message();
        message.what = VIBRATE_LONG;
        mHandler.handleMessage(message);
        return;
    }
    public static void jsCall_vibrate_short(){
        Log.v("qrj"  , "run()-------------- >jsCall_vibrate_short()");
        Message message = new Message();
        message.what = VIBRATE_SHORT;
        mHandler.handleMessage(message);
        return;
    }
    public static void jsCall_switch_on(String str){
        Log.v("qrj"  , "run()-------------- >jsCall_switch_on() "+str);
        // Expects four comma-separated integers: interval, count, auto-close (1 means on), delay.
        // Example "30,5,0,10" shows the first ad after 10 s, then one every 30 s, five in all. Any
        // other field count is logged and ignored, and a field that is not an integer makes
        // Integer.parseInt throw NumberFormatException.
        String[] fields = str.split(",");
        if(fields.length !=4){
            Log.v("qrj"  , "jsCall_switch_on() 参数不正确!  "+str);
            return;
        }
        interval_time = Integer.parseInt(fields[0]);
        max_number = Integer.parseInt(fields[1]);
        auto_close = Integer.parseInt(fields[2]) ==1;
        delay_time = Integer.parseInt(fields[3]);
        Message message = new Message();
        message.what = SWITCH_ON;
        mHandler.handleMessage(message);
        return;
    }
/***************************************************
 * 调用js
 */
    public static void callJs_video_end(boolean is_ok){
        Log.v("qrj"  , "callJs_video_end  : "+is_ok);
        // Maps the reward result to one of two functions on the script's cc.adManager object.
        if(is_ok){
            callJs("cc.adManager.closeRewardVideoAd_ok()");
        }else{
            callJs("cc.adManager.closeRewardVideoAd_failed()");
        }
    }

    public static void callJs(final String script) {
        // Queues the script on the GL thread with runOnGLThread, so callers on the UI or ad-SDK
        // threads return before the script runs.
        Cocos2dxActivity activity = (Cocos2dxActivity) getContext();
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
