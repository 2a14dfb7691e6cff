/*
 * RecyclerView decoration that leaves a gap after every item and fills it with a solid colored
 * bar: below each item in a vertical list, to its right in a horizontal one. getItemOffsets
 * reserves dividerSize pixels on that side, and onDraw paints a rectangle of the same thickness
 * into the reserved space, so both must keep using the same size and side.
 */
package com.lanrotor.gpaysdk.view.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GpayItemDecoration extends RecyclerView.ItemDecoration {
    public Paint dividerPaint;
    public int orientation = RecyclerView.VERTICAL;
    /**
     * Default only; the constructor overwrites it with 1sp in pixels.
     */
    public int dividerSize = 2;

    public GpayItemDecoration(Context context, int orientation, int color) {
        // Any orientation other than the two RecyclerView constants is rejected here, so the else
        // branches below always mean HORIZONTAL.
        if (orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL) {
            throw new IllegalArgumentException("请传入正确的参数");
        }
        this.orientation = orientation;

        // 1sp converted with the display's scaled density and truncated by the int cast, e.g. 3px
        // at scaledDensity 3.0; a result below 1px becomes 0 and the divider disappears.
        this.dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1.0F, context.getResources().getDisplayMetrics());
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            // Every item, the last included, gets the gap, so the list ends with a trailing
            // divider.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Bars span the list's width inside its horizontal padding and begin right after each child's
     * bottom margin; with child bottom 200, bottomMargin 8 and dividerSize 3 the bar covers y 208
     * to 211. Only the children currently laid out are visited.
     */
    public final void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + dividerSize;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    /**
     * Same scheme turned sideways: bars span the height inside the vertical padding and begin
     * after each child's right margin, e.g. right 150, rightMargin 0 and size 3 give x 150 to 153.
     */
    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + dividerSize;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

}
