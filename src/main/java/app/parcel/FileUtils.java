/*
 * Works with URIs the user picked and the app's cache directory. compressImage decodes the URI's
 * stream into a bitmap and writes it as JPEG to a new temp file in the cache, returning that
 * file's URI. toFileInfo copies the URI's bytes into a fresh folder under cache/file_picker,
 * naming the copy with getFileName, and returns a FileInfo, or null after logging any failure.
 * getFileName asks the content resolver for the display name and falls back to the last path
 * segment. getVolumePath calls getDirectory on a volume object by reflection.
 */
package app.parcel;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import app.picker.FileInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

// File work of the file picker: compress an image, copy a picked file into the cache, name a file, find a volume's path.
public final class FileUtils {
	/**
	 * quality goes straight to Bitmap.compress, which takes 0 to 100; an IOException from opening
	 * the stream or creating the temp file is rethrown unchecked.
	 */
	public static Uri compressImage(Uri uri, int quality, Context context) {
		try (InputStream in = context.getContentResolver().openInputStream(uri)) {
			File file = File.createTempFile("IMAGE_", ".jpg", context.getCacheDir());
			try (OutputStream out = new FileOutputStream(file)) {
				BitmapFactory.decodeStream(in).compress(Bitmap.CompressFormat.JPEG, quality, out);
			}
			return Uri.fromFile(file);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static FileInfo toFileInfo(Context context, Uri uri, boolean withData) {
		String name = getFileName(uri, context);
		// The millisecond-timestamp folder keeps two picks with the same name apart, and new
		// File(name).getName() keeps only the last part of the name, so "a/b.pdf" is saved as
		// "b.pdf".
		File file = new File(context.getCacheDir(), "file_picker/" + System.currentTimeMillis() + "/"
				+ (name != null ? new File(name).getName() : "unamed"));
		file.getParentFile().mkdirs();
		try {
			try (InputStream in = context.getContentResolver().openInputStream(uri);
					OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				int count;
				while ((count = in.read(buffer)) > 0) {
					out.write(buffer, 0, count);
				}
			}
			return new FileInfo(file.getPath(), name, uri, file.length(),
					withData ? Files.readAllBytes(file.toPath()) : null);
		} catch (Exception e) {
			Log.e("FilePickerUtils", "Failed to retrieve path: " + e.getMessage(), e);
			return null;
		}
	}

	public static String getFileName(Uri uri, Context context) {
		String name = null;
		if ("content".equals(uri.getScheme())) {
			try (Cursor cursor = context.getContentResolver().query(uri,
					new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
				if (cursor != null && cursor.moveToFirst()) {
					name = cursor.getString(0);
				}
			}
		}
		if (name == null) {
			String path = uri.getPath();
			name = path.substring(path.lastIndexOf('/') + 1);
		}
		return name;
	}

	public static String getVolumePath(Class<?> volumeClass, Object volume) throws Exception {
		return ((File) volumeClass.getMethod("getDirectory").invoke(volume)).getPath();
	}
}
