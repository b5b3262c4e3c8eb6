/*
 * Runnable that moves the banner view into group, laid out with params.
 */
package com.evnetia.star;

import android.view.ViewGroup;

import ad.networks.AdTimeTracker;

final class ResetBannerViewTask implements Runnable {
    final ViewGroup group;
    /**
     * Passed to addView, so they apply within group's layout.
     */
    final ViewGroup.LayoutParams params;

    ResetBannerViewTask(ViewGroup group, ViewGroup.LayoutParams params) {
        this.group = group;
        this.params = params;
    }

    /**
     * The catch is empty, so a failed banner reset leaves nothing in the log.
     */
    public void run() {
        try {
            AdTimeTracker.resetBannerView(this.group, this.params);
        } catch (Exception e) {
        }
    }
}
