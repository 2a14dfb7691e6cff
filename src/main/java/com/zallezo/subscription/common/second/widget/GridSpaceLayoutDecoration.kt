package com.zallezo.subscription.common.second.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of spanCount columns: rowSpace between rows, columnSpace between columns,
 * none at the outer edges.
 */
class GridSpaceLayoutDecoration(
    private val spanCount: Int,
    private val rowSpace: Int,
    private val columnSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        outRect.left = column * columnSpace / spanCount
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount
        if (position >= spanCount) outRect.top = rowSpace
    }
}
