/*
 * Runnable that hides the banner layer; before requestBanner it fails inside the catch.
 */
package com.evnetia.star;

import ad.networks.AdTimeTracker;

final class HideBannerTask implements Runnable {
    public void run() {
        try {
            // Any exception is printed and dropped, so the runner never sees it.
            AdTimeTracker.hideBanner();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
