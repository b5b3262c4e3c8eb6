/*
 * Runnable that points AdTimeTracker at the held activity, and also the game ads once setUp has
 * run.
 */
package com.evnetia.star;

import android.app.Activity;

import ad.networks.AdTimeTracker;

final class ResumeTask implements Runnable {
    final Activity activity;

    ResumeTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * This task has no try/catch, unlike the others, so an exception propagates to whoever runs
     * it.
     */
    public void run() {
        AdTimeTracker.updateActivity(this.activity);
    }
}
