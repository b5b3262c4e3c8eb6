package ad.networks;

import android.app.Activity;

import com.facebook.ads.NativeAd;
import com.evnetia.star.ads.canvas.CanvasItem;

import java.util.ArrayList;
import java.util.List;

public class NativeAdCanvas {
	Activity activity = null;
	private List<CanvasItem> items = null;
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
	private void fillItems() {
	}
	private void clearItems() {
	}

	
}
