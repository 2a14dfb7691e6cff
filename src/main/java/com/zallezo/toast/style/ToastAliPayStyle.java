/*
 * Supplies fixed style values for a toast: a translucent grey background, white text, and sizes
 * converted through the inherited dp2px and sp2px. It also places the toast by overriding gravity
 * and a vertical offset.
 */
package com.zallezo.toast.style;

import android.content.Context;
import android.view.Gravity;

public class ToastAliPayStyle extends BaseToastStyle {
    public ToastAliPayStyle(Context context) {
        super(context);
    }

    @Override
    public int getBackgroundColor() {
        return 0xee575757;
    }

    @Override
    public int getPaddingStart() {
        return dp2px(16);
    }

    @Override
    public int getPaddingTop() {
        return dp2px(10);
    }

    @Override
    public float getTextSize() {
        return sp2px(16);
    }

    @Override
    public int getCornerRadius() {
        return dp2px(5);
    }

    @Override
    public int getTextColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public int getGravity() {
        // Pins the toast to the bottom edge, horizontally centred, and getYOffset then lifts it
        // away from that edge.
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getYOffset() {
        return dp2px(100);
    }
}
