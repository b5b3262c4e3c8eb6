/*
 * A plain holder with public fields; SDK.getNativeItem returns one, or null when no native ad has
 * loaded.
 */
package com.evnetia.star.ads.canvas;

import android.view.View;

/**
 * One native ad for the game to lay out itself: view is registered with the ad for clicks, and a
 * click on flag opens flagAction.
 */
public class CanvasItem {
    public String title;
    public String body;
    public String callToAction;
    public String flagAction;
    public View view;
    public View flag;
}
