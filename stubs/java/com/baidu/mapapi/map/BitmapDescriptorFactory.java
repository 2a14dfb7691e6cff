/*
 * Stand-in for the Baidu Map SDK (not on Maven Central): a marker picture from a view (the texts it
 * shows when made) or a drawable (its resource name).
 */
package com.baidu.mapapi.map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromView(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return new BitmapDescriptor(text.toString().trim());
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) text.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor("res:" + resId);
    }
}
