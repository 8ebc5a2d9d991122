package com.elbedor.manage.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales bitmaps and writes them to files as JPEG, for the avatar pick, crop and upload steps.
 */
public class ImageUtils {

    private static final int JPEG_QUALITY = 90;

    /**
     * Shrinks the bitmap, keeping its aspect ratio, until it fits in maxWidth by maxHeight. A
     * bitmap that already fits is returned as it is; none is enlarged. For example, 1440 by 1920
     * with 720 by 1280 gives 720 by 960.
     */
    public static Bitmap compBitmapByScale(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        if (scale >= 1f) {
            return bitmap;
        }
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Scales the bitmap to exactly width by height and writes it to file as JPEG.
     */
    public static void saveBitmap(Bitmap bitmap, File file, int width, int height) throws IOException {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        writeToSdcard(scaled, file);
        if (scaled != bitmap) {
            scaled.recycle();
        }
    }

    /**
     * Writes the bitmap at its own size to file as JPEG, replacing what the file held.
     */
    public static void writeToSdcard(Bitmap bitmap, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("bitmap cannot be written to " + file.getPath());
            }
            out.flush();
        } finally {
            out.close();
        }
    }
}
