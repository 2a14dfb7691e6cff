package com.zallezo.lib.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of [spanCount] columns: [rowSpace] px between rows, [columnSpace] px between
 * columns, none at the outer edges.
 */
class GridSpaceLayoutDecoration(
    private val spanCount: Int,
    private val rowSpace: Int,
    private val columnSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos < 0) return
        val column = pos % spanCount
        outRect.left = column * columnSpace / spanCount
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount
        if (pos >= spanCount) outRect.top = rowSpace
    }
}
