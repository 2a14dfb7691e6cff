package com.adapter.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.adapter.library.adapter.base.BaseQuickAdapter;

/**
 * Used for long clicks on child views of an item.
 */

public interface OnItemChildLongClickListener {

    /**
     * callback method to be invoked when an item in this view has been click and held
     *
     * @param adapter  this adapter
     * @param view     The view whithin the ItemView that was clicked
     * @param position The position of the view int the adapter
     * @return true if the callback consumed the long click , false otherwise
     */
    boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
