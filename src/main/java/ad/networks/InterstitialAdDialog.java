/*
 * The constructor both builds and reports: it calls onAdReceive or onAdFailed before it returns,
 * so the caller gets the result synchronously. On the empty-list path it returns with no content
 * view and no dismiss listener, so a close of that dialog is never reported. Every way out of a
 * built dialog goes through dismiss, the single place onAdClosed is raised.
 */
package ad.networks;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnetia.star.GameApplication;
import com.evnetia.star.ads.canvas.listener.OnMoreListener;

import java.util.List;

/**
 * A game ad for one random app of the distinct list: icon, title, description, Download, Close,
 * and More when a moreListener is given. Building it reports onAdReceive, or onAdFailed when the
 * list is empty; dismissing it reports onAdClosed.
 */
public class InterstitialAdDialog extends Dialog {
	private final String tag, label;
	public InterstitialAdDialog(final Activity activity, String placementId, final OnMoreListener moreListener, final AdListener listener, String tag, String label) {
		super(activity);
		this.tag = tag;
		this.label = label;
		// The distinct list is rebuilt on each call, so entries that repeat a targetUrl get no
		// extra weight in the random pick.
		List<AppAdData> apps = GameApplication.getInstance().getDistinctAppDataList();
		if (apps.isEmpty()) {
			log("Load Failed: appList size is 0");
			listener.onAdFailed(new AdError("appList size is 0"));
			return;
		}
		final AppAdData ad = apps.get(RandomUtil.nextInt(apps.size()));
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		ImageView icon = new ImageView(activity);
		// The icon is read under the same key AdUtil wrote it with. Until the background caching
		// has stored it the bitmap is null and the icon stays empty.
		icon.setImageBitmap(AdUtil.getCachedBitmap(AdUtil.iconKey(ad.iconUrl)));
		root.addView(icon);
		TextView title = new TextView(activity);
		title.setText(ad.title);
		title.setTextColor(Color.BLACK);
		root.addView(title);
		TextView desc = new TextView(activity);
		desc.setText(ad.description);
		desc.setTextColor(Color.BLACK);
		root.addView(desc);
		addButton(root, "Download", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the target, then logs the click, then dismisses, so onAdClosed follows the
				// click.
				AdUtil.openTarget(activity, ad.targetUrl, ad.targetType);
				AdClickTracker.recordClick();
				dismiss();
			}
		});
		addButton(root, "Close", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		if (moreListener != null) {
			addButton(root, "More", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Dismissing first raises onAdClosed before the more-apps screen opens.
					dismiss();
					moreListener.onMore();
				}
			});
		}
		setContentView(root);
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				log("Closed");
				listener.onAdClosed();
			}
		});
		log("Load Success: " + ad.title);
		listener.onAdReceive();
	}
	private void addButton(LinearLayout root, String text, View.OnClickListener click) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(click);
		root.addView(button);
	}
	private void log(String msg) {
		// A null tag turns logging off.
		if (tag != null) {
			AdLogger.log(label + ": " + msg, tag);
		}
	}
}
