/*
 * One entry of the config's apps array, built by GameApplication.
 */
package ad.networks;

/**
 * One app of the shipped list. targetType 1 means targetUrl is a store package name.
 */
public class AppAdData {
	public String title;
	public String description;
	public String iconUrl;
	public String targetUrl;
	public int targetType;
}
