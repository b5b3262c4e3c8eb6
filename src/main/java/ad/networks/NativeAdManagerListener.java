/*
 * Routes one NativeAd load's callbacks to its manager: ready ends the load with no error, failure
 * passes its error on, and a click is recorded.
 */
package ad.networks;

import android.widget.RelativeLayout;

class NativeAdManagerListener extends AdListenerAdapter{
	final NativeAdManagerTask task;
	NativeAdManagerListener(NativeAdManagerTask task) {
		this.task = task;
	}
	
	@Override
	public void onAdClicked() {
		AdClickTracker.recordClick();
	}
	@Override
	public void onAdReady() {
		task.manager.onLoadDone(null);
	}
	@Override
	public void onAdFailed(AdError error) {
		task.manager.onLoadDone(error);
	}
	@Override
	public void onAdLoaded(RelativeLayout layout) {
	}

}
