/*
 * Gets a remote video into the download directory and then either shares it or registers it in the
 * gallery. A local file with the same name is reused. Otherwise downloadVideo shows a progress
 * dialog and starts the download with a VideoDownloadListener that carries the chosen action. The
 * static isDialogCancel flag links the dialog's cancel button to the step that runs after the
 * download finishes.
 */
package com.zallezo.lib.media.preview.util;

import android.app.Activity;
import android.text.TextUtils;

import com.zallezo.lib.media.preview.DownLoadProgressDialog;

import java.io.File;

public class MediaVideoUtils {
    public static final int SAVE_VIDEO = 1;
    public static final int SHARE_VIDEO = 2;


    /**
     * 分享视频文件
     */
    public static void shareVideoByUrl(Activity activity, String url, String desc) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The name is the text after the last '/', so a/b/clip.mp4 gives clip.mp4. With no '/',
        // lastIndexOf is -1 and the whole url is used.
        String name = url.substring(url.lastIndexOf('/') + 1);

        String downloadFile = MediaDownloadUtils.get().getDownloadVideoDir() + name;
        File file = new File(downloadFile);
        // An existing file with that name is used as it is, with no new download.
        if (!file.exists()) {
            downloadVideo(activity, SHARE_VIDEO, url, 300, 10, name, desc);
        } else {
            MediaUtils.shareVideo(activity, desc, file.getAbsolutePath());
        }
    }

    private static void downloadVideo(Activity activity, int type, String url,
                                      int width, int height, String name, String shareText) {
        // Reset before each download so a cancel from an earlier dialog does not stop this one's
        // action.
        isDialogCancel = false;
        DownLoadProgressDialog mDialog = new DownLoadProgressDialog(activity,
                new DownLoadProgressDialog.DownLoadProgressCallBack() {
                    @Override
                    public void onClickCancelTask() {
                        isDialogCancel = true;
                    }
                });

        mDialog.show();

        MediaDownloadUtils.get().download(url, MediaDownloadUtils.get().getDownloadVideoDir(),
                new VideoDownloadListener(activity, mDialog, type,
                        shareText, width, height));
    }


    public static void downloadVideoByUrl(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String name = url.substring(url.lastIndexOf('/') + 1);
        String downloadFile = MediaDownloadUtils.get().getDownloadVideoDir() + name;
        File file = new File(downloadFile);
        if (!file.exists()) {
            downloadVideo(activity, SAVE_VIDEO, url, 300, 10, name, "");
        } else {
            // The reused file is registered with width 300, height 10 and duration 10.
            MediaUtils.insertVideoToMediaStore(activity, downloadFile,
                    300, 10, 10);
        }
    }

    /**
     * Public and static, so one value is shared by every download at once. It is written by
     * downloadVideo and the cancel button and read by VideoReadyRunnable.
     */
    public static boolean isDialogCancel = false;
}
