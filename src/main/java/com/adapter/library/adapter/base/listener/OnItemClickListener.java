package com.adapter.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.adapter.library.adapter.base.BaseQuickAdapter;

/**
 * Used for the whole item callback.
 */
public interface OnItemClickListener {
    /**
     * Callback method to be invoked when an item in this RecyclerView has been clicked.
     *
     * @param adapter  The {@link BaseQuickAdapter}
     * @param view     The itemView within the RecyclerView that was clicked (this will be a view provided
     *                 by the adapter)
     * @param position The position of the view int the  RecyclerView.
     */
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
