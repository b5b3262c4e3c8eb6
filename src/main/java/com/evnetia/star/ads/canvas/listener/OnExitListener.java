/*
 * Passed to SDK.exit; onExit runs on the positive button, not the negative.
 */
package com.evnetia.star.ads.canvas.listener;

public interface OnExitListener {
    void onExit();
}
