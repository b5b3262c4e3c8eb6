/*
 * Every answer here is fixed by the placement id, and no network request is made.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the ad network's native ad (the ad network is not rebuilt here). loadAd answers on
 * the main looper: an empty placement fails with "no fill", any other loads an ad that names its
 * placement. Images are solid colours.
 */
public class NativeAd implements Ad {
    /**
     * An ad image, here a solid colour.
     */
    public static class Image {
        final int color;

        Image(int color) {
            this.color = color;
        }
    }

    private final String placementId;
    private AdListener listener = null;
    private boolean loaded = false;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    listener.onError(NativeAd.this, new AdError("no fill"));
                } else {
                    loaded = true;
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdTitle() {
        return "Ad " + placementId;
    }

    public String getAdBody() {
        return "Sponsored by placement " + placementId;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public Image getAdIcon() {
        return new Image(Color.rgb(255, 140, 0));
    }

    public Image getAdCoverImage() {
        return new Image(Color.rgb(70, 130, 180));
    }

    public String getAdChoicesLinkUrl() {
        return "https://adchoices.invalid/?placement=" + placementId;
    }

    /**
     * A click on view reports onAdClicked.
     */
    public void registerViewForInteraction(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onAdClicked(NativeAd.this);
            }
        });
    }

    /**
     * Only clears the loaded flag, so isAdLoaded turns false.
     */
    public void destroy() {
        loaded = false;
    }

    /**
     * Sets the colour at once; the real call downloads the image.
     */
    public static void downloadAndDisplayImage(Image image, ImageView view) {
        view.setImageDrawable(new ColorDrawable(image.color));
    }
}
