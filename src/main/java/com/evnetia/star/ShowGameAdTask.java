/*
 * Runnable that shows a game ad for the held activity once the interval since the last one has
 * passed.
 */
package com.evnetia.star;

import android.app.Activity;

import com.evnetia.star.ads.AdSize;

import ad.networks.AdTimeTracker;

final class ShowGameAdTask implements Runnable {
    final Activity activity;
    /**
     * model and inMoreApps are handed on to showGameAd as captured.
     */
    final int model;
    final boolean inMoreApps;

    ShowGameAdTask(Activity activity, int model, boolean inMoreApps) {
        this.activity = activity;
        this.model = model;
        this.inMoreApps = inMoreApps;
    }

    /**
     * AdSize is initialised with this activity before showGameAd runs, so both calls see the same
     * activity.
     */
    public void run() {
        try {
            AdSize.init(this.activity);
            // The interval check happens inside, so a run within the interval shows nothing.
            AdTimeTracker.showGameAd(this.activity, this.model, this.inMoreApps);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
