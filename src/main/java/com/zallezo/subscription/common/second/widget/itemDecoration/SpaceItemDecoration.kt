/*
 * Sets the spacing around RecyclerView items and can paint the gap below each item. getItemOffsets
 * gives every item the same bottom, left and right offsets, and gives topSpace only to items in
 * the first row. If mColor is non-null, onDraw fills each item's bottom gap with that color. The
 * nested Builder holds the same seven values and passes them in constructor order to Build.
 */
package com.zallezo.subscription.common.second.widget.itemDecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    val topSpace: Int = 0,
    val bottomSpace: Int = 0,
    val leftSpace: Int = 0,
    val rightSpace: Int = 0,
    val isGrid: Boolean = false,
    val gridSize: Int = 0,
    var mColor: Int? = null
) : RecyclerView.ItemDecoration() {

    /**
     * leftSpace 表格左边与 item 的距离
     * rightSpace 表格右边和 item 的距离
     * topSpace 标题和第一行的距离
     * bottomSpace item和 item 之间的距离
     * */
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // List mode treats position 0 as the only first row, while grid mode treats the first
        // gridSize positions as the first row.
        if (!isGrid) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = topSpace
            }
            outRect.bottom = bottomSpace
            outRect.left = leftSpace
            outRect.right = rightSpace
        } else {
            // With gridSize 3, positions 0, 1 and 2 get topSpace, and with gridSize 0 no item
            // does.
            if (parent.getChildAdapterPosition(view) < gridSize) {
                outRect.top = topSpace
            }
            outRect.bottom = bottomSpace
            outRect.left = leftSpace
            outRect.right = rightSpace
        }
    }


    // Fills the bottom space under each child with mColor, when a color is set
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        mColor?.let { color ->
            val paddingLeft = parent.paddingLeft
            // This is the x coordinate of the right edge, not a padding width, so the band spans
            // the parent's inner width whatever leftSpace and rightSpace are.
            val paddingRight = parent.width - parent.paddingRight
            val childCount = parent.childCount

            val paint = Paint()
            paint.color = color
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The band starts below the child's bottom margin and is bottomSpace tall,
                // matching the offset from getItemOffsets; for example, a bottom of 200 with
                // margin 0 and bottomSpace 8 fills y 200 to 208.
                val top = child.bottom + params.bottomMargin
                val bottom = top + bottomSpace
                c.drawRect(
                    paddingLeft.toFloat(),
                    top.toFloat(),
                    paddingRight.toFloat(),
                    bottom.toFloat(),
                    paint
                )
            }
        }
    }

    /**
     * Only the four spacing values have chained setters, so isGrid, gridSize and mColor are set by
     * assigning the properties before calling Build.
     */
    class Builder {
        var topSpace = 0
        var bottomSpace = 0
        var leftSpace = 0
        var rightSpace = 0
        var isGrid = false
        var gridSize = 0
        var mColor: Int? = null

        fun setTopSpace_2(topSpace: Int): Builder {
            this.topSpace = topSpace
            return this
        }

        fun setBottomSpace_2(bottomSpace: Int): Builder {
            this.bottomSpace = bottomSpace
            return this
        }

        fun setLeftSpace_2(leftSpace: Int): Builder {
            this.leftSpace = leftSpace
            return this
        }

        fun setRightSpace_2(rightSpace: Int): Builder {
            this.rightSpace = rightSpace
            return this
        }

        fun Build(): SpaceItemDecoration {
            return SpaceItemDecoration(topSpace, bottomSpace, leftSpace, rightSpace, isGrid, gridSize, mColor)
        }
    }
}
