/*
 * Robolectric tests of the bottom banner that the example game requests. Each test starts the
 * activity through Game, finds the one BannerAdView in its window and checks what
 * AdConfig.bannerMode and the SDK calls put in it. bannerMode and the fixed width are static, so a
 * test sets what it needs before Game.start. tearDown clears the fixed width so that a later test
 * does not inherit the small banner.
 */
package com.evnetia.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnetia.star.ads.AdSize;
import com.evnetia.star.example.ExampleGameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import ad.networks.AdConfig;
import ad.networks.BannerAdView;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @After
    public void tearDown() {
        AdSize.setFixedWidth(false);
    }

    private static BannerAdView banner(ExampleGameActivity activity) {
        // find leaves out views that are not shown, so this also asserts that exactly one banner
        // is visible.
        List<BannerAdView> banners = Game.find(activity.getWindow().getDecorView(), BannerAdView.class);
        assertEquals(1, banners.size());
        return banners.get(0);
    }

    @Test
    public void singleAdShowsAnAppAndItsClickOpensTheTarget() {
        // Mode "3" gives the single-ad layout: one RelativeLayout whose first TextView is an app
        // title.
        AdConfig.bannerMode = "3";
        ExampleGameActivity activity = Game.start();
        RelativeLayout root = (RelativeLayout) banner(activity).getChildAt(0);
        String title = Game.find(root, TextView.class).get(0).getText().toString();
        assertTrue(title, Game.TITLES.contains(title));
        // The click goes to the whole layout, not to a button, and must start the view intent that
        // Game.opened reads.
        root.performClick();
        assertTrue(Game.TARGETS.contains(Game.opened(activity)));
    }

    @Test
    public void randomModeBuildsTheFourIconRowWhoseIconsOpenTargets() throws Exception {
        ExampleGameActivity activity = Game.start();
        // The icons come from the application's background cache; waiting first lets the icon row
        // show drawables.
        assertTrue(Game.awaitIcons());
        List<ImageView> icons = Game.find(banner(activity), ImageView.class);
        // Each rebuild picks its layout at random, so the loop retries up to 40 times; five
        // ImageViews mark the icon row.
        for (int i = 0; i < 40 && icons.size() != 5; i++) {
            SDK.setSmallBanner(false); // builds the banner again, single ad or icon row at random
            Game.idle();
            icons = Game.find(banner(activity), ImageView.class);
        }
        assertEquals(5, icons.size()); // four apps and More
        for (ImageView icon : icons) {
            assertNotNull(icon.getDrawable());
        }
        icons.get(2).performClick();
        assertTrue(Game.TARGETS.contains(Game.opened(activity)));
    }

    @Test
    public void modeZeroShowsNothing() {
        AdConfig.bannerMode = "0";
        // Zero children: the banner view exists but is left empty.
        assertEquals(0, banner(Game.start()).getChildCount());
    }

    @Test
    public void hideThenShow() {
        ExampleGameActivity activity = Game.start();
        BannerAdView banner = banner(activity);
        // idle runs any posted work before isShown is read.
        SDK.hideBanner(activity);
        Game.idle();
        assertFalse(banner.isShown());
        SDK.showBanner(activity);
        Game.idle();
        assertTrue(banner.isShown());
    }

    @Test
    @Config(qualifiers = "w480dp")
    public void smallBannerHasTheFixedWidth() {
        AdConfig.bannerMode = "3";
        ExampleGameActivity activity = Game.start();
        BannerAdView banner = banner(activity);
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, banner.getChildAt(0).getLayoutParams().width);
        SDK.setSmallBanner(true);
        Game.idle();
        View root = banner.getChildAt(0);
        // The fixed width is 320 dp turned into pixels and truncated, e.g. 320 × 1.5 = 480 px at
        // density 1.5.
        assertEquals((int) (320 * AdSize.getDensity()), root.getLayoutParams().width);
    }
}
