package com.adapter.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.adapter.library.adapter.base.BaseQuickAdapter;

/**
 * Used for clicks on child views of an item.
 */
public interface OnItemChildClickListener {
    /**
     * callback method to be invoked when a child view of an item has been clicked
     *
     * @param adapter  this adapter
     * @param view     The view whithin the ItemView that was clicked
     * @param position The position of the view int the adapter
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
