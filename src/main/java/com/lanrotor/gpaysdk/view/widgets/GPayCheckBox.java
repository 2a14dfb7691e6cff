/*
 * Draws a round check mark that implements Checkable: unchecked it is a filled circle with a
 * stroked ring, checked it is a filled circle, or only a ring when hollowed, with a tick on top.
 * Every setter stores its value and calls invalidate so onDraw repaints with it. Its size defaults
 * to 18dp unless the parent's measure spec says otherwise.
 */
package com.lanrotor.gpaysdk.view.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.Nullable;

/**
 * 圆形选择框：未选中时是带描边的圆，选中时是带对勾的实心圆；hollowed 时选中也只画圆环和对勾。
 *
 * The round check mark of the cashier's channel rows. Its colours come from the pay style through
 * the binding adapters (checked fill, tick, unchecked fill, unchecked stroke, hollowed); its state
 * is set by the code that owns the row.
 */
public class GPayCheckBox extends View implements Checkable {
    private static final int DEFAULT_SIZE_DP = 18;

    /**
     * Reused on every draw; onDraw sets the style, width and colour each shape needs before
     * drawing it.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTickPath = new Path();

    private boolean mChecked;
    private boolean mHollowed;
    private int mCheckedColor = Color.parseColor("#05C29C");
    private int mTickColor = Color.WHITE;
    private int mUnCheckedColor = Color.WHITE;
    private int mFloorColor = Color.parseColor("#BABABA");

    public GPayCheckBox(Context context) {
        this(context, null);
    }

    public GPayCheckBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GPayCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change of state redraws, so setting the same value again costs nothing.
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    public void setmCheckedColor(int checkedColor) {
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setmTickColor(int tickColor) {
        mTickColor = tickColor;
        invalidate();
    }

    public void setmUnCheckedColor(int unCheckedColor) {
        mUnCheckedColor = unCheckedColor;
        invalidate();
    }

    /** The stroke round the unchecked circle. */
    public void setmFloorColor(int floorColor) {
        mFloorColor = floorColor;
        invalidate();
    }

    public boolean isHollowed() {
        return mHollowed;
    }

    /** A hollowed box shows a ring and a tick when checked instead of a filled circle. */
    public void setHollowed(boolean hollowed) {
        mHollowed = hollowed;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rounds 18dp to the nearest pixel: at density 2.75 that is 49.5 + 0.5 = 50px. resolveSize
        // keeps it for UNSPECIFIED, uses the spec size for EXACTLY and caps it at the spec size
        // for AT_MOST.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // The stroke is a twelfth of the shorter side and at least 1px; a 48px box gives 4px, and
        // the radius 24 - 2 = 22 keeps the whole stroke inside the bounds.
        float stroke = Math.max(1f, Math.min(width, height) / 12f);
        float radius = Math.min(width, height) / 2f - stroke / 2f;
        if (!mChecked) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mUnCheckedColor);
            canvas.drawCircle(cx, cy, radius, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            mPaint.setColor(mFloorColor);
            canvas.drawCircle(cx, cy, radius, mPaint);
            return;
        }
        if (mHollowed) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            mPaint.setColor(mCheckedColor);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mCheckedColor);
        }
        canvas.drawCircle(cx, cy, radius, mPaint);
        // the tick: from the left middle down to the bottom centre, then up to the top right
        mTickPath.reset();
        // Tick points are fractions of the radius measured from the centre, so the tick scales
        // with the box; with radius 22 it starts 9.9px left of centre.
        mTickPath.moveTo(cx - radius * 0.45f, cy + radius * 0.02f);
        mTickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
        mTickPath.lineTo(cx + radius * 0.48f, cy - radius * 0.3f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke * 1.5f);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(mTickColor);
        canvas.drawPath(mTickPath, mPaint);
    }
}
