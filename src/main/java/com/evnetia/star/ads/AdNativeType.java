package com.evnetia.star.ads;

/**
 * Native ad layout chosen through SDK.setNativeAdType; SQUARE's layout holds a nativeLyTx view.
 */
public enum AdNativeType {
    SQUARE, SQUARE_ROTATION, LONG
}
