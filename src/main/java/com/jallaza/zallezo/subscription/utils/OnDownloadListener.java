package com.jallaza.zallezo.subscription.utils;

import android.net.Uri;

/**
 * Told, on the main thread, where a DownloadHelper download was stored.
 */
public interface OnDownloadListener {
    void onDownloaded(Uri localUri);
}
