package com.evnetia.star;

import android.app.Activity;

import com.evnetia.star.ads.AdSize;

import ad.networks.AdTimeTracker;

final class SDK$11 implements Runnable {
    final Activity activity;
    final int position;
    final boolean visible;

    SDK$11(Activity activity, int position, boolean visible) {
        this.activity = activity;
        this.position = position;
        this.visible = visible;
    }

    /**
     * AdSize is initialised with this activity before showGameAd runs, so both calls see the same
     * activity.
     */
    public void run() {
        try {
            AdSize.init(this.activity);
            AdTimeTracker.showGameAd(this.activity, this.position, this.visible);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
