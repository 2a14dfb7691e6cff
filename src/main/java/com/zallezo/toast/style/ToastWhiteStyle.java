/*
 * Inverts ToastBlackStyle's colours to a light background with dark text, while keeping its
 * padding, text size and corner radius.
 */
package com.zallezo.toast.style;

import android.content.Context;

public class ToastWhiteStyle extends ToastBlackStyle {
    public ToastWhiteStyle(Context context) {
        super(context);
    }

    @Override
    public int getBackgroundColor() {
        return 0xffeaeaea;
    }

    @Override
    public int getTextColor() {
        return 0xbb000000;
    }
}
