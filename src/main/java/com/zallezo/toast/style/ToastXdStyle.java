/*
 * Describes an opaque black toast with white text, equal horizontal and vertical padding, and
 * centred gravity. Sizes are converted through the inherited dp2px and sp2px.
 */
package com.zallezo.toast.style;

import android.content.Context;
import android.view.Gravity;

import com.zallezo.toast.ToolHelper;

public class ToastXdStyle extends BaseToastStyle {
    public ToastXdStyle(Context context) {
        super(context);
    }

    @Override
    public int getBackgroundColor() {
        return 0xff000000;
    }

    @Override
    public int getPaddingStart() {
        return dp2px(20);
    }

    @Override
    public int getPaddingTop() {
        return dp2px(20);
    }

    @Override
    public float getTextSize() {
        return sp2px(14);
    }

    @Override
    public int getCornerRadius() {
        return dp2px(6);
    }

    @Override
    public int getTextColor() {
        return 0xffffffff;
    }

    @Override
    public int getGravity() {
        // Centres the toast on both axes, not along one edge as the bottom-anchored styles do.
        return Gravity.CENTER;
    }

    @Override
    public int getYOffset() {
        // Computes the offset through ToolHelper.dip2px with the inherited mContext rather than
        // the inherited dp2px, and passes 0.
        return ToolHelper.dip2px(mContext,0);
    }
}
