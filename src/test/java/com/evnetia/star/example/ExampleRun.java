/*
 * Starts the example activity, waits for the icon cache, drains the main looper and prints each
 * visible view with its size, its text and whether its image is set.
 */
package com.evnetia.star.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the example game under Robolectric and prints the views on its screen. Surefire's default
 * patterns skip it; run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    @Test
    public void run() throws Exception {
        ExampleGameActivity activity = Robolectric.setupActivity(ExampleGameActivity.class);
        // Unlike Game.awaitIcons, this waits a fixed time and checks nothing.
        Thread.sleep(500); // the application caches the icons on a background thread
        // Idles after the sleep so that work posted in the meantime has run before printing.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped with its whole subtree, unlike Game.find, which
        // still walks hidden children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A 480 by 48 text view two levels deep prints as four spaces, then TextView 480x48
        // "Example game".
        String line = indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight();
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        } else if (view instanceof ImageView) {
            line += ((ImageView) view).getDrawable() == null ? " (no image)" : " (image)";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
