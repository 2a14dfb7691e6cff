package com.adapter.library.adapter.base.listener;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * When grid layout mode, you could set the span size about every item.
 */
public interface GridSpanSizeLookup {

    /**
     * Returns how many grid spans the item at this position occupies.
     */
    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
