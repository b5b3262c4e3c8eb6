/*
 * Only a label here; tapping opens nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Stand-in for the ad network's AdChoices badge: a small labelled view.
 */
public class AdChoicesView extends TextView {
    public AdChoicesView(Context context, NativeAd nativeAd) {
        super(context);
        setText("AdChoices");
        setTextSize(9);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }
}
