/*
 * Gives toast styles shared defaults: centred, no offset, elevation 30, at most five lines, and
 * end/bottom padding equal to start/top. Subclasses supply the rest and can use dp2px and sp2px
 * with their context's metrics.
 */
package com.zallezo.toast.style;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import com.zallezo.toast.IToastStyle;

/**
 * Defaults shared by the toast styles; a style gives its colours, text size, corner radius and
 * start/top padding, and the end/bottom padding mirror them.
 */
public abstract class BaseToastStyle implements IToastStyle {

    protected final Context mContext;

    public BaseToastStyle(Context context) {
        mContext = context;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getZ() {
        return 30;
    }

    @Override
    public int getPaddingEnd() {
        // Mirrors the start padding, so a subclass that sets only the start padding gets even
        // sides.
        return getPaddingStart();
    }

    @Override
    public int getPaddingBottom() {
        return getPaddingTop();
    }

    @Override
    public int getMaxLines() {
        return 5;
    }

    protected int dp2px(float dpValue) {
        // Truncates rather than rounds: 10 dp at density 2.75 gives 27, not 28.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
            mContext.getResources().getDisplayMetrics());
    }

    protected int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
            mContext.getResources().getDisplayMetrics());
    }
}
