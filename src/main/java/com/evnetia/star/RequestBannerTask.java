/*
 * Runnable that adds a top or bottom banner layer to the held activity when it runs.
 */
package com.evnetia.star;

import android.app.Activity;

import com.evnetia.star.ads.AdBannerType;

import ad.networks.AdTimeTracker;

final class RequestBannerTask implements Runnable {
    final Activity activity;
    /**
     * TOP puts the banner at the top; any other value, null included, puts it at the bottom.
     */
    final AdBannerType type;

    RequestBannerTask(Activity activity, AdBannerType type) {
        this.activity = activity;
        this.type = type;
    }

    /**
     * Requests a banner of the captured type for the captured activity. A failure is printed, and
     * no retry happens here.
     */
    public void run() {
        try {
            AdTimeTracker.requestBanner(this.activity, this.type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
