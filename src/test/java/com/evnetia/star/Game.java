/*
 * Shared test helpers. start runs the activity's lifecycle and drains the main looper, find walks
 * the view tree, and opened reads the last started intent. TITLES and TARGETS hold the four apps
 * that the tests expect, in matching order.
 */
package com.evnetia.star;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.evnetia.star.example.ExampleGameActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import ad.networks.AdUtil;

/**
 * Starts the example game as Android would and reads what it shows.
 */
final class Game {
    static ExampleGameActivity start() {
        // setupActivity drives create, start and resume; the idle then runs the work those steps
        // posted.
        ExampleGameActivity activity = Robolectric.setupActivity(ExampleGameActivity.class);
        idle();
        return activity;
    }

    /** Waits up to five seconds for the application to cache the last icon; true once it has. */
    static boolean awaitIcons() throws InterruptedException {
        // The key is "img-" followed by the file name's String.hashCode, so the lookup must build
        // it the same way the cache stores it.
        for (int i = 0; i < 50 && AdUtil.getCachedBitmap("img-" + "evnetia_icon_4.png".hashCode()) == null; i++) {
            Thread.sleep(100);
        }
        // Checks once more after the loop, so a hit on the last try still counts.
        return AdUtil.getCachedBitmap("img-" + "evnetia_icon_4.png".hashCode()) != null;
    }

    static void idle() {
        // Runs every task queued on Robolectric's main looper, so posted UI work is done before a
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<T>();
        // isShown checks the whole parent chain, so views under a hidden parent are left out as
        // well; their children are still walked.
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        // Depth first: a parent comes before its children, and the children come in index order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The data of the ACTION_VIEW intent the activity started last. */
    static String opened(Activity activity) {
        // This call takes the intent off the queue, so a second call reads the one after it; with
        // nothing queued it gives null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    static final List<String> TITLES = List.of("Star Runner", "Star Puzzle", "Star Racer", "Star Blocks");

    static final List<String> TARGETS = List.of("market://details?id=com.evnetia.runner", "market://details?id=com.evnetia.puzzle",
            "market://details?id=com.evnetia.racer", "https://example.com/star-blocks");
}
