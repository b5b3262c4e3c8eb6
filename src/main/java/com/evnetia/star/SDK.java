/*
 * Static entry point a game calls for ads, sharing, more-games and Umeng game analytics. Calls
 * that touch views or show ads are wrapped in small task objects and posted to a handler bound to
 * the main looper, so they run on the UI thread in the order they were posted, whichever thread
 * calls them. Queries and config setters run at once on the caller's thread and read or write
 * static state in the ad helper classes. onCreate initializes the time tracker synchronously and
 * queues the setup task, so ad tasks posted after it wait behind setup. Several tracker queries
 * catch exceptions and return false rather than throwing to the game.
 */
package com.evnetia.star;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gamejoy.manager.AdManager;
import com.evnetia.star.ads.AdBannerType;
import com.evnetia.star.ads.AdNativeType;
import com.evnetia.star.ads.canvas.CanvasItem;
import com.evnetia.star.ads.canvas.listener.OnExitListener;
import com.umeng.analytics.game.UMGameAgent;

import ad.networks.AdClickTracker;
import ad.networks.AdConfig;
import ad.networks.AdLogger;
import ad.networks.AdTimeTracker;
import ad.networks.ShareHelper;
import ad.networks.MoreGames;
import ad.networks.NativeAdHelper;
import ad.networks.ResourceUtil;

public class SDK {
    // Posts each task below to the main thread with the arguments it holds.
    private static final Handler handler = new Handler(Looper.getMainLooper());

    // -------------- 启动时调用 --------------

    public static void onCreate(Activity activity) {
        AdLogger.log("onCreate", "SDK");
        // The tracker init is guarded separately so that a failure there is only printed and the
        // setup task below is still queued.
        try {
            AdTimeTracker.onCreate(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posting instead of running directly defers setup until the main thread finishes its
        // current message, even when onCreate is itself called on the main thread.
        handler.post(new SetUpTask(activity));
    }

    public static void onResume(Activity activity) {
        handler.post(new ResumeTask(activity));
    }

    public static void onPause(Activity activity) {
    }

    /**
     * Stored in a static field on ResourceUtil, so it applies process-wide and a later call
     * overwrites the earlier name.
     */
    public static void setResourcePackageName(String packageName) {
        ResourceUtil.packageName = packageName;
    }

    // -------------- 常用功能 --------------

    public static GameApplication getApplication() {
        AdLogger.log("getApplication", "SDK");
        return GameApplication.getInstance();
    }

    /**
     * The analytics methods here pass their arguments straight to Umeng's game agent on the
     * caller's thread, without logging or exception handling.
     */
    public static void bonus(double coins, int source) {
        UMGameAgent.bonus(coins, source);
    }

    public static void buy(String item, int count, double price) {
        UMGameAgent.buy(item, count, price);
    }

    public static void pay(double cash, double coins, int source) {
        UMGameAgent.pay(cash, coins, source);
    }

    public static void pay(double cash, String item, int count, double price, int source) {
        UMGameAgent.pay(cash, item, count, price, source);
    }

    public static void use(String item, int count, double price) {
        UMGameAgent.use(item, count, price);
    }

    public static void setTraceSleepTimeEnable() {
        UMGameAgent.setTraceSleepTime(true);
    }

    // -------------- 实用功能 --------------

    public static boolean onBackPressed() {
        AdLogger.log("onBackPressed", "SDK");
        // Any exception from the tracker is printed and turned into false, so the caller receives
        // false both when the tracker declines the press and when it fails.
        try {
            return AdTimeTracker.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void exitExtra() {
        AdLogger.log("exitExtra", "SDK");
        try {
            AdTimeTracker.exitExtra();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void exit(Activity activity, OnExitListener listener) {
        // The outside ad manager's exit runs, then the exit dialog calls the listener on yes.
        AdManager.showExit();
        // The exit task is only queued, so it runs on the main thread after showExit has already
        // returned on the calling thread.
        handler.post(new ExitTask(activity, listener));
    }

    public static void devAdClick() {
    }

    public static void proAdClick() {
    }

    public static void share(Activity activity, String text, String content) {
        AdLogger.log("share", "SDK");
        ShareHelper.share(activity, text, content);
    }

    public static void shareFinishGame(Activity activity, String score) {
        AdLogger.log("share", "SDK");
        ShareHelper.shareFinishGame(activity, score);
    }

    public static void shareScoreInLevel(Activity activity, String score, String level, String other) {
        AdLogger.log("share", "SDK");
        ShareHelper.shareScoreInLevel(activity, score, level, other);
    }

    public static boolean getDevAdSwitch() {
        AdLogger.log("getDevAdSwitch", "SDK");
        return AdTimeTracker.getDevAdSwitch();
    }

    public static boolean getProAdSwitch() {
        AdLogger.log("getProAdSwitch", "SDK");
        return AdTimeTracker.getProAdSwitch();
    }

    // -------------- 暂停功能 --------------

    public static void onDestroy(Activity activity) {
    }

    public static void setResumeAdOffNextTime() {
    }

    // -------------- 礼包广告 --------------

    public static void showGiftAd(Activity activity) {
        handler.post(new GiftAdTask(activity));
    }

    public static boolean isGiftAdAvailable(Activity activity) {
        AdLogger.log("isGiftAdAvailable", "SDK");
        return AdTimeTracker.isGiftAdAvailable(activity);
    }

    // -------------- 激励视频 --------------

    public static boolean canPlayVideo() {
        AdLogger.log("canPlayVideo", "SDK");
        return AdClickTracker.canPlayVideo();
    }

    public static void playVideo(Context context) {
        AdLogger.log("playVideo", "SDK");
        // The context argument is not passed on; the tracker is always called with a fixed true.
        AdClickTracker.playVideo(true);
    }

    public static void setRewardListener(RewardListener listener) {
        // A single static slot holds the listener, so setting a new one replaces the previous one.
        AdClickTracker.rewardListener = listener;
    }

    // -------------- 横幅广告、小横幅广告 --------------

    public static boolean getBannerSwitch() {
        AdLogger.log("getBannerSwitch", "SDK");
        try {
            // As with onBackPressed, a thrown exception reads as a closed banner switch (false).
            return AdTimeTracker.getBannerSwitch();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void adRequestBanner(Activity activity, AdBannerType type) {
        // The banner tasks below capture only their own arguments; showBanner and hideBanner
        // receive the activity but do not hand it to their task.
        handler.post(new RequestBannerTask(activity, type));
    }

    public static void showBanner(Activity activity) {
        handler.post(new ShowBannerTask());
    }

    public static void hideBanner(Activity activity) {
        handler.post(new HideBannerTask());
    }

    public static void setBannerPosition(Activity activity, RelativeLayout.LayoutParams params) {
        handler.post(new BannerPositionTask(params));
    }

    public static void resetBannerView(Activity activity, ViewGroup adParent, ViewGroup.LayoutParams params) {
        handler.post(new ResetBannerViewTask(adParent, params));
    }

    public static void showBannerWithType(boolean bottom) {
    }

    public static void setSmallBanner(boolean visible) {
        handler.post(new SmallBannerTask(visible));
    }

    public static void setRotateBanner() {
    }

    // -------------- 原生广告、交叉推广 --------------

    public static boolean getNativeLoaded() {
        AdLogger.log("getNativeLoaded", "SDK");
        try {
            return AdTimeTracker.getNativeLoaded();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Width, height, gravity and margin are captured now and applied when the task runs on the
     * main thread, so a later nativeAdHide posted after this call runs after it.
     */
    public static void nativeAdShow(int width, int height, int gravity, int margin) {
        handler.post(new NativeAdShowTask(width, height, gravity, margin));
    }

    public static void resetNativeView(Activity activity, ViewGroup adParent) {
        handler.post(new ResetNativeViewTask(adParent));
    }

    public static void nativeAdHide() {
        handler.post(new NativeAdHideTask());
    }

    public static void setNativeAdType(AdNativeType type) {
        // These setters write shared AdConfig fields directly on the caller's thread instead of
        // going through the handler, unlike the show and hide calls.
        AdConfig.nativeType = type;
    }

    public static void setNativeBgColor(int color) {
        AdConfig.nativeBackgroundColor = color;
    }

    public static CanvasItem getNativeItem() {
        AdLogger.log("getNativeItem", "SDK");
        return NativeAdHelper.getNativeItem();
    }

    public static boolean getNativeWithBanner() {
        AdLogger.log("getNativeWithBanner", "SDK");
        return AdTimeTracker.getNativeWithBanner();
    }

    public static void setStickeeZPosition(int position) {
    }

    public static boolean getNativeWithNgs() {
        AdLogger.log("getNativeWithNgs", "SDK");
        return AdTimeTracker.getNativeWithNgs();
    }

    public static void showStickeeZ(Activity activity) {
    }

    public static boolean isSmallScreen() {
        AdLogger.log("isSmallScreen", "SDK");
        return AdTimeTracker.isSmallScreen();
    }

    public static void showGameAd(Activity activity) {
        // The shorter overloads fill in defaults: no argument means model 0 and inMoreApps false,
        // and a single int is passed through as the model.
        showGameAd(activity, 0, false);
    }

    public static void showGameAd(Activity activity, int flag) {
        showGameAd(activity, flag, false);
    }

    /**
     * Every overload ends here, so this is the only place a game-ad task is queued.
     */
    public static void showGameAd(Activity activity, int model, boolean inMoreApps) {
        handler.post(new ShowGameAdTask(activity, model, inMoreApps));
    }

    public static void setRotationGame(boolean shouldRotate) {
    }

    // -------------- 更多游戏 --------------

    public static boolean canShowMoreGames() {
        AdLogger.log("canShowMoreGames", "SDK");
        return MoreGames.canShow();
    }

    public static void showMoreGames(Activity activity) {
        MoreGames.show(activity);
    }

    // -------------- 功能开关 --------------

    public static void addOptIcon(Activity activity) {
    }

    public static void addOptIcon(Activity activity, int width, int height) {
    }

    public static void showOptIcon(Activity activity) {
    }

    public static void hiddenOptIcon() {
    }

    public static boolean isShowOptIcon(Activity activity) {
        // Returns false on every call, regardless of the activity passed.
        return false;
    }

    // -------------- 调节功能 --------------

    public static void useUmengGame(boolean use) {
    }

    // -------------- 过关统计 --------------

    public static void startLevel(String info) {
        // Level start, finish and fail each forward the same info string to Umeng; the game pairs
        // them by passing matching info for one level.
        UMGameAgent.startLevel(info);
    }

    public static void finishLevel(String info) {
        UMGameAgent.finishLevel(info);
    }

    public static void failLevel(String info) {
        UMGameAgent.failLevel(info);
    }
}
