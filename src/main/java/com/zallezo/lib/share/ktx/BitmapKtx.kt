/*
 * Encodes a bitmap as quality-100 JPEG bytes and writes them to a new file under the app's
 * external "share" directory. It returns null if encoding yields nothing or writing fails.
 */
package com.zallezo.lib.share.ktx

import android.content.Context
import android.graphics.Bitmap

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Bitmap.saveFile(context: Context): File? {
    val result = this.toByteArray()
    // Empty output means nothing was encoded, so no file is made.
    if (result.isEmpty()) {
        return null
    }
    val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    val timestamp = simpleDateFormat.format(Date())
    try {
        // createTempFile adds random characters after the timestamp prefix, so two saves in the
        // same second get distinct names.
        val tempFile = File.createTempFile(timestamp, ".jpg", context.getExternalFilesDir("share"))

        FileOutputStream(tempFile).use {
            it.write(result)
            it.flush()
        }
        return tempFile
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
}

fun Bitmap.toByteArray(): ByteArray {
    val baos = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG,100, baos)
    val result = baos.toByteArray()
    try {
        baos.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}
