package ad.networks;

import android.app.Activity;
import android.widget.Button;

import com.facebook.ads.NativeAd;
import com.evnetia.star.ads.canvas.CanvasItem;

import java.util.ArrayList;
import java.util.List;

public class NativeAdCanvas {
	Activity activity = null;
	List<CanvasItem> items = null;
	private NativeAd nativeAd = null;
	private boolean adShown = false;
	private int loadCount = 0;
	public NativeAdCanvas(Activity activity) {
		this.activity = activity;
		this.items = new ArrayList<CanvasItem>();
		// Construction starts filling items at once.
		loadIfNeeded();
		
	}
	private void loadIfNeeded() {
		// Fills only while fewer than two items are held and loadCount is at most 2.
		if (items.size() < 2 && loadCount <= 2) {
			fillItems();
		}
	}
	/**
	 * Loads one ad; once ready, its item is filled and added and the canvas loads again while its
	 * rule allows. A failure only tries again under the same rule.
	 */
	private void fillItems() {
		loadCount++;
		nativeAd = new NativeAd(activity, AdConfig.nativePlacementId);
		nativeAd.setAdListener(new NativeAdCanvasListener(this, nativeAd, new Button(activity), new CanvasItem()) {
			@Override
			public void onAdReady() {
				onViewReady(button);
				items.add(item);
				loadIfNeeded();
			}
			@Override
			public void onAdFailed(AdError error) {
				loadIfNeeded();
			}
			@Override
			public void onAdClicked() {
				onViewClicked(button);
			}
		});
		nativeAd.loadAd();
	}
	private void clearItems() {
	}

	
}
