/*
 * Writes debug-level log lines; the message comes before the tag.
 */
package ad.networks;

import android.util.Log;

public class AdLogger {
	public static void log(String msg, String tag) {
		Log.d(tag, msg);
	}
}
