/*
 * Callbacks for a swipe on a list item: start, each move with canvas and offsets, the completed
 * swipe, and view cleanup. Each gets the view holder, and all but the move callback also get its
 * position.
 */
package com.adapter.library.adapter.base.listener;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener {
    void onItemSwipeStart(@NonNull RecyclerView.ViewHolder viewHolder, int pos);

    void clearView(@NonNull RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeMoving(@NonNull Canvas canvas, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
