/*
 * Top-level helpers that open media preview screens through ARouter, wrapping image URLs, or one
 * video URL with its cover, into MediaFile items sent as the "files" list; image previews also
 * send a starting "position".
 */
package com.zallezo.lib.media.preview.protocol

import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.utils.AppUtil

// Preview a list of images.
fun imgPreview(list: List<String>, position: Int) {
    // Copied into an ArrayList because withParcelableArrayList takes that type.
    val files = ArrayList<MediaFile>()
    files.addAll(MediaFile.fromImages(list))
    ARouter.getInstance().build("/media/preview")
        .withInt("position", position)
        .withParcelableArrayList("files", files)
        .navigation()
}

// Preview a list of images.
fun imgPreviewNew(list: List<String>, position: Int) {
    val files = ArrayList<MediaFile>()
    files.addAll(MediaFile.fromImages(list))
    ARouter.init(AppUtil.application)
    ARouter.getInstance().build("/media/previewNew")
        .withInt("position", position)
        .withParcelableArrayList("files", files)
        .navigation()
}

// Preview a video
fun vedioPreview(url: String, videoCover: String) {
    ARouter.init(AppUtil.application)
    // Video preview uses the same route as imgPreview but sends no position.
    ARouter.getInstance().build("/media/preview")
        .withParcelableArrayList("files", arrayListOf(MediaFile.fromVideo(url, videoCover)))
        .navigation()
}
