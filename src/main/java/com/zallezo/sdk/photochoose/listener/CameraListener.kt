/*
 * Callbacks a camera view uses to report a capture error or a saved picture path.
 */
package com.zallezo.sdk.photochoose.listener

interface CameraListener {
    /**
     * 错误
     */
    fun onError(videoCaptureError: Int, message: String?, cause: Throwable?)

    /**
     * 拍照成功
     */
    fun onPictureSuccess(file: String)
}
