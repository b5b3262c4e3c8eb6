/*
 * Lets one object stand for both the app's AdListener and the com.facebook.ads listener, so
 * subclasses override only the hooks they need.
 */
package ad.networks;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;

/**
 * Empty callbacks for both listener types. The ad network's load, click and error reach
 * onAdReady, onAdClicked and onAdFailed.
 */
public class AdListenerAdapter implements AdListener, com.facebook.ads.AdListener {
	@Override
	public void onAdReceive() {
	}
	@Override
	public void onAdFailed(AdError error) {
	}
	@Override
	public void onAdClosed() {
	}
	@Override
	public void onAdLoaded(Ad ad) {
		onAdReady();
	}
	@Override
	public void onAdClicked(Ad ad) {
		onAdClicked();
	}
	@Override
	public void onError(Ad ad, com.facebook.ads.AdError error) {
		// Wraps the network error's message in the app's own AdError, so one onAdFailed handles
		// failures from both sources.
		onAdFailed(new AdError(error.getErrorMessage()));
	}
	public void onAdReady() {
	}
	public void onAdClicked() {
	}
	public void onAdLoaded(RelativeLayout layout) {
	}
	public void onViewReady(View view) {
	}
	public void onViewClicked(View view) {
	}
}
