/*
 * Robolectric tests of what SDK.onCreate sets up and of the pass-through calls: the settings and
 * app list, the share intents, the analytics calls that the UMGameAgent stub logs, and the
 * switches read from the settings and the screen width.
 */
package com.evnetia.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evnetia.star.example.ExampleGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import ad.networks.AdConfig;
import ad.networks.AdTimeTracker;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void settingsAppsAndIconsAreLoaded() throws Exception {
        ExampleGameActivity activity = Game.start();
        assertSame(GameApplication.getInstance(), SDK.getApplication());
        // The SDK records the started activity in AdTimeTracker.activity.
        assertSame(activity, AdTimeTracker.activity);
        // Four distinct apps, matching Game.TITLES.
        assertEquals(4, SDK.getApplication().getDistinctAppDataList().size());
        assertEquals(30, AdConfig.gameAdInterval);
        assertEquals("evnetia_native_1", AdConfig.nativePlacementId);
        assertTrue(Game.awaitIcons());
    }

    /**
     * Unwraps the chooser, checks that the inner intent is a plain-text send and returns its text;
     * each call takes one started intent off the queue.
     */
    private static String shared(ExampleGameActivity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareCallsStartAChooserWithTheirText() {
        ExampleGameActivity activity = Game.start();
        SDK.share(activity, "Share it", "Come and play");
        assertEquals("Come and play", shared(activity));
        // The score must appear in the shared text; the wording around it isn't checked.
        SDK.shareFinishGame(activity, "1200");
        assertTrue(shared(activity).contains("1200"));
        SDK.shareScoreInLevel(activity, "350", "7", "Beat that");
        String text = shared(activity);
        assertTrue(text, text.contains("350") && text.contains("7") && text.contains("Beat that"));
    }

    @Test
    public void analyticsCallsLogTheirValues() {
        // These calls need no started activity; the stub logs each one under "UMGameAgent" in call
        // order.
        SDK.bonus(5.0, 2);
        SDK.buy("sword", 1, 9.5);
        SDK.pay(0.99, 100.0, 1);
        SDK.pay(1.99, "shield", 2, 3.5, 4);
        SDK.use("potion", 3, 1.0);
        SDK.startLevel("level 1");
        SDK.finishLevel("level 1");
        SDK.failLevel("level 2");
        // This no-argument call passes setTraceSleepTime(true) to the agent.
        SDK.setTraceSleepTimeEnable();
        List<String> logged = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UMGameAgent")) {
            logged.add(item.msg);
        }
        // Arrays.toString prints doubles as 5.0, not 5, and the list order must match the call
        // order.
        assertEquals(List.of("bonus [5.0, 2]", "buy [sword, 1, 9.5]", "pay [0.99, 100.0, 1]", "pay [1.99, shield, 2, 3.5, 4]",
                "use [potion, 3, 1.0]", "startLevel [level 1]", "finishLevel [level 1]", "failLevel [level 2]",
                "setTraceSleepTime [true]"), logged);
    }

    @Test
    public void switchesFollowTheSettingsAndTheScreen() {
        Game.start();
        assertFalse(SDK.getDevAdSwitch());
        assertTrue(SDK.getProAdSwitch());
        assertTrue(SDK.getBannerSwitch());
        assertTrue(SDK.getNativeWithBanner());
        assertFalse(SDK.getNativeWithNgs());
        // getDevAdSwitch reads AdConfig.devAdSwitch as it is now, not a copy taken at start.
        AdConfig.devAdSwitch = true;
        assertTrue(SDK.getDevAdSwitch());
        assertTrue(SDK.isSmallScreen());
    }

    @Test
    @Config(qualifiers = "w800dp")
    public void wideScreenIsNotSmall() {
        Game.start();
        assertFalse(SDK.isSmallScreen());
    }
}
