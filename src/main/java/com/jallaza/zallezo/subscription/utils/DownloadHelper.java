/*
 * Built with a chain of setters and then start: create gives an empty helper, url, context and
 * listener fill it, and start reads those fields later on its own worker thread. Each start opens
 * a new thread and writes a new cache file, so calling it twice downloads twice. The listener
 * field is read on the main thread only when the result arrives, so a listener set after start is
 * still the one told.
 */
package com.jallaza.zallezo.subscription.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file into the app's cache on a background thread, then tells the listener the
 * local file's Uri on the main thread. A failed download is logged and the listener is not told.
 */
public class DownloadHelper {

    private String url;
    private Context context;
    private OnDownloadListener listener;

    public static DownloadHelper create() {
        return new DownloadHelper();
    }

    public DownloadHelper url(String url) {
        this.url = url;
        return this;
    }

    public DownloadHelper context(Context context) {
        // Only the application context is kept, so the worker thread holds no activity while it
        // runs.
        this.context = context.getApplicationContext();
        return this;
    }

    public DownloadHelper listener(OnDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String name = Uri.parse(url).getLastPathSegment();
                    // The millisecond prefix keeps two downloads of the same name apart, e.g. a
                    // URL ending in a.pdf becomes "<millis>_a.pdf"; a URL ending in a slash has no
                    // last segment and gives "<millis>_download".
                    File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + (name == null ? "download" : name));
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Both streams close when the copy ends or fails, and the finally disconnects
                    // the connection in either case.
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    final Uri localUri = Uri.fromFile(file);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onDownloaded(localUri);
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.e("DownloadHelper", "download failed: " + url, e);
                }
            }
        }).start();
    }
}
