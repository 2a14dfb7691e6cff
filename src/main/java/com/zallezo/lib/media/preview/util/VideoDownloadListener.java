/*
 * Holds the context of one video download and moves each download callback onto the activity's UI
 * thread. A failure cancels the progress dialog, and progress updates it. On success the file path
 * goes to VideoReadyRunnable, which reads this object's public fields to choose between sharing
 * and saving.
 */
package com.zallezo.lib.media.preview.util;

import android.app.Activity;

import com.zallezo.lib.media.preview.DownLoadProgressDialog;

class VideoDownloadListener implements MediaDownloadUtils.OnDownloadListener {

    public final Activity activity;
    public final DownLoadProgressDialog dialog;
    public final int type;
    public final String shareText;
    public final int width;
    public final int height;

    public VideoDownloadListener(Activity activity, DownLoadProgressDialog mDialog, int type, String shareText, int width, int height) {
        this.activity = activity;
        this.dialog = mDialog;
        this.type = type;
        this.shareText = shareText;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onDownloadFailed() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.cancel();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // If posting to the UI thread throws, the dialog is cancelled directly, and only when
            // it is still showing.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }

    @Override
    public void onDownloadSuccess(String videoPath) {
        try {
            activity.runOnUiThread(new VideoReadyRunnable(this, videoPath));
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }

    @Override
    public void onDownloading(final int progress) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // progress is passed to the dialog unchanged; no range is enforced here.
                    dialog.updateComposeProgress(progress);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
