/*
 * Calls SDK.onCreate before requesting and showing the bottom banner, passes onResume on to the
 * SDK, and lets the SDK take back presses first.
 */
package com.evnetia.star.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evnetia.star.SDK;
import com.evnetia.star.ads.AdBannerType;

/**
 * A game's Activity as a game would join the SDK: set-up, banner, resume and back.
 */
public class ExampleGameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView game = new TextView(this);
        game.setText("Example game");
        setContentView(game);
        SDK.onCreate(this);
        SDK.adRequestBanner(this, AdBannerType.BOTTOM);
        SDK.showBanner(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDK.onResume(this);
    }

    @Override
    public void onBackPressed() {
        // The activity finishes as usual only when the SDK does not use the back press, e.g. when
        // no native ad is shown.
        if (!SDK.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
