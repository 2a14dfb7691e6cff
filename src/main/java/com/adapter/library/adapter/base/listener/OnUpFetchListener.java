package com.adapter.library.adapter.base.listener;

/**
 * Counterpart of load-more, triggered at the top of the list.
 */
public interface OnUpFetchListener {
    /**
     * Called when UpFetch View is shown
     */
    void onUpFetch();
}
