/*
 * Builds a banner from the app's distinct ad list in one of two layouts. load() copies the list
 * into ads, reads AdConfig.bannerMode and calls buildSingleAd or buildIconGrid, so ads must be
 * filled before either of them runs. Both replace this view's children and size their views from
 * AdSize's unit, fixed-width flag and density. Both take icons from AdUtil's bitmap cache by a key
 * built from each icon URL, report onAdReceive, and animate only in mode "1".
 */
package ad.networks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnetia.star.GameApplication;
import com.evnetia.star.ads.AdSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BannerAdView extends RelativeLayout {
	private AdListener listener = null;
	/**
	 * Rebuilt by every load(); both build methods index into it, and load() keeps them from
	 * running while it is empty.
	 */
	private List<AppAdData> ads = null;
	private boolean loaded = false;
	private Activity activity = null;
	public BannerAdView(Activity activity) {
		super(activity);
		this.activity = activity;
	}
	
	
	
	/**
	 * Shows one randomly picked ad on a white root: the icon at the left, a title and description
	 * column, and a green call-to-action box at the right, with the whole root as the click
	 * target.
	 */
	private void buildSingleAd() {
		RelativeLayout.LayoutParams bannerRLP = null;
		LinearLayout.LayoutParams bannerLLP = null;
		
		final RelativeLayout bannerRoot;
		final ImageView icon;
		TextView title, desc;
		LinearLayout textLl;
		TextView btn;
		RelativeLayout.LayoutParams iconRlp;
		RelativeLayout.LayoutParams textLp;
		RelativeLayout.LayoutParams btnLp;
		LinearLayout btnLl;
		
		removeAllViews();
		bannerRoot = new RelativeLayout(this.activity);
		bannerRoot.setBackgroundColor(Color.WHITE);
		icon = new ImageView(this.activity);
		title = new TextView(this.activity);
		title.setGravity(Gravity.CENTER_VERTICAL);
		title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		title.setTextColor(Color.BLACK);
		desc = new TextView(this.activity);
		desc.setGravity(Gravity.TOP);
		desc.setTextColor(Color.BLACK);
		// Sizes are dp times density; at density 2.0 the fixed-width 468 unit gives a 640 x 100 px
		// root, a 100 px square icon, a 96 px text margin and a 220 px button, and without fixed
		// width the root spans the parent at 60 dp high.
		if (AdSize.getBannerSize() == AdSize.AdBannerSize.ADSIZE_UNIT_468) {
			if (AdSize.isFixedWidth()) {
				bannerRLP = new RelativeLayout.LayoutParams(((int) (320 * AdSize.getDensity())), ((int) (50 * AdSize.getDensity())));
			} else {
				bannerRLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ((int) (60 * AdSize.getDensity())));
			}
			iconRlp = new RelativeLayout.LayoutParams(((int) (50 * AdSize.getDensity())), ((int) (50 * AdSize.getDensity())));
			textLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			title.setTextSize(12);
			desc.setTextSize(12);
			textLp.leftMargin = ((int) (48 * AdSize.getDensity()));
			btnLp = new RelativeLayout.LayoutParams(((int) (110 * AdSize.getDensity())), RelativeLayout.LayoutParams.MATCH_PARENT);
		} else if (AdSize.getBannerSize() == AdSize.AdBannerSize.ADSIZE_UNIT_728) {
			if (AdSize.isFixedWidth()) {
				bannerRLP = new RelativeLayout.LayoutParams(((int) (400 * AdSize.getDensity())), ((int) (72 * AdSize.getDensity())));
			} else {
				bannerRLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ((int) (72 * AdSize.getDensity())));
			}
			iconRlp = new RelativeLayout.LayoutParams(((int) (72 * AdSize.getDensity())), ((int) (72 * AdSize.getDensity())));
			textLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			title.setTextSize(15);
			desc.setTextSize(15);
			textLp.leftMargin = ((int) (72 * AdSize.getDensity()));
			btnLp = new RelativeLayout.LayoutParams(((int) (144 * AdSize.getDensity())), RelativeLayout.LayoutParams.MATCH_PARENT);
		} else {
			if (AdSize.isFixedWidth()) {
				bannerRLP = new RelativeLayout.LayoutParams(((int) (320 * AdSize.getDensity())), ((int) (50 * AdSize.getDensity())));
			} else {
				bannerRLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ((int) (50 * AdSize.getDensity())));
			}
			iconRlp = new RelativeLayout.LayoutParams(((int) (50 * AdSize.getDensity())), ((int) (50 * AdSize.getDensity())));
			textLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			title.setTextSize(10);
			desc.setTextSize(10);
			textLp.leftMargin = ((int) (50 * AdSize.getDensity()));
			btnLp = new RelativeLayout.LayoutParams(((int) (100 * AdSize.getDensity())), RelativeLayout.LayoutParams.MATCH_PARENT);
		}
		iconRlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		
		// With fixed width the icon gets a 2 dp inset on the left, top and bottom only.
		if (AdSize.isFixedWidth()) iconRlp.setMargins(((int) (2 * AdSize.getDensity())), ((int) (2 * AdSize.getDensity())), 0, ((int) (2 * AdSize.getDensity())));
		
		
		addView(bannerRoot, bannerRLP);
		
		// nextInt(size) yields 0 to size - 1, so with 5 ads any index from 0 to 4 can come up; an
		// empty list would make it throw, which load() rules out.
		final AppAdData ad = ads.get(new Random().nextInt(ads.size()));
		String imgKey;
		// Any exception here, such as from a null icon URL, is swallowed and the icon stays empty
		// while the rest of the banner still shows.
		try {
			// The key hashes the whole URL unless a slash appears after the first character, in
			// which case only the last segment is hashed; a URL ending in /icons/a.png keys on
			// "img-" plus the hash of "a.png".
			imgKey = "img-" + ad.iconUrl.hashCode();
			int startIndex = ad.iconUrl.lastIndexOf('/');
			if (startIndex > 0) {
				imgKey = "img-" + ad.iconUrl.substring(startIndex + 1).hashCode();
			}
			icon.setImageBitmap(AdUtil.getCachedBitmap(imgKey));
		} catch (Exception e) {}
		
		title.setText(ad.title);
		desc.setText(ad.description);
		
		// A click tells the listener onAdClosed first, then opens the target and records the
		// click; ad is final, so each root opens the ad it shows.
		bannerRoot.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onAdClosed();
				}
				AdUtil.openTarget(activity, ad.targetUrl, ad.targetType);
				AdClickTracker.recordClick();
			}
		});
		
		bannerRoot.addView(icon, iconRlp);
		
		textLl = new LinearLayout(this.activity);
		textLl.setOrientation(LinearLayout.VERTICAL);
		// Title and description both take weight 1 and share the column height; the title sits 8
		// dp in from the left and top, and the description sits 3 dp below it with 8 dp beneath.
		bannerLLP = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		bannerLLP.weight = 1;
        bannerLLP.setMargins(((int) (8 * AdSize.getDensity())), ((int) (8 * AdSize.getDensity())), 0, 0);
		textLl.addView(title, bannerLLP);
		bannerLLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		bannerLLP.weight = 1;
        bannerLLP.setMargins(((int) (8 * AdSize.getDensity())), ((int) (3 * AdSize.getDensity())), 0, ((int) (8 * AdSize.getDensity())));
		textLl.addView(desc, bannerLLP);
 	    bannerRoot.addView(textLl, textLp);
		
		btnLl = new LinearLayout(this.activity);
		btnLl.setBackgroundColor(Color.parseColor("#65b436"));
		btnLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		btnLl.setGravity(Gravity.CENTER);
		btn = new TextView(this.activity);
		btn.setTextColor(Color.WHITE);
		btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		// Picks one of three labels; a value outside 1 to 3 hits default and leaves the button
		// empty.
		switch (RandomUtil.nextInt(3) + 1) {
		case 1:
			btn.setText("Install Now");
			break;
		case 2:
			btn.setText("Download It");
			break;
		case 3:
			btn.setText("Get It Free");
			break;
		default:
			break;
		}
		btn.setTextSize(17);
		btnLl.addView(btn, new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		bannerRoot.addView(btnLl, btnLp);
		
		AdLogger.log("G7: Load Success", "BannerAD");
		if (listener != null) {
			listener.onAdReceive();
		}
		// Only mode "1" animates the root; any other mode that reaches here shows it without
		// animation.
		if (AdConfig.bannerMode.equalsIgnoreCase("1")) {
			Animation animation = AdUtil.createAnimation(600, 104);
			bannerRoot.startAnimation(animation);
		}
	}
	
	
	/**
	 * Shows four icons, from ads picked by AdUtil.randomIndices, in a row on a light grey root
	 * with a more image at the right; an icon click opens its ad's target without telling the
	 * listener.
	 */
	private void buildIconGrid() {
		List<ImageView> imgs = new ArrayList<ImageView>();
		imgs.add(new ImageView(this.activity));
		imgs.add(new ImageView(this.activity));
		imgs.add(new ImageView(this.activity));
		imgs.add(new ImageView(this.activity));
		
		// A null result is the only failure path here, and it leaves the previous banner on screen
		// because removeAllViews only runs in the success branch.
		int[] iconIndices = AdUtil.randomIndices(0, ads.size() - 1, 4);
		if (iconIndices == null) {
			AdLogger.log("G7: Load Failed:Icon Array is null", "BannerAD");
			if (listener != null) {
				listener.onAdFailed(null);
			}
		} else {
			// Each icon uses the single ad's key rule; if one throws, that ImageView stays blank
			// and unclickable but still takes its place in the row.
			for (int index = 0; index < 4; index++) {
				final AppAdData ad = ads.get(iconIndices[index]);
				String imgKey;
				try {
					imgKey = "img-" + ad.iconUrl.hashCode();
					int startIndex = ad.iconUrl.lastIndexOf('/');
					if (startIndex > 0) {
						imgKey = "img-" + ad.iconUrl.substring(startIndex + 1).hashCode();
					}
					Bitmap bmp = AdUtil.getCachedBitmap(imgKey);
					imgs.get(index).setImageBitmap(bmp);
					imgs.get(index).setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							AdUtil.openTarget(activity, ad.targetUrl, ad.targetType);
							AdClickTracker.recordClick();
						}
					});
				} catch (Exception e) {}
			}
			removeAllViews();
			final RelativeLayout bannerRoot;
			LinearLayout iconRow;
			bannerRoot = new RelativeLayout(this.activity);
			bannerRoot.setBackgroundColor(Color.parseColor("#F0F0F0"));
			LinearLayout.LayoutParams iconLp;
			RelativeLayout.LayoutParams bannerRLP = null;
			if (AdSize.getBannerSize() == AdSize.AdBannerSize.ADSIZE_UNIT_468) {
				if (AdSize.isFixedWidth()) {
					bannerRLP = new RelativeLayout.LayoutParams(((int) (320 * AdSize.getDensity())), ((int) (50 * AdSize.getDensity())));
				} else {
					bannerRLP = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ((int) (50 * AdSize.getDensity())));
				}
				iconLp = new LinearLayout.LayoutParams(((int) (42 * AdSize.getDensity())), ((int) (42 * AdSize.getDensity())));
			} else if (AdSize.getBannerSize() == AdSize.AdBannerSize.ADSIZE_UNIT_728) {
				if (AdSize.isFixedWidth()) {
					bannerRLP = new RelativeLayout.LayoutParams(((int) (400 * AdSize.getDensity())), ((int) (72 * AdSize.getDensity())));
				} else {
					bannerRLP = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ((int) (72 * AdSize.getDensity())));
				}
				iconLp = new LinearLayout.LayoutParams(((int) (64 * AdSize.getDensity())), ((int) (64 * AdSize.getDensity())));
			} else {
				if (AdSize.isFixedWidth()) {
					bannerRLP = new RelativeLayout.LayoutParams(((int) (320 * AdSize.getDensity())), ((int) (50 * AdSize.getDensity())));
				} else {
					bannerRLP = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ((int) (50 * AdSize.getDensity())));
				}
				iconLp = new LinearLayout.LayoutParams(((int) (42 * AdSize.getDensity())), ((int) (42 * AdSize.getDensity())));
			}
			// Each icon has margins of 6, 4, 4 and 3 dp on the left, top, right and bottom, so on
			// the 468 unit the four icons take 4 x (42 + 6 + 4) = 208 dp.
			iconLp.setMargins(((int) (6 * AdSize.getDensity())), ((int) (4 * AdSize.getDensity())), ((int) (4 * AdSize.getDensity())), ((int) (3 * AdSize.getDensity())));
			
			// Centers the grid root horizontally, which matters when it wraps its width instead of
			// using a fixed one.
			bannerRLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
			
			addView(bannerRoot, bannerRLP);
			
			iconRow = new LinearLayout(this.activity);
			iconRow.setOrientation(LinearLayout.HORIZONTAL);
			for (ImageView iv : imgs) {
				iconRow.addView(iv, iconLp);
			}
			RelativeLayout.LayoutParams iconRowRlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			iconRowRlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			iconRowRlp.addRule(RelativeLayout.CENTER_IN_PARENT);
			iconRowRlp.leftMargin = ((int) (3 * AdSize.getDensity()));
			bannerRoot.addView(iconRow, iconRowRlp);
			ImageView more = new ImageView(this.activity);
			more.setImageResource(ResourceUtil.getDrawable(activity, "evnetia_banner_more"));
			more.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					AdTimeTracker.showMoreApps(activity);
				}
			});
			RelativeLayout.LayoutParams moreRlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			moreRlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			moreRlp.addRule(RelativeLayout.CENTER_VERTICAL);
			bannerRoot.addView(more, moreRlp);
			
			AdLogger.log("G7: Load Success", "BannerAD");
			if (listener != null) {
				listener.onAdReceive();
			}
			if (AdConfig.bannerMode.equalsIgnoreCase("1")) {
				Animation animation = AdUtil.createAnimation(600, 104);
				bannerRoot.startAnimation(animation);
			}
		}
		
	}
	
	
	
	/**
	 * Copies the ad list and picks a layout by AdConfig.bannerMode: "0" reports failure, "3"
	 * always shows a single ad, and any other mode chooses at random between the single ad and the
	 * icon grid.
	 */
	public void load() {
		loaded = false;
		ads = new ArrayList<AppAdData>();
		ads.addAll(GameApplication.getInstance().getDistinctAppDataList());
		
		if (ads == null || ads.size() == 0) {
			AdLogger.log("G7: Load Failed:appList size is 0", "BannerAD");
			if (listener != null) {
				listener.onAdFailed(null);
			}
		} else {
			if (AdConfig.bannerMode.equalsIgnoreCase("0")) {
				AdLogger.log("G7: Load Failed:Banner exe close", "BannerAD");
				if (listener != null) {
					listener.onAdFailed(null);
				}
			} else {
				if (AdConfig.bannerMode.equalsIgnoreCase("3")) {
					buildSingleAd();
				} else {
					Random rd = new Random();
					// nextInt() % 2 is 0 for every even int, negative ones included, so about half
					// of loads take the single ad; the grid also needs at least 4 ads, and with
					// fewer the single ad is used.
					if (rd.nextInt() % 2 == 0) {
						buildSingleAd();
					} else {
						if (ads.size() < 4) {
							buildSingleAd();
						} else {
							// An exception from the grid is swallowed, so the listener hears
							// nothing while loaded is still set true below.
							try {
								buildIconGrid();
							} catch (Exception e) {
								;
							}
						}
					}
				}
				
				
				loaded = true;
				
			}
		}
	}
	/**
	 * Empties the view and clears loaded; ads is kept until the next load() replaces it.
	 */
	public void reset(Activity activity) {
		this.removeAllViews();
		loaded = false;
	}
}
