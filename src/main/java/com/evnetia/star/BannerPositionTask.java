/*
 * Runnable that applies saved RelativeLayout params to the banner view and catches and prints any
 * failure.
 */
package com.evnetia.star;

import android.widget.RelativeLayout;

import ad.networks.AdTimeTracker;

final class BannerPositionTask implements Runnable {
    final RelativeLayout.LayoutParams position;

    BannerPositionTask(RelativeLayout.LayoutParams position) {
        this.position = position;
    }

    /**
     * The params object is held by reference, so changes made to it before run executes are what
     * the tracker receives.
     */
    public void run() {
        try {
            // Throws inside the try before requestBanner, because bannerAdView is still null then.
            AdTimeTracker.setBannerPosition(this.position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
