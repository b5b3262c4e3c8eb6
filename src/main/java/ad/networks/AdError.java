/*
 * Checked exception with a message, passed to AdListener.onAdFailed.
 */
package ad.networks;

public class AdError extends Exception {
	public AdError(String message) {
		super(message);
	}
}
