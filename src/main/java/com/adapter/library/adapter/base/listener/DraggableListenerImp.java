package com.adapter.library.adapter.base.listener;

/**
 * Used by adapter could drag and swipe,
 * usually used in conjunction with {@link androidx.recyclerview.widget.ItemTouchHelper}
 */

public interface DraggableListenerImp {

    /**
     * The callback when the item is dragging.
     *
     * @param listener {@link OnItemDragListener}
     */
    void setOnItemDragListener(OnItemDragListener listener);

    /**
     * The callback when the item is swiping.
     *
     * @param listener {@link OnItemSwipeListener}
     */
    void setOnItemSwipeListener(OnItemSwipeListener listener);
}
