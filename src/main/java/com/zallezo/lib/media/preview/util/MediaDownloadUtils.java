package com.zallezo.lib.media.preview.util;

import com.zallezo.utils.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder on a background thread, naming it after the text behind the URL's
 * last '/', and reports progress (percent), success (the file's path) or failure.
 */
public class MediaDownloadUtils {

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    private static MediaDownloadUtils instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized MediaDownloadUtils get() {
        if (instance == null) {
            instance = new MediaDownloadUtils();
        }
        return instance;
    }

    /**
     * The app's own video folder, ending with '/'.
     */
    public String getDownloadVideoDir() {
        File dir = new File(AppUtil.INSTANCE.getApplication().getExternalFilesDir(null), "video");
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        new Thread(() -> {
            File file = new File(saveDir, url.substring(url.lastIndexOf('/') + 1));
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    listener.onDownloadFailed();
                    return;
                }
                long total = body.contentLength();
                long sum = 0;
                byte[] buf = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                }
                listener.onDownloadSuccess(file.getAbsolutePath());
            } catch (Exception e) {
                file.delete();
                listener.onDownloadFailed();
            }
        }).start();
    }
}
