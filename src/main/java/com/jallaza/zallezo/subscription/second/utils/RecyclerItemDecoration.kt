package com.jallaza.zallezo.subscription.second.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a horizontal row of items: [leftSpace] before and [rightSpace] after each item; the
 * first item gets no left space and the last of [count] items no right space.
 */
class RecyclerItemDecoration(private val leftSpace: Int, private val rightSpace: Int, private val count: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) 0 else leftSpace
        outRect.right = if (position == count - 1) 0 else rightSpace
    }
}
