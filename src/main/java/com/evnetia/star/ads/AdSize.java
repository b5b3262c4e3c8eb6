/*
 * Holds banner sizing in static, process-wide state: init reads the activity's display metrics and
 * stores the density and a size class, which the getters then return. Until init runs they give
 * the 320 class and density 1. The fixed-width flag is set only from outside through
 * setFixedWidth, and init leaves it alone.
 */
package com.evnetia.star.ads;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The banner size picked from the screen width in dp, the screen density, and whether the banner
 * keeps a fixed width (the small banner).
 */
public class AdSize {
    public enum AdBannerSize {
        ADSIZE_UNIT_320, ADSIZE_UNIT_468, ADSIZE_UNIT_728
    }

    private static AdBannerSize bannerSize = AdBannerSize.ADSIZE_UNIT_320;
    private static float density = 1;
    private static boolean fixedWidth = false;

    public static void init(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        density = metrics.density;
        // Pixels divided by density give dp: 1080 px at density 2.625 is about 411 dp, which falls
        // below 468 and so picks the 320 class.
        float widthDp = metrics.widthPixels / density;
        // The widest unit that fits wins: 728 dp or more gives 728, 468 up to just under 728 gives
        // 468, and anything narrower gives 320.
        if (widthDp >= 728) {
            bannerSize = AdBannerSize.ADSIZE_UNIT_728;
        } else if (widthDp >= 468) {
            bannerSize = AdBannerSize.ADSIZE_UNIT_468;
        } else {
            bannerSize = AdBannerSize.ADSIZE_UNIT_320;
        }
    }

    public static AdBannerSize getBannerSize() {
        return bannerSize;
    }

    public static float getDensity() {
        return density;
    }

    public static boolean isFixedWidth() {
        return fixedWidth;
    }

    public static void setFixedWidth(boolean fixed) {
        fixedWidth = fixed;
    }
}
