package ad.networks;

public interface AdListener {
	void onAdReceive();
	void onAdFailed(AdError2 error);
	void onAdClosed();
}
