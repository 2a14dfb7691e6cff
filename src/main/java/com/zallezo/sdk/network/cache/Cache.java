/*
 * Declares a key-value cache contract with current and maximum size, lookup, key listing,
 * insertion, removal and clearing.
 */
package com.zallezo.sdk.network.cache;

import java.util.Set;

public interface Cache<K, V> {
    int getMaxSize();

    int size();

    boolean containsKey(K key);

    Set<K> keySet();

    V get(K key);

    void clear();

    V put(K key, V value);

    V remove(K key);
}
