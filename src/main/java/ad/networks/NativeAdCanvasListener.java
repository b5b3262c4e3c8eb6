/*
 * Holds one canvas load's NativeAd, CanvasItem and Button so that NativeAdCanvas's subclass can
 * fill the item once the ad is ready. onViewReady copies the ad's texts into the item and the
 * button, registers the given view, and adds an AdChoices flag whose clicks reach back through
 * canvas and item.
 */
package ad.networks;

import android.view.View;
import android.widget.Button;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.evnetia.star.ads.canvas.CanvasItem;

class NativeAdCanvasListener extends AdListenerAdapter {
	final NativeAdCanvas canvas;
	final NativeAd nativeAd;
	final CanvasItem item;
	final Button button;
	NativeAdCanvasListener(NativeAdCanvas canvas, NativeAd nativeAd, Button button, CanvasItem item) {
		this.canvas = canvas;
		this.nativeAd = nativeAd;
		this.button = button;
		this.item = item;
	}
	/**
	 * Fills the item from the loaded ad, registers view for the ad's clicks and makes the flag
	 * that opens the AdChoices link.
	 */
	@Override
	public void onViewReady(View view) {
		item.title = nativeAd.getAdTitle();
		item.body = nativeAd.getAdBody();
		item.callToAction = nativeAd.getAdCallToAction();
		item.flagAction = nativeAd.getAdChoicesLinkUrl();
		button.setText(item.callToAction);
		nativeAd.registerViewForInteraction(view);
		item.view = view;
		item.flag = new AdChoicesView(canvas.activity, nativeAd);
		item.flag.setOnClickListener(new NativeAdCanvasClickListener(this));
	}
	/**
	 * Called from the canvas when the ad reports a click; logs the click and records it.
	 */
	@Override
	public void onViewClicked(View view) {
		AdLogger.log("FBData: Click", "NativeAD");
		AdClickTracker.recordClick();
	}
    
    
}
