/*
 * Holds one NativeAdView reference and has no behavior of its own.
 */
package ad.networks;

class NativeAdViewHolder {
	final NativeAdView nativeAdView;
	NativeAdViewHolder(NativeAdView nativeAdView) {
		this.nativeAdView = nativeAdView;
	}
}
