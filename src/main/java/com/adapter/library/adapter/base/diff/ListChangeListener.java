/*
 * Receives the old and new list after each change; either may be null.
 */
package com.adapter.library.adapter.base.diff;

import androidx.annotation.Nullable;

import java.util.List;

public interface ListChangeListener<T> {
    void onCurrentListChanged(@Nullable List<T> previousList, @Nullable List<T> currentList);
}
