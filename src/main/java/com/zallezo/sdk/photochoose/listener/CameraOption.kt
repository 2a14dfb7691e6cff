/*
 * Process-wide holder for the listener that receives the captured photo file.
 */
package com.zallezo.sdk.photochoose.listener

object CameraOption {
    var mCameraResultListener: CameraResultListener? = null

    fun setCameraListener(listener: CameraResultListener?) {
        mCameraResultListener = listener
    }
}
