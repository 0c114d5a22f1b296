package com.branelia.kingdoms.rewards;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.branelia.kingdoms.config.GameConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Decodes the game's images: local image files, and the copies fitted or scaled to the screen,
 * which are kept in the cache directory under a key derived from the file name.
 */
public final class BitmapLoader {
	private BitmapLoader() {
	}

	/** Decode options: full colour, no density scaling, mutable when asked. */
	public static BitmapFactory.Options decodeOptions(String filename, boolean mutable) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inScaled = false;
		options.inMutable = mutable;
		return options;
	}

	/** An image file the game stored in its files directory, or null. */
	public static Bitmap loadLocal(String filename) {
		return decode(new File(GameConfig.getContext().getFilesDir(), filename));
	}

	/** The key of the copy fitted to the screen. */
	public static String keyOf(String filename) {
		return "fit_" + filename;
	}

	/** The key of the copy scaled to the given size. */
	public static String scaledKey(String filename, int width, int height) {
		return "scaled_" + width + "x" + height + "_" + filename;
	}

	/** A stored copy, or null. */
	public static Bitmap loadFromDisk(String key) {
		return decode(new File(GameConfig.getContext().getCacheDir(), key));
	}

	/** The bitmap scaled by the screen's art scale, stored under keyOf(filename). */
	public static Bitmap fit(Bitmap source, String filename) {
		if (source == null) {
			return null;
		}
		return resize(source, keyOf(filename), source.getWidth() * GameConfig.scale,
				source.getHeight() * GameConfig.scale);
	}

	/** The bitmap scaled to the given size in pixels, stored under scaledKey. */
	public static Bitmap scale(Bitmap source, String filename, float width, float height) {
		return resize(source, scaledKey(filename, (int) width, (int) height), width, height);
	}

	private static Bitmap resize(Bitmap source, String key, float width, float height) {
		if (source == null) {
			return null;
		}
		int w = Math.max(1, Math.round(width));
		int h = Math.max(1, Math.round(height));
		Bitmap result = Bitmap.createScaledBitmap(source, w, h, true);
		File file = new File(GameConfig.getContext().getCacheDir(), key);
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				result.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			file.delete();
		}
		return result;
	}

	private static Bitmap decode(File file) {
		return file.isFile() ? BitmapFactory.decodeFile(file.getPath(), decodeOptions(file.getName(), false)) : null;
	}
}
