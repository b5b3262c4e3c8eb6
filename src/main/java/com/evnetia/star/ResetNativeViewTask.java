/*
 * Runnable that moves the native ad view from wherever it sits into adParent.
 */
package com.evnetia.star;

import android.view.ViewGroup;

import ad.networks.NativeAdHelper;

final class ResetNativeViewTask implements Runnable {
    /**
     * Receives the view as its last child.
     */
    final ViewGroup adParent;

    ResetNativeViewTask(ViewGroup adParent) {
        this.adParent = adParent;
    }

    /**
     * The catch is empty, so a failed native view reset is not logged.
     */
    public void run() {
        try {
            NativeAdHelper.resetNativeView(this.adParent);
        } catch (Exception e) {
        }
    }
}
