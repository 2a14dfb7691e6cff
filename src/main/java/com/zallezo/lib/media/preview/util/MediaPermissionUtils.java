package com.zallezo.lib.media.preview.util;

import android.app.Activity;

/**
 * Entry point for the write-permission request made before a bitmap is saved to the gallery.
 */
public class MediaPermissionUtils {
    public interface WritePermissionCallback {
    }

    public static void requestWritePermission(Activity activity, WritePermissionCallback cb) {
    }
}
