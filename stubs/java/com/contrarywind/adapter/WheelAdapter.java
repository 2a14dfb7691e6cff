// Stand-in for the WheelView library (com.contrarywind:wheelview), which Maven Central does not serve.
package com.contrarywind.adapter;

/** The items a WheelView shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
