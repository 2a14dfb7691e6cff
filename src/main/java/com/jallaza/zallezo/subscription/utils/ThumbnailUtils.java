package com.jallaza.zallezo.subscription.utils;

import android.graphics.Bitmap;

import com.zallezo.lib.share.util.ShareUtil;

/**
 * The thumbnail WeChat shows with a shared image.
 */
public class ThumbnailUtils {

    /** The bitmap as JPEG bytes; the bitmap is recycled afterwards when asked. */
    public static byte[] compressThumbnail(Bitmap bitmap, boolean recycle) {
        byte[] bytes = ShareUtil.Companion.compressBitmap(bitmap);
        if (recycle) {
            bitmap.recycle();
        }
        return bytes;
    }
}
