package com.jallaza.zallezo.subscription.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.lanrotor.gpaysdk.utils.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Pictures of views, saved to the album.
 */
public class ImageSaveUtils {

    /** What the view draws; null for a view with no size. */
    public static Bitmap captureView(View view) {
        return ImageUtils.captureView(view);
    }

    /**
     * Saves the bitmap as JPEG under the album's folder dir (Pictures/dir) with this name; null
     * when it cannot be written.
     */
    public static File saveBitmap(Bitmap bitmap, String dir, String fileName) {
        File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (Exception e) {
            Log.e("ImageSaveUtils", "saveBitmap", e);
            return null;
        }
    }
}
