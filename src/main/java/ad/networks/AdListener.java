/*
 * Callbacks for a game ad's load success, load failure and dismissal.
 */
package ad.networks;

public interface AdListener {
	void onAdReceive();
	void onAdFailed(AdError error);
	void onAdClosed();
}
