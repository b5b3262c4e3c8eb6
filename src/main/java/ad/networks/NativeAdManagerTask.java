/*
 * Carries the manager that a load's listener reports back to.
 */
package ad.networks;

class NativeAdManagerTask {
	final NativeAdManager manager;
	NativeAdManagerTask(NativeAdManager manager) {
		this.manager = manager;
	}
}
