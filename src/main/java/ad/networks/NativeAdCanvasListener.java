package ad.networks;

import android.view.View;
import android.widget.Button;

import com.facebook.ads.NativeAd;
import com.evnetia.star.ads.canvas.CanvasItem;

/**
 * Carries the canvas, native ad, button and canvas item for one item's view callbacks. All are
 * fixed at construction.
 */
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
	@Override
	public void onViewReady(View view) {
	}
	@Override
	public void onViewClicked(View view) {
	}
    
    
}
