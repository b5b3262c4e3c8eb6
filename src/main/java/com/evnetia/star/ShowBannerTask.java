/*
 * Runnable that makes the banner layer visible; requestBanner must have run first.
 */
package com.evnetia.star;

import ad.networks.AdTimeTracker;

final class ShowBannerTask implements Runnable {
    public void run() {
        try {
            // Any exception is printed and dropped, so the runner never sees it.
            AdTimeTracker.showBanner();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
