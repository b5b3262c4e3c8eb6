/*
 * Loads one NativeAd at a time and tracks it with two flags: loading is set by load() and cleared
 * by onLoadDone, which the ad's listener reaches through a NativeAdManagerTask. ready is true only
 * after a load ends without error. While either flag is set, load() does nothing, so release()
 * must clear ready before another ad can load.
 */
package ad.networks;

import android.app.Activity;

import com.facebook.ads.NativeAd;
import com.evnetia.star.ads.canvas.CanvasItem;

public class NativeAdManager {
	private NativeAd nativeAd = null;
	private Activity activity = null;
	private AdListener listener = null;
	private boolean loading = false;
	private boolean ready = false;
	private CanvasItem canvasItem = null;
	private AdCache adCache = null;
	private int impressionCount = 0;
	public NativeAdManager(Activity activity) {
		this.activity = activity;
		adCache = new AdCache(activity, "fbn");
	}
	/**
	 * Starts one load unless one is running or an ad is ready.
	 */
	public void load() {
		if (loading || ready) {
			return;
		}
		loading = true;
		nativeAd = new NativeAd(activity, AdConfig.nativePlacementId);
		nativeAd.setAdListener(new NativeAdManagerListener(new NativeAdManagerTask(this)));
		nativeAd.loadAd();
	}
	/**
	 * Ends the load, ready or failed, and tells the listener.
	 */
	void onLoadDone(AdError error) {
		loading = false;
		ready = error == null;
		if (listener != null) {
			if (ready) {
				listener.onAdReceive();
			} else {
				listener.onAdFailed(error);
			}
		}
	}
	public void setListener(AdListener listener) {
		this.listener = listener;
	}
	public boolean isReady() {
		return ready;
	}
	public void release() {
		if (nativeAd != null) {
			nativeAd.destroy();
			nativeAd = null;
		}
		ready = false;
	}
}
