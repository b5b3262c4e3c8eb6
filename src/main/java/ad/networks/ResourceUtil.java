/*
 * Thin wrappers over Resources.getIdentifier for ids, layouts and drawables.
 */
package ad.networks;

import android.content.Context;

/**
 * Looks resources up by name in packageName, or in the context's package while it is null.
 */
public class ResourceUtil {
	public static String packageName = null;
	public static int getId(Context context, String name) {
		return getIdentifier(context, name, "id");
	}
	public static int getLayout(Context context, String name) {
		return getIdentifier(context, name, "layout");
	}
	public static int getDrawable(Context context, String name) {
		return getIdentifier(context, name, "drawable");
	}
	private static int getIdentifier(Context context, String name, String type) {
		// getIdentifier returns 0 when the name is not found, so callers must check for 0 before
		// using the result. Setting packageName makes every lookup use that package.
		return context.getResources().getIdentifier(name, type, packageName == null ? context.getPackageName() : packageName);
	}
}
