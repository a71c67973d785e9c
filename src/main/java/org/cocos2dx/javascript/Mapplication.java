/*
 * Process-wide setup: on application start it initializes the TTAdSdk ad library with the app id
 * and display options, then the UMConfigure analytics SDK with automatic page collection.
 * Application.onCreate runs before any activity, so AppActivity can create its ad loader from
 * TTAdSdk.getAdManager() and read the slot code ids declared here.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.youxi.mmdsds.R;

public class Mapplication extends Application {
    /**
     * Ad slot code ids passed by AppActivity to its AdSlot builders.
     */
    public static final String BANNER_ID = "YOUR_BANNER_CODE_ID";
    public static final String INTERST_ID = "YOUR_INTERSTITIAL_CODE_ID";
    public static final String VIDEO_ID = "YOUR_REWARD_VIDEO_CODE_ID";
    public static final String KAIPING_ID = "YOUR_SPLASH_CODE_ID";

    public static final String APP_ID = "YOUR_PANGLE_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        init_sdk();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public void init_sdk(){
        // Ad SDK first, then analytics.
        init_ad();
        init_UM(this);
    }

    private void init_UM(Application that){
        UMConfigure.init(that, "YOUR_UMENG_APPKEY","haoyou",UMConfigure.DEVICE_TYPE_PHONE,null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void init_ad(){
        TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId(APP_ID)
                        .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName(getResources().getString(R.string.app_name))
                        .titleBarTheme(1) //落地页主题
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .directDownloadNetworkType(4,3) //允许直接下载的网络状态集合
                        .supportMultiProcess(false) //是否支持多进程
                        .build());
    }
}
