/*
 * Handles photo files for the camera flow. createTempFilePath picks a new JPEG path, captureIntent
 * asks the camera to write into that file, and compressImage shrinks and re-encodes the result
 * over the same path.
 */
package cn.com.gallelia.groupcar.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import cn.com.gallelia.groupcar.app.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo files: a new path under AppConstants.imagePath, the camera request that fills one, and
 * shrinking a photo in place.
 */
public class FileUtils {
    private static final int MAX_SIDE = 1280;

    public static String createTempFilePath() {
        File dir = new File(AppConstants.imagePath);
        dir.mkdirs();
        // Millisecond timestamps name the file, so two calls in one millisecond get the same path.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** Asks the camera app for a photo written to the file, through the FileProvider on API 24+. */
    public static Intent captureIntent(Context context, File photoFile) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photoFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        return intent;
    }

    public static void compressImage(String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) throw new IOException("not an image: " + path);
        // The longer side is capped at MAX_SIDE and never enlarged: a 4000x3000 photo gets scale
        // 0.32 and becomes 1280x960, while a 640x480 one keeps scale 1 and is only re-encoded.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        // The file is overwritten as JPEG at quality 80; if decoding failed above, it is left
        // untouched.
        try (FileOutputStream out = new FileOutputStream(path)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }
}
