/*
 * Runnable that shows the gift confirm dialog for the held activity. With an empty app list the
 * call throws inside the try and the catch absorbs it.
 */
package com.evnetia.star;

import android.app.Activity;

import ad.networks.AdTimeTracker;

final class GiftAdTask implements Runnable {
    final Activity activity;

    GiftAdTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * A failure while showing is printed and dropped, so this task never throws to the thread that
     * runs it.
     */
    public void run() {
        try {
            AdTimeTracker.showForActivity(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
