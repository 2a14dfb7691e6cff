package com.adapter.library.adapter.base.listener;

/**
 * Loads more data when list is near eof.
 */
public interface LoadMoreListenerImp {

    /**
     * Setting the callback about load-more.
     * you can implement {@link OnLoadMoreListener#onLoadMore()} method.
     *
     * @param listener the load-more listener
     */
    void setOnLoadMoreListener(OnLoadMoreListener listener);
}
