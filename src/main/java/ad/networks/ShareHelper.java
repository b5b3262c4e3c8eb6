/*
 * Builds share texts for game results and sends them through a plain-text share chooser.
 */
package ad.networks;

import android.app.Activity;
import android.content.Intent;

public class ShareHelper {
	/**
	 * Sends content as plain text through a chooser titled text.
	 */
	public static void share(Activity activity, String text, String content) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, content);
		activity.startActivity(Intent.createChooser(intent, text));
	}
	public static void shareFinishGame(Activity activity, String score) {
		share(activity, "Share", "I finished the game with a score of " + score + "!");
	}
	public static void shareScoreInLevel(Activity activity, String score, String level, String other) {
		share(activity, "Share", "I scored " + score + " in level " + level + ". " + other);
	}
}
