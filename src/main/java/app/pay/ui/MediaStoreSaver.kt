package app.pay.ui

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Saves a picture (e.g. the remittance account snapshot) to the phone's album.
 */
object MediaStoreSaver {

    /**
     * Copies the JPEG in [input] into the album as [fileName], in Pictures/[folder] (Pictures when
     * [folder] is null). Returns the saved picture's uri, or null when it could not be saved.
     */
    fun saveImage(input: InputStream, context: Context, fileName: String, folder: String?): Uri? {
        val relativeDir = if (folder.isNullOrEmpty()) Environment.DIRECTORY_PICTURES
        else Environment.DIRECTORY_PICTURES + File.separator + folder
        return try {
            input.use {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveToMediaStore(it, context, fileName, relativeDir)
                } else {
                    saveToFile(it, context, fileName, relativeDir)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun saveToMediaStore(input: InputStream, context: Context, fileName: String, relativeDir: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, relativeDir)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val out = resolver.openOutputStream(uri)
        if (out == null) {
            resolver.delete(uri, null, null)
            return null
        }
        out.use { input.copyTo(it) }
        return uri
    }

    @Suppress("DEPRECATION")
    private fun saveToFile(input: InputStream, context: Context, fileName: String, relativeDir: String): Uri? {
        val dir = File(Environment.getExternalStorageDirectory(), relativeDir)
        if (!dir.exists() && !dir.mkdirs()) return null
        val file = File(dir, fileName)
        FileOutputStream(file).use { input.copyTo(it) }
        // Lets the album see the new picture
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
        return Uri.fromFile(file)
    }
}
