/*
 * Spaces RecyclerView grid cells and paints the gaps in one colour. getItemOffsets shares the
 * horizontal span among a row's columns and puts the vertical span under each row, the last row
 * only with showLastLine. onDraw paints strips below and to the right of every attached child.
 * Builder gathers the settings for build.
 */
package com.zallezo.subscription.common.second.widget.itemDecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Grid gaps painted in one colour, made with [Builder]. */
class GridItemDecoration private constructor(
    private val horizontalSpan: Float,
    private val verticalSpan: Float,
    private val color: Int,
    private val showLastLine: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = this@GridItemDecoration.color }

    private fun spanCount(parent: RecyclerView) =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position < 0) return
        val spanCount = spanCount(parent)
        val count = parent.adapter?.itemCount ?: 0
        val column = position % spanCount
        // With spanCount 3 and horizontalSpan 30, columns 0, 1 and 2 get left/right of 0/20, 10/10
        // and 20/0, so every cell gives up 20 px.
        outRect.left = (column * horizontalSpan / spanCount).toInt()
        outRect.right = (horizontalSpan - (column + 1) * horizontalSpan / spanCount).toInt()
        // The last row holds count % spanCount items, or a full row when that is zero. So 7 items
        // in 3 columns put only position 6 there, and 6 items put positions 3 to 5 there.
        val lastRow = position >= count - (count % spanCount).let { if (it == 0) spanCount else it }
        if (!lastRow || showLastLine) outRect.bottom = verticalSpan.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom + verticalSpan, paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), child.right + horizontalSpan, child.bottom.toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {
        private var horizontalSpan = 0f
        private var verticalSpan = 0f
        /**
         * Without setColorResource this stays 0, so the paint is fully transparent.
         */
        private var color = 0
        private var showLastLine = true

        fun setHorizontalSpan(span: Float) = apply { horizontalSpan = span }
        fun setVerticalSpan(span: Float) = apply { verticalSpan = span }
        fun setColorResource(resId: Int) = apply { color = ContextCompat.getColor(context, resId) }
        fun setShowLastLine(show: Boolean) = apply { showLastLine = show }
        fun build() = GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine)
    }
}
