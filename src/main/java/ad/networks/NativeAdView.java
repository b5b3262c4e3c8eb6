/*
 * Shows a native ad as a fixed-size unit, inflated from a layout chosen by AdConfig.nativeType and
 * centered in this view, which sits inside a full-screen backdrop container. The constructor sizes
 * the unit and starts the first load through layoutAd(). The ad's ready callback calls layoutAd()
 * again to fill the texts, the images and the AdChoices view. notifyShown is called both after
 * binding and from show(), so the show is recorded by whichever of the two happens last.
 */
package ad.networks;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.evnetia.star.ads.AdNativeType;

public class NativeAdView extends RelativeLayout {
	private NativeAd nativeAd = null;
	private Activity activity = null;
	private RelativeLayout container = null;
	private RelativeLayout adView = null;
	/**
	 * Unit size in raw pixels, not scaled by density: 320 x 217 for the square types and 320 x 100
	 * otherwise.
	 */
	private int adWidth = 0, adHeight = 0;
	private boolean ready = false;
	/**
	 * visible is set by show() and cleared by hide(); shown is also cleared by hide(), so the next
	 * showing is recorded again.
	 */
	private boolean visible = false;
	private boolean shown = false;
	AdChoicesView adChoicesView = null;
	public NativeAdView(Activity activity) {
		
		super(activity);
		this.activity = activity;
		this.container = new RelativeLayout(activity);
		container.setBackgroundColor(AdConfig.nativeBackgroundColor);
		
		LayoutInflater layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		int layoutId = -1;
		if (AdConfig.nativeType == AdNativeType.SQUARE || AdConfig.nativeType == AdNativeType.SQUARE_ROTATION) {
			adWidth = 320;
			adHeight = 217;
			layoutId = ResourceUtil.getLayout(activity, "evnetia_native_unit");
		} else {
			adWidth = 320;
			adHeight = 100;
			layoutId = ResourceUtil.getLayout(activity, "evnetia_native_unit_long");
		}
		
		// Inflated with no parent, so the layout root's own params are dropped and its size comes
		// from adParams below.
		adView = (RelativeLayout) layoutInflater.inflate(layoutId, null);
		
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(adWidth, adHeight);
	    adParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
	    addView(adView, adParams);
		
		// Square units derive part sizes from the unit: the text row and the icon get adHeight / 5
		// = 217 / 5 = 43 px after integer division, and the text column gets 320 * 3 / 5 = 192 px;
		// each cast needs the view's parent in the layout to be a LinearLayout.
		if (AdConfig.nativeType == AdNativeType.SQUARE || AdConfig.nativeType == AdNativeType.SQUARE_ROTATION) {
			
			LinearLayout textLl = adView.findViewById(ResourceUtil.getId(activity, "nativeLyTx"));
			LinearLayout.LayoutParams textLlParams = (LinearLayout.LayoutParams) textLl.getLayoutParams();
			textLlParams.height = adHeight / 5;
			textLl.setLayoutParams(textLlParams);
			
			ImageView iconView = adView.findViewById(ResourceUtil.getId(activity, "nativeAdIcon"));
			LinearLayout.LayoutParams iconLlParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
			iconLlParams.width = adHeight / 5;
			iconLlParams.height = adHeight / 5;
			iconView.setLayoutParams(iconLlParams);
			
			LinearLayout lyTxView = adView.findViewById(ResourceUtil.getId(activity, "lyTx"));
			LinearLayout.LayoutParams lyTxViewLlParams = (LinearLayout.LayoutParams) lyTxView.getLayoutParams();
			lyTxViewLlParams.width = adWidth * 3 / 5;
			lyTxView.setLayoutParams(lyTxViewLlParams);
		} else {
			// The long unit uses fixed pixel sizes, all 77 px high: a 77 px square icon, a 148 px
			// wide media image and an 83 px wide button.
			ImageView iconView = adView.findViewById(ResourceUtil.getId(activity, "nativeAdIcon"));
			LinearLayout.LayoutParams iconLlParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
			iconLlParams.width = 77;
			iconLlParams.height = 77;
			iconView.setLayoutParams(iconLlParams);
			
			ImageView mediaView = adView.findViewById(ResourceUtil.getId(activity, "nativeAdMedia"));
			LinearLayout.LayoutParams mediaLlParams = (LinearLayout.LayoutParams) mediaView.getLayoutParams();
			mediaLlParams.width = 148;
			mediaLlParams.height = 77 ;
			mediaView.setLayoutParams(mediaLlParams);
			
			Button btn = adView.findViewById(ResourceUtil.getId(activity, "nativeAdCallToAction"));
			LinearLayout.LayoutParams btnLlParams = (LinearLayout.LayoutParams) btn.getLayoutParams();
			btnLlParams.width = 83;
			btnLlParams.height = 77;
			btn.setLayoutParams(btnLlParams);
		}
		
			layoutAd();
	}
	/**
	 * The first call, and the first after a failed load, loads an ad; once it is loaded, binds it
	 * into the unit and becomes ready.
	 */
	private void layoutAd() {
		if (nativeAd == null) {
			nativeAd = new NativeAd(activity, AdConfig.nativePlacementId);
			nativeAd.setAdListener(new AdListenerAdapter() {
				@Override
				public void onAdReady() {
					layoutAd();
				}
				@Override
				public void onAdFailed(AdError error) {
					// error.getMessage() needs a non-null error; clearing nativeAd lets the next
					// layoutAd() start a new load.
					AdLogger.log("FBData: Load Failed: " + error.getMessage(), "NativeAD");
					nativeAd = null;
				}
				@Override
				public void onAdClicked() {
					AdClickTracker.recordClick();
				}
			});
			nativeAd.loadAd();
		} else if (!ready && nativeAd.isAdLoaded()) {
			((TextView) adView.findViewById(ResourceUtil.getId(activity, "nativeAdTitle"))).setText(nativeAd.getAdTitle());
			((TextView) adView.findViewById(ResourceUtil.getId(activity, "nativeAdBody"))).setText(nativeAd.getAdBody());
			((Button) adView.findViewById(ResourceUtil.getId(activity, "nativeAdCallToAction"))).setText(nativeAd.getAdCallToAction());
			NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adView.findViewById(ResourceUtil.getId(activity, "nativeAdIcon")));
			NativeAd.downloadAndDisplayImage(nativeAd.getAdCoverImage(), adView.findViewById(ResourceUtil.getId(activity, "nativeAdMedia")));
			// The AdChoices view is pinned to the unit's right edge, and the whole unit is then
			// registered for the ad's clicks.
			adChoicesView = new AdChoicesView(activity, nativeAd);
			RelativeLayout.LayoutParams choicesParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			choicesParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			adView.addView(adChoicesView, choicesParams);
			nativeAd.registerViewForInteraction(adView);
			// ready is never cleared afterwards, so this branch binds each ad once.
			ready = true;
			notifyShown();
		}
	}
	/**
	 * Records one show per showing, once the ad is both visible and ready.
	 */
	private void notifyShown() {
		if (visible && ready && !shown) {
			shown = true;
			AdClickTracker.recordShow();
		}
	}
	/**
	 * Lays the backdrop container over the activity, puts this view in it unless it has a parent,
	 * and makes both visible.
	 */
	public void show() {
		// The container joins the activity only once, and this view joins it only while it has no
		// parent, so a view moved elsewhere by setLayoutBounds stays there though the container is
		// still made visible.
		if (container.getParent() == null) {
			activity.addContentView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
		if (getParent() == null) {
			container.addView(this);
		}
		container.setVisibility(VISIBLE);
		setVisibility(VISIBLE);
		visible = true;
		notifyShown();
	}
	public void hide() {
		container.setVisibility(GONE);
		setVisibility(GONE);
		visible = false;
		shown = false;
	}
	public void setBounds(int x1, int y1, int x2, int y2, RelativeLayout container) {
		// Converts corners to a size: (10, 20, 330, 120) places the view at 10, 20 with width 320
		// and height 100.
		setLayoutBounds(x1, y1, x2 - x1, y2 - y1, container);
	}
	
	public boolean isReady() {
		// Each call while not ready runs layoutAd, so polling here restarts a failed load or binds
		// an ad that has loaded.
		if (!ready) {
			layoutAd();
		}
		return ready;
	}
	
	/**
	 * Places this view in container at x1, y1 with size width x height.
	 */
	public void setLayoutBounds(int x1, int y1, int width, int height, RelativeLayout container) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		params.leftMargin = x1;
		params.topMargin = y1;
		// A view can have only one parent, so it is detached from its current parent before
		// joining container.
		if (getParent() != null) {
			((ViewGroup) getParent()).removeView(this);
		}
		container.addView(this, params);
	}
}
