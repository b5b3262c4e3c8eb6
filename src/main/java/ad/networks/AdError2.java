package ad.networks;

public class AdError2 extends Exception {
	public AdError2(String message) {
		super(message);
	}
}
