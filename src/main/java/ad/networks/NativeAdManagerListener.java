package ad.networks;

import android.widget.RelativeLayout;

/**
 * Listener bound to one task, which is fixed at construction.
 */
class NativeAdManagerListener extends AdListenerAdapter{
	final NativeAdManagerTask task;
	NativeAdManagerListener(NativeAdManagerTask task) {
		this.task = task;
	}
	
	@Override
	public void onAdClicked() {
	}
	@Override
	public void onAdReady() {
	}
	@Override
	public void onAdLoaded(RelativeLayout layout) {
	}

}
