/*
 * Turns image strings, image resource ids or video URLs into a list of MediaFile entries and opens
 * a preview screen through ARouter, passing the list as "files". Shorter overloads fill each
 * missing flag with true and delegate down to the five-argument imgIdPreviewNew or imgPreviewNew.
 * Those send position and the three flags to /media/previewNew, while imgPreview and vedioPreview
 * use /media/preview with fewer extras. Every path except imgPreview calls ARouter.init with
 * AppUtil.application before building the route.
 */
package com.zallezo.lib.media.preview

import androidx.annotation.DrawableRes
import androidx.annotation.Nullable
import androidx.annotation.RawRes

import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.lib.media.preview.protocol.MediaFile
import com.zallezo.utils.AppUtil

/**
 * Sets isShowDelete to true, then passes through the longer overloads, so every flag ends up true.
 */
fun imgIdPreviewNew(
    @DrawableRes @RawRes @Nullable mipmapId: List<Int>?,
    position: Int,
) {
    imgIdPreviewNew(mipmapId, position, true)
}

fun imgPreview(
    mipmapId: List<String>?,
    position: Int,
) {
    val list = ArrayList<MediaFile>().apply {
        addAll(MediaFile.fromImages(mipmapId))
    }
    // Only position and the file list are sent, with no display flags.
    ARouter.getInstance().build("/media/preview")
        .withInt("position", position)
        .withParcelableArrayList("files", list)
        .navigation()
}

fun imgPreviewNew(
    mipmapId: List<String>?,
    position: Int,
) {
    imgPreviewNew(mipmapId, position, true)
}

/**
 * Sends a single video with its cover as a one-element list and sends no position extra.
 */
fun vedioPreview(
    url: String,
    videoCover: String,
) {
    ARouter.init(AppUtil.application)
    ARouter.getInstance().build("/media/preview")
        .withParcelableArrayList("files", arrayListOf(MediaFile.fromVideo(url, videoCover)))
        .navigation()
}

/**
 * Each URL becomes a video entry with no cover, and it goes to the same route and extras as the
 * image previews.
 */
fun videoPreviewNew(
    mipmapId: List<String>?,
    position: Int,
    isShowDelete: Boolean, //是否有删除
    isShowThumbnail: Boolean, //是否显示底部缩略图
    isShowClose: Boolean, //是否显示app全局抽屉
) {
    // A null list returns before any navigation. An empty list still navigates, with an empty file
    // list.
    if (mipmapId == null) return
    val list = ArrayList<MediaFile>()
    mipmapId?.forEach {
        list.add(MediaFile.fromVideo(it, null))
    }
    ARouter.init(AppUtil.application)
    ARouter.getInstance().build("/media/previewNew")
            .withInt("position", position)
            .withBoolean("isShowDelete", isShowDelete)
            .withBoolean("isShowThumbnail", isShowThumbnail)
            .withBoolean("isShowClose", isShowClose)
        .withParcelableArrayList("files", list)
        .navigation()

}

/**
 * Sets isShowThumbnail to true before delegating.
 */
fun imgIdPreviewNew(
    @DrawableRes @RawRes @Nullable mipmapId: List<Int>?,
    position: Int,
    isShowDelete: Boolean,
) {
    imgIdPreviewNew(mipmapId, position, isShowDelete,true)
}

fun imgPreviewNew(
    mipmapId: List<String>?,
    position: Int,
    isShowDelete: Boolean,
) {
    imgPreviewNew(mipmapId, position, isShowDelete,true)
}

/**
 * Sets isShowClose to true, so imgIdPreviewNew(ids, 0) ends up as (ids, 0, true, true, true).
 */
fun imgIdPreviewNew(
    @DrawableRes @RawRes @Nullable mipmapId: List<Int>?,
    position: Int,
    isShowDelete: Boolean,
    isShowThumbnail: Boolean
) {
    imgIdPreviewNew(mipmapId, position, isShowDelete,isShowThumbnail,true)
}


fun imgPreviewNew(
    mipmapId: List<String>?,
    position: Int,
    isShowDelete: Boolean,
    isShowThumbnail: Boolean
) {
    imgPreviewNew(mipmapId, position, isShowDelete,isShowThumbnail,true)
}

//新图片预览
fun imgIdPreviewNew(
    @DrawableRes @RawRes @Nullable mipmapId: List<Int>?,
    position: Int,
    isShowDelete: Boolean,
    isShowThumbnail: Boolean,
    isShowClose: Boolean, //是否显示app全局抽屉
) {
    // Resource ids become MediaFile entries via fromImageIds, and the nullable list is passed on
    // unchanged.
    val list = ArrayList<MediaFile>().apply {
        addAll(MediaFile.fromImageIds(mipmapId))
    }
    // Init runs on every call, before the route is built.
    ARouter.init(AppUtil.application)
    // These extra keys must match the names the /media/previewNew destination reads.
    ARouter.getInstance().build("/media/previewNew")
        .withInt("position", position)
        .withBoolean("isShowDelete", isShowDelete)
        .withBoolean("isShowThumbnail", isShowThumbnail)
        .withBoolean("isShowClose", isShowClose)
        .withParcelableArrayList("files", list)
        .navigation()
}

/**
 * Same flow as the resource-id variant, but each string entry is converted through fromImages.
 */
fun imgPreviewNew(
    mipmapId: List<String>?,
    position: Int,
    isShowDelete: Boolean,
    isShowThumbnail: Boolean,
    isShowClose: Boolean, //是否显示app全局抽屉
) {
    val list = ArrayList<MediaFile>().apply {
        addAll(MediaFile.fromImages(mipmapId))
    }
    ARouter.init(AppUtil.application)
    ARouter.getInstance().build("/media/previewNew")
        .withInt("position", position)
        .withBoolean("isShowDelete", isShowDelete)
        .withBoolean("isShowThumbnail", isShowThumbnail)
        .withBoolean("isShowClose", isShowClose)
        .withParcelableArrayList("files", list)
        .navigation()
}
