/*
 * Robolectric tests of the native ad. The SDK loads it at start from AdConfig.nativePlacementId
 * through the NativeAd stub, which answers on the main looper, and nativeAdShow places a
 * NativeAdView in the window. The tests check placement, hiding, the square layout, the
 * empty-placement failure, the CanvasItem and NativeAdManager's listener. tearDown puts the native
 * type back to LONG because the type outlives a test.
 */
package com.evnetia.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnetia.star.ads.AdNativeType;
import com.evnetia.star.ads.canvas.CanvasItem;
import com.evnetia.star.example.ExampleGameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.networks.AdConfig;
import ad.networks.AdError;
import ad.networks.AdListenerAdapter;
import ad.networks.NativeAdManager;
import ad.networks.NativeAdView;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    @After
    public void tearDown() {
        SDK.setNativeAdType(AdNativeType.LONG);
    }

    private static NativeAdView shownNativeAd(ExampleGameActivity activity) {
        // Asks for a view 200 px wide, anchored top-right with a 10 px offset; the view is then
        // read back from the window.
        SDK.nativeAdShow(200, 100, Gravity.TOP | Gravity.RIGHT, 10);
        Game.idle();
        return Game.find(activity.getWindow().getDecorView(), NativeAdView.class).get(0);
    }

    @Test
    public void loadedAdShowsItsTitleAtTheAskedPlace() {
        ExampleGameActivity activity = Game.start();
        assertTrue(SDK.getNativeLoaded());
        NativeAdView view = shownNativeAd(activity);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Right gravity becomes a left margin: on a 480 px screen, 480 − 200 − 10 = 270.
        assertEquals(screenWidth - 200 - 10, params.leftMargin);
        assertEquals(10, params.topMargin);
        assertEquals(200, params.width);
        boolean titleShown = false;
        for (TextView text : Game.find(view, TextView.class)) {
            // The stub titles the ad "Ad " plus its placement.
            titleShown |= text.getText().toString().equals("Ad evnetia_native_1");
        }
        assertTrue(titleShown);
    }

    @Test
    public void hideAndBackHideTheShownAd() {
        ExampleGameActivity activity = Game.start();
        NativeAdView view = shownNativeAd(activity);
        SDK.nativeAdHide();
        Game.idle();
        assertFalse(view.isShown());
        // Once nativeAdHide has run, nothing is shown, so the back press is not used and the call
        // returns false.
        assertFalse(SDK.onBackPressed());
        shownNativeAd(activity);
        // With the ad shown, back hides it and returns true, so the activity does not finish.
        assertTrue(SDK.onBackPressed());
        assertFalse(view.isShown());
    }

    @Test
    public void squareTypePicksTheSquareUnit() {
        SDK.setNativeAdType(AdNativeType.SQUARE);
        ExampleGameActivity activity = Game.start();
        View view = shownNativeAd(activity);
        // getIdentifier finds the id by name; 0 would make findViewById return null and fail the
        // check.
        assertNotNull(view.findViewById(activity.getResources().getIdentifier("nativeLyTx", "id", activity.getPackageName())));
    }

    @Test
    public void emptyPlacementIsNotLoaded() {
        // Set before start, so the stub reports no fill.
        AdConfig.nativePlacementId = "";
        Game.start();
        assertFalse(SDK.getNativeLoaded());
        // The failure is posted; idling delivers it, and loaded must still be false.
        Game.idle();
        assertFalse(SDK.getNativeLoaded());
        assertNull(SDK.getNativeItem());
    }

    @Test
    public void nativeItemFlagOpensTheAdChoicesLink() {
        ExampleGameActivity activity = Game.start();
        CanvasItem item = SDK.getNativeItem();
        assertEquals("Ad evnetia_native_1", item.title);
        item.flag.performClick();
        // flagAction is the stub's AdChoices link, which the flag click must open.
        assertEquals(item.flagAction, Game.opened(activity));
    }

    @Test
    public void managerReportsReadyToItsListener() {
        NativeAdManager manager = new NativeAdManager(Game.start());
        final boolean[] received = {false};
        manager.setListener(new AdListenerAdapter() {
            @Override
            public void onAdReceive() {
                received[0] = true;
            }
        });
        // load only posts the request; idle delivers onAdReceive.
        manager.load();
        Game.idle();
        assertTrue(received[0]);
        assertTrue(manager.isReady());
        // release turns isReady false again.
        manager.release();
        assertFalse(manager.isReady());
    }
}
