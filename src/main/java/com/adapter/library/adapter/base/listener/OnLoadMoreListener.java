package com.adapter.library.adapter.base.listener;

/**
 * Implemented by the caller to fetch more data when triggered.
 */
public interface OnLoadMoreListener {
    /**
     * Called when load more view is shown
     */
    void onLoadMore();
}
