/*
 * A single callback, onMore, with no arguments and no result.
 */
package com.evnetia.star.ads.canvas.listener;

public interface OnMoreListener {
    void onMore();
}
