/*
 * Helpers for the icon cache, opening targets, entry animations and random picks. cacheBitmap and
 * getCachedBitmap meet through iconKey, so an icon written from a URL is found again by hashing
 * that same URL.
 */
package ad.networks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.evnetia.star.GameApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdUtil {
	private static final String ASSET_PREFIX = "file:///android_asset/";
	
	/**
	 * The cache key BannerAdView reads: "img-" plus the hash of the part after the last '/'.
	 */
	static String iconKey(String url) {
		// Example: a URL ending in /icons/a.png gives "img-" plus "a.png".hashCode(). A URL with
		// no '/', or whose only '/' comes first, is hashed whole. Different folders with the same
		// file name share a key.
		int startIndex = url.lastIndexOf('/');
		return "img-" + (startIndex > 0 ? url.substring(startIndex + 1) : url).hashCode();
	}
	public static Bitmap getCachedBitmap(String key) {
		// Opens a new AdCache on each call and returns null when the file is absent or cannot be
		// decoded.
		return new AdCache(GameApplication.getInstance(), "img").getBitmap(key);
	}
	/**
	 * Reads the icon from the assets or the network into the "img" cache. A failure is logged.
	 */
	public static void cacheBitmap(Context context, String url) {
		try {
			// Asset URLs lose the prefix and are read from the APK assets; anything else is
			// fetched over the network, which Android forbids on the main thread, and
			// GameApplication calls this from a background thread.
			InputStream in = url.startsWith(ASSET_PREFIX) ? context.getAssets().open(url.substring(ASSET_PREFIX.length())) : new URL(url).openStream();
			new AdCache(context, "img").put(iconKey(url), in);
		} catch (IOException e) {
			AdLogger.log("Cache failed: " + url, "AdUtil");
		}
	}
	/**
	 * Type 1 opens the store page of the package named by url, any other type the url itself.
	 */
	public static void openTarget(Activity activity, String url, int type) {
		String uri = type == 1 ? "market://details?id=" + url : url;
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}
	public static void openFlagAction(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
	/**
	 * Type 104 slides in from below, any other type fades in.
	 */
	public static Animation createAnimation(long duration, int type) {
		Animation animation;
		if (type == 104) {
			animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		} else {
			animation = new AlphaAnimation(0, 1);
		}
		animation.setDuration(duration);
		return animation;
	}
	/**
	 * Count distinct random values from min to max inclusive, or null when the range holds fewer.
	 */
	public static int[] randomIndices(int min, int max, int count) {
		// Example: min 2, max 4 and count 3 give a shuffle of 2, 3 and 4; count 4 returns null;
		// count 0 gives an empty array.
		if (max - min + 1 < count) {
			return null;
		}
		List<Integer> values = new ArrayList<Integer>();
		for (int i = min; i <= max; i++) {
			values.add(i);
		}
		Collections.shuffle(values);
		int[] indices = new int[count];
		for (int i = 0; i < count; i++) {
			indices[i] = values.get(i);
		}
		return indices;
	}
}
