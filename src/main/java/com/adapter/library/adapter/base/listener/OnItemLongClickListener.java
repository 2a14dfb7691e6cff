package com.adapter.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.adapter.library.adapter.base.BaseQuickAdapter;

/**
 * Callback for a long press on a whole item rather than a child view; return true to consume it.
 */
public interface OnItemLongClickListener {

    /**
     * callback method to be invoked when an item in this view has been click and held
     *
     * @param adapter  this adapter
     * @param view     The view whithin the ItemView that was clicked
     * @param position The position of the view int the adapter
     * @return true if the callback consumed the long click , false otherwise
     */
    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
