/*
 * Keeps two AdSlot instances, tagged FB1 and FB2, that share one activity and listener, so one can
 * be shown while the other loads. load() starts only the primary, and only when neither slot is
 * ready. show() plays the ready slot, primary first, then reloads the other slot if it is not
 * ready.
 */
package ad.networks;

import android.app.Activity;

public class FallbackAdManager {
	private AdSlot primaryAd, secondaryAd;
	public FallbackAdManager(Activity activity) {
		primaryAd = new AdSlot(activity);
		secondaryAd = new AdSlot(activity);
		primaryAd.tag = "FB1";
		secondaryAd.tag = "FB2";
		
	}
	public void load() {
		if (primaryAd.isReady() == false  && secondaryAd.isReady() == false) { //All ad is not prepared
			primaryAd.load(); //load primary ad
		}
	}
	public void setActivity(Activity activity) {
		primaryAd.setActivity(activity);
		secondaryAd.setActivity(activity);
	}
	public void setListener(AdListener listener) {
		primaryAd.setListener(listener);
		secondaryAd.setListener(listener);
	}
	public boolean isReady() {
		return primaryAd.isReady() || secondaryAd.isReady();
	}
	public void show() {
		if (primaryAd.isReady()) {
			primaryAd.show();
			if (secondaryAd.isReady() == false) {
				secondaryAd.load();
			}
		} else if (secondaryAd.isReady()) {
			secondaryAd.show();
			if (primaryAd.isReady() == false) {
				primaryAd.load();
			}
		} else {
			load();
		}
	}
}
