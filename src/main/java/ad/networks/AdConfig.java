/*
 * Static settings that GameApplication fills once from the config asset, read later by the tasks
 * and AdTimeTracker; each field keeps its default when its key is absent.
 */
package ad.networks;

import android.graphics.Color;

import com.evnetia.star.ads.AdNativeType;

import org.json.JSONObject;

/**
 * Settings read from evnetia_config.json. bannerMode: "0" off, "1" animated, "3" single ad only,
 * other values random. gameAdInterval is in seconds.
 */
public class AdConfig {
	public static boolean active = false;
	public static String bannerMode = "2";
	public static boolean bannerSwitch = false;
	public static boolean devAdSwitch = false;
	public static boolean proAdSwitch = false;
	public static boolean nativeWithBanner = false;
	public static boolean nativeWithNgs = false;
	/**
	 * Zero lets every showGameAd call through, because any elapsed time is at least 0 ms.
	 */
	public static int gameAdInterval = 0;
	public static String nativePlacementId = "";
	public static AdNativeType nativeType = AdNativeType.LONG;
	public static int nativeBackgroundColor = Color.TRANSPARENT;
	
	/**
	 * The opt getters fall back to the current value, so a missing or unconvertible key leaves the
	 * field as it was; nativeType and nativeBackgroundColor are not read here.
	 */
	public static void load(JSONObject config) {
		active = config.optBoolean("active", active);
		bannerMode = config.optString("bannerMode", bannerMode);
		bannerSwitch = config.optBoolean("bannerSwitch", bannerSwitch);
		devAdSwitch = config.optBoolean("devAdSwitch", devAdSwitch);
		proAdSwitch = config.optBoolean("proAdSwitch", proAdSwitch);
		nativeWithBanner = config.optBoolean("nativeWithBanner", nativeWithBanner);
		nativeWithNgs = config.optBoolean("nativeWithNgs", nativeWithNgs);
		gameAdInterval = config.optInt("gameAdInterval", gameAdInterval);
		nativePlacementId = config.optString("nativePlacementId", nativePlacementId);
	}
}
