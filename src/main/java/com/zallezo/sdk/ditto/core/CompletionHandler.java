package com.zallezo.sdk.ditto.core;

/**
 * Answers one JS call: {@link #setProgressData} sends a value and keeps the call open,
 * {@link #complete} sends the last value and closes it.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
