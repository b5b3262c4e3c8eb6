/*
 * Keeps streams as files named by key in a folder under the cache dir and decodes them back to
 * bitmaps; AdUtil writes icons here and the ad dialogs read them by the same key.
 */
package ad.networks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Files kept by key in a folder under the cache dir.
 */
public class AdCache {
	private final File folder;
	public AdCache(Context context, String folder) {
		this.folder = new File(context.getCacheDir(), folder);
		this.folder.mkdirs();
	}
	/**
	 * Null when nothing is cached under the key.
	 */
	public Bitmap getBitmap(String key) {
		return BitmapFactory.decodeFile(new File(folder, key).getPath());
	}
	public void put(String key, InputStream in) throws IOException {
		try {
			// REPLACE_EXISTING lets a repeat put overwrite the file, and the finally closes the
			// caller's stream even when the copy throws.
			Files.copy(in, new File(folder, key).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} finally {
			in.close();
		}
	}
}
