/*
 * Runs on the UI thread when a download finishes. It always closes the progress dialog. Then,
 * unless MediaVideoUtils.isDialogCancel is set, it shares the video with the stored text, or
 * registers it in MediaStore with the stored width and height and a duration of 10.
 */
package com.zallezo.lib.media.preview.util;

class VideoReadyRunnable implements Runnable {
    private final VideoDownloadListener outer;
    private final String videoPath;

    public VideoReadyRunnable(VideoDownloadListener outer, String videoPath) {
        this.outer = outer;
        this.videoPath = videoPath;
    }

    @Override
    public void run() {
        outer.dialog.cancel();
        if (!MediaVideoUtils.isDialogCancel) {
            if (outer.type == MediaVideoUtils.SHARE_VIDEO) {

                MediaUtils.shareVideo(outer.activity, outer.shareText, videoPath);
            } else {
                MediaUtils.insertVideoToMediaStore(outer.activity, videoPath, outer.width, outer.height, 10);
            }
        }
    }
}
