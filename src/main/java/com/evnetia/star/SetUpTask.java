/*
 * Runnable that builds the game ads, the native view and the canvas, but only when the loaded
 * config marks ads active.
 */
package com.evnetia.star;

import android.app.Activity;

import ad.networks.AdConfig;
import ad.networks.AdTimeTracker;

/**
 * Deferred setup task. It holds the activity from construction until it runs.
 */
final class SetUpTask implements Runnable {
    final Activity activity;

    SetUpTask(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            // AdConfig.active is read when run executes, not when the task is created.
            if (AdConfig.active) {
                // Running it twice builds a second set that replaces the static fields.
                AdTimeTracker.setUp(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
