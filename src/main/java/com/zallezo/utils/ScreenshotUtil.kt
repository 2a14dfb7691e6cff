/*
 * Renders views into ARGB_8888 bitmaps: a view with an optional header stacked above it, a single
 * view, every ListView adapter row, the children of a ScrollView or LinearLayout, a WebView's
 * content height, and the whole window from its drawing cache. It also provides a scaling helper
 * that recycles its input. Most methods size a bitmap from view dimensions, wrap it in a Canvas
 * and let the view draw itself, so the views must already be laid out with a nonzero size.
 * geViewScreenShot builds its result from getViewBitmap.
 */
package com.zallezo.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ScrollView
import kotlin.math.max

object ScreenshotUtil {
    /**
     * 对视图进行截图，header 不为空时先绘制 header
     *
     */
    fun geViewScreenShot(view: View, header: View?, saveToPhotoAlbum: Boolean): Bitmap? {
        // Stays null if anything in the try block throws, for example createBitmap receiving a
        // zero width or height; the exception is printed and null is returned.
        var bitmap: Bitmap? = null
        try {
            var width = 0
            var height = 0
            header?.let {
                // With a header, saving uses the wider width and the summed heights: view 1080x1920 and
                // header 1080x200 give 1080x2120. Otherwise the view's own size is used.
                width = if (saveToPhotoAlbum) {
                    max(view.width, header.width)
                } else {
                    view.width
                }
                height = if (saveToPhotoAlbum) {
                    view.height + header.height
                } else {
                    view.height
                }
            }
            if (header == null) {
                width = view.width
                height = view.height
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            header?.let {
                var headerBitmap: Bitmap? = getViewBitmap(header)
                headerBitmap?.let {
                    // The header is drawn at the origin, and the view goes below it.
                    canvas.drawBitmap(headerBitmap, 0f, 0f, null)
                }
            }
            var viewBitmap: Bitmap? = getViewBitmap(view)
            viewBitmap?.let {
                // The view is placed directly under the header, or at the top when there is no
                // header.
                canvas.drawBitmap(viewBitmap, 0f, header?.height?.toFloat() ?: 0f, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 将view 转换为 bitmap
     *
     * @param view
     * @return
     */
    fun getViewBitmap(view: View): Bitmap {
        //1.构建Bitmap
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

        //2.构建Canvas
        val canvas = Canvas(bitmap)


        //3.让view将自己的内容画到canvas上面
        view.draw(canvas)
        // The bitmap matches the view's current width and height, and createBitmap above throws
        // for a view of zero size, such as one not yet laid out.
        return bitmap
    }

    //获取listivew的截图
    fun getListViewBitmap(listview: ListView): Bitmap {
        // Each adapter row is created fresh with no convert view, measured at the list's width
        // with unbounded height and then laid out, so rows off screen are captured too.
        val adapter = listview.adapter
        val itemscount = adapter.count // 得到listview中子项的个数
        var height = 0 // 子项的总高度
        val bitmaps: MutableList<Bitmap?> = ArrayList() // 保存截取子项的bitmap
        for (i in 0 until itemscount) {
            val itemView: View = adapter.getView(i, null, listview)
            itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        listview.width,
                        View.MeasureSpec.EXACTLY
                    ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            itemView.layout(0, 0, itemView.measuredWidth, itemView.measuredHeight)
            itemView.isDrawingCacheEnabled = true
            itemView.buildDrawingCache()

            // Each row's drawing cache is kept in the list until it is drawn into the combined
            // bitmap.
            val bitmap: Bitmap = itemView.drawingCache
            bitmaps.add(bitmap)
            height += itemView.measuredHeight
        }

        // The height is the sum of the measured row heights: rows of 120, 200 and 80 give a bitmap
        // 400 pixels tall.
        val bigbitmap: Bitmap = Bitmap.createBitmap(
                listview.measuredWidth,
                height,
                Bitmap.Config.ARGB_8888
        )
        val bigcanvas = Canvas(bigbitmap)

        val paint: Paint = Paint()
        var iHeight = 0
        for (i in bitmaps.indices) {
            val bmp: Bitmap? = bitmaps[i]
            bigcanvas.drawBitmap(bmp!!, 0f, iHeight.toFloat(), paint)
            iHeight += bmp.height
            // Each row bitmap is recycled right after it is drawn, so none of the listed bitmaps
            // can be used afterwards.
            bmp.recycle()
        }
        return bigbitmap
    }

    //获取ScrollView的截图
    fun getScrollViewBitmap(scrollView: ScrollView): Bitmap {
        var h = 0
        var bitmap: Bitmap? = null
        for (i in 0 until scrollView.childCount) {
            // Sums the children's heights so the bitmap covers the full scrollable content rather
            // than only the visible area.
            h += scrollView.getChildAt(i).height
        }
        bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    //获取LinearLayout的截图
    fun getLinearLayoutBitmap(linearLayout: LinearLayout): Bitmap {
        var h = 0
        var bitmap: Bitmap? = null
        for (i in 0 until linearLayout.childCount) {
            // Sums the children's heights the same way, so the bitmap height follows the children
            // rather than the layout's own height.
            h += linearLayout.getChildAt(i).height
        }
        bitmap = Bitmap.createBitmap(linearLayout.width, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        linearLayout.draw(canvas)
        return bitmap
    }

    //获取WebView的截图
    private fun getWebViewBitmap(webView: WebView): Bitmap {
        // The height is the page's contentHeight rather than the view's height.
        val bitmap = Bitmap.createBitmap(
                webView.width,
                webView.contentHeight,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        webView.draw(canvas)
        return bitmap
    }


    /**
     * 将图片缩放到指定宽高，并回收原图
     *
     * @param bitmap
     * @param width  目标宽
     * @param height 目标高
     * @return
     */
    fun cropBitmap(bitmap: Bitmap?, width: Int, height: Int): Bitmap? {
        if (null == bitmap) {
            return null
        }
        val h = bitmap.height
        val w = bitmap.width
        //缩放矩阵
        val matrix = Matrix()
        //计算缩放比例
        val scale = width * 1.0f / w
        // Width and height scale independently, so the aspect ratio is not kept: scaling 200x100
        // to 100x100 uses factors of 0.5 and 1.0.
        matrix.postScale(scale, height * 1.0f / h)
        val resizeBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                false
        )
        // createBitmap 可能直接返回原图，此时不能回收
        if (resizeBitmap !== bitmap && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        return resizeBitmap
    }

    /**
     * 获取当前屏幕截图，包含状态栏
     */
    fun screenShotWholeScreen(activity: Activity): Bitmap {
        // View是你需要截图的View
        val view: View = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        // Uses the full drawing cache without cropping, so the status bar area is included.
        return Bitmap.createBitmap(view.drawingCache)
    }
}
