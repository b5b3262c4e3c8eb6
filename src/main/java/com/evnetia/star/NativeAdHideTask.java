/*
 * Runnable that hides the native ad view; setUp must have created the view first.
 */
package com.evnetia.star;

import ad.networks.AdTimeTracker;

final class NativeAdHideTask implements Runnable {
    /**
     * Hides the native ad. Any exception is printed and dropped.
     */
    public void run() {
        try {
            AdTimeTracker.nativeAdHide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
