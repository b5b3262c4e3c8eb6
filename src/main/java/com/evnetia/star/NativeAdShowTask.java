/*
 * Runnable that captures a native ad's size, gravity and margin and applies them later through
 * AdTimeTracker.nativeAdShow.
 */
package com.evnetia.star;

import ad.networks.AdTimeTracker;

final class NativeAdShowTask implements Runnable {
    final int width;
    final int height;
    final int gravity;
    /**
     * Pixels in from the screen edge, applied on both axes by Gravity.apply.
     */
    final int margin;

    NativeAdShowTask(int width, int height, int gravity, int margin) {
        this.width = width;
        this.height = height;
        this.gravity = gravity;
        this.margin = margin;
    }

    /**
     * Arguments go out in the order width, height, gravity, margin. Exceptions are printed and
     * dropped.
     */
    public void run() {
        try {
            AdTimeTracker.nativeAdShow(this.width, this.height, this.gravity, this.margin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
