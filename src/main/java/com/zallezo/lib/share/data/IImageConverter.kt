/*
 * Suspending conversions of one image source into a bitmap, URL string, file, bytes or resource
 * id.
 */
package com.zallezo.lib.share.data

import android.graphics.Bitmap
import java.io.File

interface IImageConverter {

    suspend fun asBitmap(): Bitmap

    suspend fun asUrl(): String

    suspend fun asFile(): File?

    suspend fun asBinary(): ByteArray

    suspend fun asResource(): Int
}
