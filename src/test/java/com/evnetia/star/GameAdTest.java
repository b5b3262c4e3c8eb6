/*
 * Robolectric tests of the full-screen SDK flows: the interval-limited game ad, the rewarded
 * video, the gift and more-games dialogs and the exit prompt. Each test makes an SDK call, idles
 * the looper, then reads or clicks the dialog that Robolectric recorded last. setUp clears
 * AdTimeTracker.lastShowTime so that an earlier ad does not hold back the first one. tearDown
 * drops the reward listener, which the SDK keeps across tests.
 */
package com.evnetia.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.evnetia.star.ads.canvas.listener.OnExitListener;
import com.evnetia.star.example.ExampleGameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ad.networks.AdTimeTracker;
import ad.networks.InterstitialAdDialog;

@RunWith(RobolectricTestRunner.class)
public class GameAdTest {
    /**
     * The counter lives in an array so the anonymous listeners can raise it; JUnit builds a new
     * instance for each test, so each test starts at 0.
     */
    private final int[] count = {0};

    @Before
    public void setUp() {
        AdTimeTracker.lastShowTime = 0;
    }

    @After
    public void tearDown() {
        SDK.setRewardListener(null);
    }

    @Test
    public void gameAdShowsOncePerInterval() {
        ExampleGameActivity activity = Game.start();
        SDK.showGameAd(activity);
        Game.idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof InterstitialAdDialog && ad.isShowing());
        ad.dismiss();
        // Asked again at once, the ad is held back by the interval.
        SDK.showGameAd(activity, 1);
        Game.idle();
        // getShownDialogs counts every dialog shown during the test, so 1 means the second call
        // showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rewardedAdPaysOnceOnCloseAndAnOrdinaryOneDoesNot() {
        ExampleGameActivity activity = Game.start();
        SDK.setRewardListener(new RewardListener() {
            @Override
            public void onReward() {
                count[0]++;
            }
        });
        assertTrue(SDK.canPlayVideo());
        SDK.playVideo(activity);
        // Dismissing the video dialog is what pays the reward, exactly once.
        ShadowDialog.getLatestDialog().dismiss();
        Game.idle();
        assertEquals(1, count[0]);
        // Reset again so the interval does not block the next ad right after the video.
        AdTimeTracker.lastShowTime = 0;
        // This call shows an ordinary game ad; closing it must leave the count at 1.
        SDK.showGameAd(activity, 0, false);
        Game.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        Game.idle();
        assertEquals(1, count[0]);
    }

    @Test
    public void giftOkOpensTheTarget() {
        ExampleGameActivity activity = Game.start();
        assertTrue(SDK.isGiftAdAvailable(activity));
        SDK.showGiftAd(activity);
        Game.idle();
        // In the gift dialog, the negative button is the one that opens the target.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Game.idle();
        assertTrue(Game.TARGETS.contains(Game.opened(activity)));
    }

    @Test
    public void moreGamesListsTheAppsAndOpensOne() {
        ExampleGameActivity activity = Game.start();
        assertTrue(SDK.canShowMoreGames());
        SDK.showMoreGames(activity);
        Game.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<String> titles = new ArrayList<String>();
        // Every shown TextView in the dialog counts, titles included, so containsAll tolerates
        // extra text.
        List<TextView> rows = Game.find(dialog.getWindow().getDecorView(), TextView.class);
        for (TextView row : rows) {
            titles.add(row.getText().toString());
        }
        assertTrue(titles.toString(), titles.containsAll(Game.TITLES));
        // The last row must be Star Blocks, whose target is a web link rather than a store one.
        rows.get(rows.size() - 1).performClick();
        assertEquals("https://example.com/star-blocks", Game.opened(activity));
    }

    @Test
    public void exitCallsOnExitOnYesOnly() {
        ExampleGameActivity activity = Game.start();
        OnExitListener listener = new OnExitListener() {
            @Override
            public void onExit() {
                count[0]++;
            }
        };
        SDK.exit(activity, listener);
        Game.idle();
        // Negative closes the prompt without calling onExit; the second exit call then shows a
        // fresh dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Game.idle();
        assertEquals(0, count[0]);
        SDK.exit(activity, listener);
        Game.idle();
        // Only the positive button calls onExit, once.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Game.idle();
        assertEquals(1, count[0]);
    }
}
