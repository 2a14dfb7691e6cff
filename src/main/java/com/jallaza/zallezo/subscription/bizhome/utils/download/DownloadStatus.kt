package com.jallaza.zallezo.subscription.bizhome.utils.download

import android.net.Uri

/**
 * Reports download progress as bytes so far, total bytes and a fraction, or an error, or a
 * finished file's Uri.
 */
sealed class DownloadStatus {
    class DownloadProcess(val currentLength: Long, val length: Long, val process: Float) :
        DownloadStatus()

    class DownloadError(val t: Throwable) : DownloadStatus()
    class DownloadSuccess(val uri: Uri) : DownloadStatus()
}
