/*
 * canShow guards show: both read the distinct app list, and show builds one tappable row per app
 * in a plain AlertDialog.
 */
package ad.networks;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnetia.star.GameApplication;

/**
 * A dialog listing the apps, one row each with its cached icon and title.
 */
public class MoreGames {
	public static boolean canShow() {
		return !GameApplication.getInstance().getDistinctAppDataList().isEmpty();
	}
	public static void show(final Activity activity) {
		LinearLayout list = new LinearLayout(activity);
		list.setOrientation(LinearLayout.VERTICAL);
		for (final AppAdData ad : GameApplication.getInstance().getDistinctAppDataList()) {
			TextView row = new TextView(activity);
			row.setText(ad.title);
			// The icon comes from the same cache key the writer uses, so it is missing until the
			// background caching has stored it.
			row.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(activity.getResources(), AdUtil.getCachedBitmap(AdUtil.iconKey(ad.iconUrl))), null, null, null);
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog stays open after a tap; nothing dismisses it here.
					AdUtil.openTarget(activity, ad.targetUrl, ad.targetType);
					AdClickTracker.recordClick();
				}
			});
			list.addView(row);
		}
		new AlertDialog.Builder(activity).setTitle("More Games").setView(list).show();
	}
}
