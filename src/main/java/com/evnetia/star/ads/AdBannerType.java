/*
 * Passed to SDK.adRequestBanner; the example game asks for BOTTOM.
 */
package com.evnetia.star.ads;

/**
 * Where the banner sits on the screen.
 */
public enum AdBannerType {
    TOP, BOTTOM
}
