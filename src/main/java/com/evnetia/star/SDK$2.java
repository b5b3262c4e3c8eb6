package com.evnetia.star;

import ad.networks.AdTimeTracker;

final class SDK$2 implements Runnable {
    final int width;
    final int height;
    final int model;
    final int period;

    SDK$2(int width, int height, int model, int period) {
        this.width = width;
        this.height = height;
        this.model = model;
        this.period = period;
    }

    /**
     * Arguments go out in the order width, height, model, period. Exceptions are printed and
     * dropped.
     */
    public void run() {
        try {
            AdTimeTracker.nativeAdShow(this.width, this.height, this.model, this.period);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
