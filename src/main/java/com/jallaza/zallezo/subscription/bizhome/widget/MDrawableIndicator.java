/*
 * Page indicator for the banner library that draws one bitmap for the current page and another for
 * each other page, all in a single row. The bitmaps come from two styled attributes or from two
 * drawable resource ids. The page count and current position are read from the inherited config on
 * each measure and draw.
 */
package com.jallaza.zallezo.subscription.bizhome.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.jallaza.zallezo.subscription.bizhome.R;
import com.youth.banner.indicator.BaseIndicator;

/**
 * @Description : 自定义的轮播指示器，使用2种图标替换样式
 */

public class MDrawableIndicator extends BaseIndicator {

    private Bitmap normalBitmap;
    private Bitmap selectedBitmap;

    public MDrawableIndicator(Context context) {
        this(context, null);
    }

    public MDrawableIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MDrawableIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both attributes must hold BitmapDrawables because of the casts below. An absent
        // attribute leaves its bitmap null, which later makes onDraw and onMeasure return early.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableIndicator);
        if (typedArray != null) {
            Drawable normalDrawable = typedArray.getDrawable(R.styleable.DrawableIndicator_normal_drawable);
            Drawable selectedDrawable = typedArray.getDrawable(R.styleable.DrawableIndicator_selected_drawable);
            BitmapDrawable bd = (BitmapDrawable) normalDrawable;
            if (bd != null)
                normalBitmap = bd.getBitmap();
            bd = (BitmapDrawable) selectedDrawable;
            if (bd != null)
                selectedBitmap = bd.getBitmap();
            typedArray.recycle();
        }
    }

    public MDrawableIndicator(Context context, @DrawableRes int normalRes, @DrawableRes int selectedRes) {
        super(context);
        // Both resources are decoded once, here. A resource that BitmapFactory cannot decode
        // yields null, which turns drawing off.
        normalBitmap = BitmapFactory.decodeResource(getResources(), normalRes);
        selectedBitmap = BitmapFactory.decodeResource(getResources(), selectedRes);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1)
            return;
        if (normalBitmap == null || selectedBitmap == null)
            return;
        // Each bitmap starts where the last one ended, plus 15 pixels. With normal width 10,
        // selected width 20, three pages and current position 1, the bitmaps land at x 0, 25 and
        // 60.
        float left = 0;
        for (int index = 0; index < count; index++) {
            canvas.drawBitmap(config.getCurrentPosition() == index ? selectedBitmap : normalBitmap, left, 0, mPaint);
            left += (config.getCurrentPosition() == index ? selectedBitmap : normalBitmap).getWidth() + 15;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With one page or fewer, or a bitmap missing, the base class measurement is kept.
        if (count <= 1 || normalBitmap == null || selectedBitmap == null)
            return;
        // Width is count times the selected width plus 45 per gap, and height is the taller
        // bitmap. Three pages with a 20-pixel selected bitmap give 3*20 + 2*45 = 150.
        setMeasuredDimension((count - 1) * selectedBitmap.getWidth() + selectedBitmap.getWidth() + (count - 1) * 45, Math.max(normalBitmap.getHeight(), selectedBitmap.getHeight()));
    }

}
