/*
 * Runnable that holds an activity and an exit listener until run shows the exit confirmation
 * dialog through AdTimeTracker.
 */
package com.evnetia.star;

import android.app.Activity;

import com.evnetia.star.ads.canvas.listener.OnExitListener;

import ad.networks.AdTimeTracker;

final class ExitTask implements Runnable {
    final Activity activity;
    /**
     * Called only if the user picks Yes in the dialog.
     */
    final OnExitListener listener;

    ExitTask(Activity activity, OnExitListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The captured listener is handed to the tracker. If exit throws, the error is only printed.
     */
    public void run() {
        try {
            AdTimeTracker.exit(this.activity, this.listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
