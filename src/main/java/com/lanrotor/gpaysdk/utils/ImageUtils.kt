package com.lanrotor.gpaysdk.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * 收银台的图片工具：二维码、页面快照
 */
object ImageUtils {

    /**
     * A black-on-white QR code of [content], [width] x [height] pixels, or null when the text
     * cannot be encoded.
     */
    @JvmStatic
    fun createQrCode(width: Int, height: Int, content: String): Bitmap? {
        if (content.isEmpty() || width <= 0 || height <= 0) return null
        return try {
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            PayLog.e(e.toString())
            null
        }
    }

    /**
     * What [view] draws, as a bitmap of its measured size. A view that has not been laid out yet is
     * measured to fit its content first. Null for a null view or one with no size.
     */
    @JvmStatic
    fun captureView(view: View?): Bitmap? {
        view ?: return null
        if (view.width <= 0 || view.height <= 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val widthSpec = if (view.width > 0) {
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(view.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
            }
            view.measure(widthSpec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /** The bitmap as JPEG bytes, to save to the album. */
    @JvmStatic
    fun bitmap2IS(bitmap: Bitmap): InputStream {
        val out = java.io.ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return ByteArrayInputStream(out.toByteArray())
    }
}
