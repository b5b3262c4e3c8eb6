/*
 * Gives other code access to the native canvas and view that AdTimeTracker holds.
 */
package ad.networks;

import android.view.ViewGroup;

import com.evnetia.star.ads.canvas.CanvasItem;

public class NativeAdHelper {
	/**
	 * The canvas's first item, or null while it holds none.
	 */
	public static CanvasItem getNativeItem() {
		NativeAdCanvas canvas = AdTimeTracker.nativeAdCanvas;
		// Null before setUp builds the canvas and whenever items is empty.
		return canvas == null || canvas.items.isEmpty() ? null : canvas.items.get(0);
	}
	/**
	 * Moves the native ad view out of its parent into adParent.
	 */
	public static void resetNativeView(ViewGroup adParent) {
		NativeAdView view = AdTimeTracker.nativeAdView;
		// A view that has a parent cannot be added again, so it is detached first; setUp must have
		// run or view is null.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		adParent.addView(view);
	}
}
