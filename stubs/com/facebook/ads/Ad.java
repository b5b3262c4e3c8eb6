package com.facebook.ads;

/**
 * Stand-in for the ad network's ad type (the ad network is not rebuilt here).
 */
public interface Ad {
}
