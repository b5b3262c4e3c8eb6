/*
 * Runnable that switches the banner between fixed width and normal size and rebuilds it; the
 * banner must already exist.
 */
package com.evnetia.star;

import ad.networks.AdTimeTracker;

final class SmallBannerTask implements Runnable {
    final boolean enabled;

    SmallBannerTask(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Forwards the flag captured at construction. Exceptions are printed and dropped.
     */
    public void run() {
        try {
            AdTimeTracker.setEnabled(this.enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
