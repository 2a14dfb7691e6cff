// Stand-in for the WheelView library (com.contrarywind:wheelview), which Maven Central does not serve.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
