/*
 * Wraps an image given as a URL or path, a file, a drawable resource or a bitmap, and stores a
 * converter chosen by the source's runtime type. Callers read the image through converter in
 * whatever form they need. When a file path is wanted, the resource and byte converters decode to
 * a bitmap and hand it to BitmapConverter. Nothing is cached, so each call decodes, downloads or
 * writes again.
 */
package com.zallezo.lib.share.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import com.zallezo.lib.share.ktx.saveFile
import com.zallezo.lib.share.ktx.toByteArray
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

class ImageObject private constructor() : ShareObject() {

    /**
     * Set by initConvert from each public constructor, so it is initialized before any caller can
     * read it.
     */
    lateinit var converter: IImageConverter

    /** 可以是网络连接也可以是本地连接 **/
    constructor(context: Context, url: String) : this() {
        initConvert(context, url)
    }

    constructor(context: Context, file: File) : this() {
        initConvert(context, file)
    }

    constructor(context: Context, @DrawableRes resId: Int) : this() {
        initConvert(context, resId)
    }

    constructor(context: Context, bitmap: Bitmap) : this() {
        initConvert(context, bitmap)
    }

    internal class FileConverter(val file: File) : IImageConverter {

        private fun decodeBitmap(): Bitmap {
            return BitmapFactory.decodeFile(file.absolutePath)
        }

        override suspend fun asBinary(): ByteArray {
            // Returns a re-encoded copy made by toByteArray, not the file's raw bytes.
            return decodeBitmap().toByteArray()
        }

        override suspend fun asBitmap(): Bitmap {
            return decodeBitmap()
        }

        override suspend fun asFile(): File {
            return file
        }

        override suspend fun asResource(): Int {
            // Zero stands for no drawable resource, here and in the other converters.
            return 0
        }

        override suspend fun asUrl(): String {
            return file.absolutePath
        }
    }

    internal class BinaryConverter(val context: Context, val bytes: ByteArray) :
        IImageConverter {

        private fun decodeBitmap(): Bitmap {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }

        /**
         * Decodes and re-encodes instead of returning the bytes as given, so the output follows
         * toByteArray's format.
         */
        override suspend fun asBinary(): ByteArray {
            return decodeBitmap().toByteArray()
        }

        override suspend fun asBitmap(): Bitmap {
            return decodeBitmap()
        }

        override suspend fun asFile(): File? {
            return null
        }

        override suspend fun asResource(): Int {
            return 0
        }

        override suspend fun asUrl(): String {
            // A path is needed, so the decoded bitmap is written out through BitmapConverter.
            return BitmapConverter(context, asBitmap()).asUrl()
        }
    }

    internal class ResConverter(val context: Context, val res: Int) :
        IImageConverter {

        private fun decodeBitmap(): Bitmap {
            val bitmap = BitmapFactory.decodeResource(context.resources, res)
            // The fixed 150x150 output ignores the source aspect ratio, so a 300x150 drawable
            // comes out squashed horizontally.
            val bm = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            // createScaledBitmap can hand back the same instance when no scaling is needed, so the
            // original is recycled only when a new bitmap was made.
            if (bm != bitmap) bitmap.recycle()
            return bm
        }

        override suspend fun asBinary(): ByteArray {
            return decodeBitmap().toByteArray()
        }

        override suspend fun asBitmap(): Bitmap {
            return decodeBitmap()
        }

        override suspend fun asFile(): File? {
            return null
        }

        override suspend fun asResource(): Int {
            return res
        }

        override suspend fun asUrl(): String {
            // The resulting path points to the scaled 150x150 copy, not to the resource itself.
            return BitmapConverter(context, asBitmap()).asUrl()
        }
    }

    internal class BitmapConverter(val context: Context, val bitmap: Bitmap) :
        IImageConverter {

        override suspend fun asBinary(): ByteArray {
            return bitmap.toByteArray()
        }

        override suspend fun asBitmap(): Bitmap {
            return bitmap
        }

        override suspend fun asFile(): File? {
            return null
        }

        override suspend fun asResource(): Int {
            return 0
        }

        override suspend fun asUrl(): String {
            // Yields an empty string when saveFile returns null, so callers must check for
            // emptiness rather than null.
            return bitmap.saveFile(context)?.absolutePath ?: ""
        }
    }

    internal class UrlConverter(val context: Context, val url: String) :
        IImageConverter {

        override suspend fun asBinary(): ByteArray {
            // Always attempts a network download, without the local-path branch that asBitmap has.
            val bytes = downloadImage()
            return if (bytes.isNotEmpty()) {
                BinaryConverter(context, bytes).asBinary()
            } else {
                // A failed or empty download yields an empty array instead of throwing.
                ByteArray(0)
            }
        }

        override suspend fun asBitmap(): Bitmap {
            // The prefix check also matches https; anything else is read as a local file path.
            if (url.startsWith("http")) {
                val bytes = downloadImage()
                // A failed download falls back to a 1x1 placeholder, so callers still get a
                // bitmap.
                return if (bytes.isNotEmpty())
                    BinaryConverter(context, bytes).asBitmap()
                else
                    createDefaultBitmap()
            } else {
                return FileConverter(File(url)).asBitmap()
            }
        }

        override suspend fun asResource(): Int {
            return 0
        }

        override suspend fun asFile(): File? {
            return null
        }

        override suspend fun asUrl(): String {
            return url
        }

        /** 创建 1x1 的默认图片 **/
        private fun createDefaultBitmap(): Bitmap {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
        }

        /**
         * 下载图片，失败时返回 null
         */
        private fun download(url: String): Response? {
            val request = Request.Builder().url(url).build()
            // A fresh client is built for each request. execute() then blocks the calling thread,
            // and since nothing here switches dispatcher, the caller chooses the thread.
            val okHttpClient = OkHttpClient()
            return try {
                val call = okHttpClient.newCall(request)
                val response = call.execute()
                response
            } catch (e: IOException) {
                // Only IOException is caught; the null result tells downloadImage that the request
                // failed.
                e.printStackTrace()
                null
            }
        }

        /**
         * 下载图片
         */
        private fun downloadImage(): ByteArray {
            val response = download(url)
            // Non-2xx responses are treated like failures and give an empty array.
            if (response != null && response.isSuccessful) {
                val responseBody: ResponseBody? = response.body
                if (responseBody != null) {
                    val inputStream: InputStream = responseBody.byteStream()
                    // The body is read in 1024-byte chunks, so a 3000-byte body arrives as 1024,
                    // 1024 and 952 bytes before read returns -1.
                    val bytes = ByteArray(1024)
                    var len: Int
                    val outputStream = ByteArrayOutputStream()
                    try {
                        while ((inputStream.read(bytes).also { len = it }) != -1) {
                            outputStream.write(bytes, 0, len)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A stream error mid-transfer discards the partial data rather than
                        // returning a truncated image.
                        return ByteArray(0)
                    } finally {
                        inputStream.close()
                    }
                    return outputStream.toByteArray()
                }
            }
            // Reached only when there is no usable body, so the unused response is released here.
            response?.close()
            return ByteArray(0)
        }
    }

    private fun initConvert(context: Context, any: Any) {
        // Dispatches on runtime type; a resource id arrives boxed and matches the Int branch.
        when (any) {
            is File -> {
                converter = FileConverter(any)
            }
            is ByteArray -> {
                converter = BinaryConverter(context, any)
            }
            is Int -> {
                converter = ResConverter(context, any)
            }
            is Bitmap -> {
                converter = BitmapConverter(context, any)
            }
            is String -> {
                converter = UrlConverter(context, any)
            }
        }
    }
}
