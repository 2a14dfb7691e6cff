/*
 * Holds one process-wide album-result listener; each setAlbumListener call replaces the previous
 * one, and passing null clears it.
 */
package com.zallezo.lib.media.preview.listener

/**
 * @description album相册列表选中回调
 */
object AlbumOption {
    var mOnAlbumResultListener: OnAlbumResultListener? = null

    /**
     * 设置专辑选择监听
     *
     * @param listener Album图像回调
     */
    fun setAlbumListener(listener: OnAlbumResultListener?) {
        this.mOnAlbumResultListener = listener
    }

}
