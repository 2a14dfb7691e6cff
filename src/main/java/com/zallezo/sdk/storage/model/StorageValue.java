package com.zallezo.sdk.storage.model;

/**
 * What StorageHandler stores for a value: the value wrapped, so that a null value is stored too.
 */
public class StorageValue<V> {
    private V value;

    public StorageValue(V value) {
        this.value = value;
    }

    public V getValue() {
        return value;
    }
}
