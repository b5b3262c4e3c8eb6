/*
 * Gift dialog fields, copied by AdTimeTracker from one AppAdData.
 */
package ad.networks;

public class AdDialogData {
	public String title;
	public String message;
	public String targetUrl;
	public int targetType;
}
