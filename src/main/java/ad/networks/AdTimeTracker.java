/*
 * Static hub for every ad surface. onCreate stores the activity and initialises AdSize, setUp
 * builds the game ads, the native view and the canvas, requestBanner adds the banner layer, and
 * updateActivity keeps the game ads on the current activity. Most methods use these fields without
 * null checks, so setUp or requestBanner must run first; only exitExtra and onBackPressed check
 * before touching them. The Runnable tasks call into this class.
 */
package ad.networks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evnetia.star.GameApplication;
import com.evnetia.star.ads.AdBannerType;
import com.evnetia.star.ads.AdSize;
import com.evnetia.star.ads.canvas.listener.OnExitListener;

import java.util.List;

/**
 * Holds the activity, the game ads, the banner, the native view and canvas, and the time the last
 * game ad was shown.
 */
public class AdTimeTracker {
	public static Activity activity = null;
	/**
	 * Milliseconds since the epoch; 0 means no show is recorded, so the first interval check
	 * passes.
	 */
	public static long lastShowTime = 0;
	/**
	 * Package-private so that AdClickTracker and NativeAdHelper read them directly; each stays
	 * null until setUp or requestBanner runs.
	 */
	static FallbackAdManager gameAds = null;
	static RelativeLayout bannerLayout = null;
	static BannerAdView bannerAdView = null;
	static NativeAdView nativeAdView = null;
	static NativeAdCanvas nativeAdCanvas = null;
	
	public static void onCreate(Activity activity) {
		AdTimeTracker.activity = activity;
		AdSize.init(activity);
	}
	public static void setUp(Activity activity) {
		// The listener is the empty adapter, so game ad load results get no reaction here.
		gameAds = new FallbackAdManager(activity);
		gameAds.setListener(new AdListenerAdapter());
		gameAds.load();
		nativeAdView = new NativeAdView(activity);
		nativeAdCanvas = new NativeAdCanvas(activity);
	}
	public static void updateActivity(Activity activity) {
		AdTimeTracker.activity = activity;
		if (gameAds != null) {
			gameAds.setActivity(activity);
		}
	}
	
	// -------------- banner --------------
	
	/**
	 * Lays a full-screen layer over the activity with one banner at the top or bottom, and loads it.
	 */
	public static void requestBanner(Activity activity, AdBannerType type) {
		// Each call makes a fresh layer and banner and adds them to the content. Earlier layers
		// stay in place, and the static fields point at the newest one.
		bannerLayout = new RelativeLayout(activity);
		bannerAdView = new BannerAdView(activity);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Only TOP aligns to the top; any other type, null included, aligns to the bottom.
		params.addRule(type == AdBannerType.TOP ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
		bannerLayout.addView(bannerAdView, params);
		// MATCH_PARENT on both axes makes the layer span the content area, so the banner can sit
		// at its edge.
		activity.addContentView(bannerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		bannerAdView.load();
	}
	public static void showBanner() {
		bannerLayout.setVisibility(View.VISIBLE);
	}
	public static void hideBanner() {
		bannerLayout.setVisibility(View.GONE);
	}
	public static void setBannerPosition(RelativeLayout.LayoutParams params) {
		bannerAdView.setLayoutParams(params);
	}
	public static void resetBannerView(ViewGroup parent, ViewGroup.LayoutParams params) {
		((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
		parent.addView(bannerAdView, params);
	}
	/**
	 * True makes the small banner: a fixed width. The banner is built again either way.
	 */
	public static void setEnabled(boolean enabled) {
		AdSize.setFixedWidth(enabled);
		bannerAdView.load();
	}
	public static boolean isSmallScreen() {
		return AdSize.getBannerSize() == AdSize.AdBannerSize.ADSIZE_UNIT_320;
	}
	
	// -------------- game ad, gift, more apps, exit --------------
	
	/**
	 * Shows a game ad only once gameAdInterval seconds have passed since the last one.
	 */
	public static void showGameAd(Activity activity, int model, boolean inMoreApps) {
		// With gameAdInterval 30, the ad shows only when at least 30000 ms have passed since
		// lastShowTime; the long literal makes the multiplication long.
		if (System.currentTimeMillis() - lastShowTime >= AdConfig.gameAdInterval * 1000L) {
			gameAds.show();
		}
	}
	/**
	 * The gift: a confirm dialog for one random app.
	 */
	public static void showForActivity(Activity activity) {
		List<AppAdData> apps = GameApplication.getInstance().getDistinctAppDataList();
		// An empty list makes nextInt(0) throw; isGiftAdAvailable is false in exactly that case.
		AppAdData app = apps.get(RandomUtil.nextInt(apps.size()));
		AdDialogData data = new AdDialogData();
		data.title = app.title;
		data.message = app.description;
		data.targetUrl = app.targetUrl;
		data.targetType = app.targetType;
		GameAdLoader.showConfirmDialog(activity, data);
	}
	public static boolean isGiftAdAvailable(Activity activity) {
		return MoreGames.canShow();
	}
	public static void showMoreApps(Activity activity) {
		MoreGames.show(activity);
	}
	public static void exit(Activity activity, final OnExitListener listener) {
		// Only Yes reaches the listener; No just dismisses the dialog.
		new AlertDialog.Builder(activity).setMessage("Exit the game?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.onExit();
			}
		}).setNegativeButton("No", null).show();
	}
	public static void exitExtra() {
		// The null checks let this run before setUp or requestBanner.
		if (bannerLayout != null) {
			hideBanner();
		}
		if (nativeAdView != null) {
			nativeAdHide();
		}
	}
	/**
	 * True when a shown native ad was hidden, so the game skips its own back action.
	 */
	public static boolean onBackPressed() {
		if (nativeAdView != null && nativeAdView.isShown()) {
			nativeAdHide();
			return true;
		}
		return false;
	}
	
	// -------------- native ad --------------
	
	/**
	 * Shows the native ad at width x height placed on the screen by gravity, margin pixels in.
	 */
	public static void nativeAdShow(int width, int height, int gravity, int margin) {
		// The view is shown before its bounds are set, and its parent must be a RelativeLayout or
		// the cast throws.
		nativeAdView.show();
		DisplayMetrics metrics = nativeAdView.getResources().getDisplayMetrics();
		Rect bounds = new Rect();
		// Places a width x height box inside the full-screen rect, offset by margin on both axes.
		// Example: a 300x250 box with CENTER_HORIZONTAL|BOTTOM and margin 10 on a 1080x1920 screen
		// gives left 400 and top 1660.
		Gravity.apply(gravity, width, height, new Rect(0, 0, metrics.widthPixels, metrics.heightPixels), margin, margin, bounds);
		nativeAdView.setLayoutBounds(bounds.left, bounds.top, width, height, (RelativeLayout) nativeAdView.getParent());
	}
	public static void nativeAdHide() {
		nativeAdView.hide();
	}
	public static boolean getNativeLoaded() {
		return nativeAdView.isReady();
	}
	
	// -------------- switches --------------
	
	public static boolean getDevAdSwitch() {
		return AdConfig.devAdSwitch;
	}
	public static boolean getProAdSwitch() {
		return AdConfig.proAdSwitch;
	}
	public static boolean getBannerSwitch() {
		return AdConfig.bannerSwitch;
	}
	public static boolean getNativeWithBanner() {
		return AdConfig.nativeWithBanner;
	}
	public static boolean getNativeWithNgs() {
		return AdConfig.nativeWithNgs;
	}
}
