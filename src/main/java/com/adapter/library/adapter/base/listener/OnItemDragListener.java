package com.adapter.library.adapter.base.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A interface class describing the callbacks and helper calls
 * that occur during a drag and release action.
 */
public interface OnItemDragListener {


    /**
     * Called when dragging of an item starts.
     *
     * @param viewHolder The ViewHolder for the selected item.
     * @param pos        The position of the item in the list.
     */
    void onItemDragStart(@NonNull RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * Called when an item has been dragged far enough to trigger a move. This is called every time
     * an item is shifted, and <strong>not</strong> at the end of a "drop" event.<br/>
     * <br/>
     * Implementations should call {@link RecyclerView.Adapter#notifyItemMoved(int, int)} after
     * adjusting the underlying data to reflect this move.
     *
     * @param source The ViewHolder whose position is changed.
     * @param from   The previous position of the item where drag started.
     * @param target The ViewHolder that currently holds the item which is being dragged by the user.
     * @param to     The position of the item in the list of the data.
     */
    void onItemDragMoving(@NonNull RecyclerView.ViewHolder source, int from, @NonNull RecyclerView.ViewHolder target, int to);

    /**
     * Called when an item drag and release event has completed.  This is
     * called when either a valid drop target was selected or when the user
     * cancel the event.
     *
     * @param pos The viewholder position.
     */
    void onItemDragEnd(@NonNull RecyclerView.ViewHolder viewHolder, int pos);

}
