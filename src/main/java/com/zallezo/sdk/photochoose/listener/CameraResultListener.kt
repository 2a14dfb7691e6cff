/*
 * Receives the captured photo as a File once capture succeeds.
 */
package com.zallezo.sdk.photochoose.listener

import java.io.File

interface CameraResultListener {
    fun onCameraResult(file: File)
}
