package com.evnetia.star;

import ad.networks.AdTimeTracker;

final class SDK$10 implements Runnable {
    final boolean enabled;

    SDK$10(boolean enabled) {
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
