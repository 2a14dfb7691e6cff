/*
 * Holds the settings for a download: a required Context, plus a file name, target File and Uri
 * that default to null.
 */
package com.jallaza.zallezo.subscription.bizhome.utils.download

import android.content.Context
import android.net.Uri
import java.io.File

interface IDownloadBuild {

    val context: Context

    val fileName: String?
        get() = null

    val downloadFile: File?
        get() = null

    fun getUri(contentType: String): Uri? = null

}
