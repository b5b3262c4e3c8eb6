/*
 * Wraps a GameAdLoader: set the listener, then call load, then call show once isReady is true.
 */
package ad.networks;

import android.app.Activity;

import com.evnetia.star.ads.canvas.listener.OnMoreListener;

/**
 * One game ad place: each load makes a new GameAdLoader whose More opens the more-apps screen.
 */
public class AdSlot {
	public String tag = null;
	private Activity activity;
	private AdListener listener = null;
	private GameAdLoader loader = null;
	public AdSlot(Activity activity) {
		this.activity = activity;
	}
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
	public void setListener(AdListener listener) {
		// The listener is read only at load time, so set it before load for it to reach the
		// loader.
		this.listener = listener;
	}
	public void load() {
		// Each load replaces the loader, so isReady reflects only the newest one; tag fills both
		// of the last two arguments.
		loader = new GameAdLoader(activity, "0", new OnMoreListener() {
			@Override
			public void onMore() {
				AdTimeTracker.showMoreApps(activity);
			}
		}, tag, tag);
		loader.setListener(listener);
		loader.loadAd();
	}
	public boolean isReady() {
		return loader != null && loader.isLoaded();
	}
	public void show() {
		// Throws NullPointerException if load was never called.
		loader.show();
	}
}
