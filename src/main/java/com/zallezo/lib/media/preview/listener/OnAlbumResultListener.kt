package com.zallezo.lib.media.preview.listener

import com.zallezo.lib.media.preview.protocol.MediaFile

/**
 * @description 相册列表选中回调
 */
fun interface OnAlbumResultListener {
    /**
     * 相片流结果
     *
     * @param mediaList
     */
    fun onAlbumResult(mediaList: List<MediaFile>?)
}
