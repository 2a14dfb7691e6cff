/*
 * Defines a translucent black toast style with near-white text, converting its spacing, text size
 * and corner radius through the inherited dp2px and sp2px. ToastWhiteStyle extends this class and
 * reuses these sizes.
 */
package com.zallezo.toast.style;

import android.content.Context;

public class ToastBlackStyle extends BaseToastStyle{
    public ToastBlackStyle(Context context) {
        super(context);
    }

    @Override
    public int getBackgroundColor() {
        // The top byte, 0x88, is the alpha, so the background stays partly see-through.
        return 0x88000000;
    }

    @Override
    public int getPaddingStart() {
        return dp2px(24);
    }

    @Override
    public int getPaddingTop() {
        return dp2px(16);
    }

    @Override
    public float getTextSize() {
        return sp2px(14);
    }

    @Override
    public int getCornerRadius() {
        return dp2px(8);
    }

    @Override
    public int getTextColor() {
        return 0xEEFFFFFF;
    }
}
