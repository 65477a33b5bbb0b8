package cn.com.gallelia.groupcar.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.com.gallelia.groupcar.app.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo files: a new path under AppConstants.imagePath, and shrinking a photo in place.
 */
public class FileUtils {
    private static final int MAX_SIDE = 1280;

    public static String createTempFilePath() {
        File dir = new File(AppConstants.imagePath);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static void compressImage(String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) throw new IOException("not an image: " + path);
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        try (FileOutputStream out = new FileOutputStream(path)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }
}
