/*
 * Lets a component register listeners for changes to its current list.
 */
package com.adapter.library.adapter.base.diff;

public interface DifferImp<T> {
    void addListListener(ListChangeListener<T> listener);
}
