/*
 * Provides an opaque dark-grey toast style with light-grey text, small text and small corners,
 * with all sizes converted through the inherited helpers.
 */
package com.zallezo.toast.style;

import android.content.Context;

public class ToastQQStyle extends BaseToastStyle {
    public ToastQQStyle(Context context) {
        super(context);
    }

    @Override
    public int getBackgroundColor() {
        return 0xff333333;
    }

    @Override
    public int getPaddingStart() {
        return dp2px(16);
    }

    @Override
    public int getPaddingTop() {
        return dp2px(14);
    }

    @Override
    public float getTextSize() {
        return sp2px(12);
    }

    @Override
    public int getCornerRadius() {
        return dp2px(4);
    }

    @Override
    public int getTextColor() {
        return 0xffe3e3e3;
    }

    @Override
    public int getZ() {
        // Returns 0 from getZ instead of the value inherited from BaseToastStyle.
        return 0;
    }

}
