/*
 * Holds only a message, without the real error code.
 */
package com.facebook.ads;

/**
 * Stand-in for the ad network's error (the ad network is not rebuilt here).
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
