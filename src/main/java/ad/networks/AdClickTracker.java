/*
 * Logs ad events under the AdClickTracker tag and pays a reward once: playVideo arms the flag
 * before showing the game ads, and recordClose clears it and calls rewardListener.
 */
package ad.networks;

import com.evnetia.star.RewardListener;

/**
 * Logs clicks, shows and closes, and pays a pending reward when the rewarded game ad closes.
 */
public class AdClickTracker {
	public static RewardListener rewardListener = null;
	private static boolean rewardPending = false;
	
	public static void recordClick() {
		AdLogger.log("Click", "AdClickTracker");
	}
	public static void recordShow() {
		AdLogger.log("Show", "AdClickTracker");
	}
	public static void recordClose() {
		AdLogger.log("Close", "AdClickTracker");
		// The flag is cleared before the callback, so a second close, or the close of an ad shown
		// without reward, pays nothing.
		if (rewardPending) {
			rewardPending = false;
			if (rewardListener != null) {
				rewardListener.onReward();
			}
		}
	}
	public static boolean canPlayVideo() {
		return AdTimeTracker.gameAds != null && AdTimeTracker.gameAds.isReady();
	}
	/**
	 * Shows a game ad when one is ready; with reward, closing it pays once.
	 */
	public static void playVideo(boolean reward) {
		if (canPlayVideo()) {
			rewardPending = reward;
			AdTimeTracker.gameAds.show();
		}
	}
}
