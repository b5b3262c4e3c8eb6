/*
 * Wraps an InterstitialAdDialog for one placement and relays its callbacks to a caller's listener.
 * loadAd() builds a new dialog whose listener posts codes 101, 102 and 103 to the handler, which
 * marks the ad loaded and forwards receive, failure or close. show() displays the dialog only once
 * it is loaded. loadAd() must run before show(), which does nothing while adDialog is null.
 */
package ad.networks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.evnetia.star.ads.canvas.listener.OnMoreListener;

public class GameAdLoader {
	private Activity activity;
	private Dialog adDialog;
	private AdListener listener = null;
	private boolean loaded = false;
	private String placementId = "0", tag, label;
	private OnMoreListener moreListener;
	/**
	 * Handler() with no looper argument binds to the thread that creates this loader, so the
	 * listener runs there; loaded only becomes true if a listener is set when code 101 arrives.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (listener != null) {
				switch (msg.what) {
				case 101:
					loaded = true;
					listener.onAdReceive();
					AdLogger.log("G7: Load Success", "GameAD");
					break;
				case 102:
					listener.onAdFailed(null);
					AdLogger.log("G7: Load Failed", "GameAD");
					break;
				case 103:
					listener.onAdClosed();
					AdLogger.log("G7: Closed", "GameAD");
					break;
				default:
					break;
				}
			}
		}
	};
	public GameAdLoader(Activity activity, String placementId, OnMoreListener moreListener, String tag, String label) {
		this.activity = activity;
		this.placementId = placementId;
		this.moreListener = moreListener;
		// An empty tag clears both tag and label, so a label is passed on only together with a
		// tag.
		if (TextUtils.isEmpty(tag)) {
			this.tag = null;
			this.label = null;
		} else {
			this.tag = tag;
			this.label = label;
		}
		
	}
	
	/**
	 * Here the negative button reads OK and opens the target, while the positive button reads
	 * Cancel and only dismisses.
	 */
	public static void showConfirmDialog(final Activity activity, AdDialogData ad) {
		final String targetUrl = ad.targetUrl;
		final int targetType = ad.targetType;
		AlertDialog.Builder adBuilder = new AlertDialog.Builder(activity).setTitle(ad.title).setMessage(ad.message)
				.setNegativeButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						AdUtil.openTarget(activity, targetUrl, targetType);
					}
				}).setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		adBuilder.create().show();
	}
	public void loadAd() {
		AdLogger.log("G7: Load Ad", "GameAD");
		// Clears loaded before the new dialog loads, so show() waits for this load's 101.
		loaded = false;
		adDialog = new InterstitialAdDialog(activity, placementId, moreListener, new AdListener() {
			
			@Override
			public void onAdReceive() {
				handler.sendEmptyMessage(101);
				
			}
			
			@Override
			public void onAdFailed(AdError error) {
				handler.sendEmptyMessage(102);
				
			}
			
			@Override
			public void onAdClosed() {
				AdClickTracker.recordClose();
				handler.sendEmptyMessage(103);
			}
		}, tag, label);
		
	}
	public void setListener(AdListener listener) {
		this.listener = listener;
	}
	public boolean isLoaded() {
		return loaded;
	}
	/**
	 * Shows only when loaded. It records the show and stamps AdTimeTracker.lastShowTime after
	 * the dialog's show() returns.
	 */
	public void show() {
		if (adDialog != null) {
			if (isLoaded()) {
				AdClickTracker.recordShow();
				adDialog.show();
				AdTimeTracker.lastShowTime = System.currentTimeMillis();
			}
			
		}

	}
}
