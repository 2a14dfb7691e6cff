package com.adapter.library.adapter.base.listener;

/**
 * Implemented by adapters that report up-fetch events to one listener.
 */
public interface UpFetchListenerImp {

    /**
     * Sets the listener for up fetch event.
     *
     * @param listener the up fetch listener
     */
    void setOnUpFetchListener(OnUpFetchListener listener);
}
