/*
 * Draws a row of page indicator dots for a banner as bitmaps, using one bitmap for the current
 * page and another for every other page. The bitmaps come either from the DrawableIndicator XML
 * attributes or from two drawable resource ids. onMeasure and onDraw share the same layout: slots
 * are placed left to right with a 15 px gap between them and no gap after the last. Both bitmaps
 * must be set and there must be at least two pages, or drawing and sizing fall back to the base
 * indicator.
 */
package com.zallezo.subscription.common.second.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.youth.banner.indicator.BaseIndicator;
import com.zallezo.subscription.common.second.R;

public class MDrawableIndicator
    extends BaseIndicator {
  /**
   * Either bitmap left null makes onDraw and onMeasure skip their custom work.
   */
  private Bitmap normalBitmap;
  private Bitmap selectedBitmap;

  public MDrawableIndicator(Context context) {
    this(context, null);
  }

  public MDrawableIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MDrawableIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableIndicator);
    if (typedArray != null) {
      // Each attribute must resolve to a BitmapDrawable, or this cast throws a ClassCastException.
      BitmapDrawable normalDrawable = (BitmapDrawable) typedArray.getDrawable(R.styleable.DrawableIndicator_normal_drawable);
      BitmapDrawable selectedDrawable = (BitmapDrawable) typedArray.getDrawable(R.styleable.DrawableIndicator_selected_drawable);
      if (normalDrawable != null) {
        normalBitmap = normalDrawable.getBitmap();
      }
      if (selectedDrawable != null) {
        selectedBitmap = selectedDrawable.getBitmap();
      }
      typedArray.recycle();
    }
  }

  public MDrawableIndicator(Context context, @DrawableRes int normalId, @DrawableRes int selectedId) {
    super(context);
    // Resource ids are decoded straight into bitmaps, so the drawables need not be BitmapDrawables
    // here.
    normalBitmap = BitmapFactory.decodeResource(getResources(), normalId);
    selectedBitmap = BitmapFactory.decodeResource(getResources(), selectedId);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = config.getIndicatorSize();
    if (count <= 1 || normalBitmap == null || selectedBitmap == null) {
      return;
    }
    float left = 0;
    for (int i = 0;i < count;i++) {
      Bitmap bitmap;
      if (config.getCurrentPosition() == i) {
        bitmap = selectedBitmap;
      } else {
        bitmap = normalBitmap;
      }
      canvas.drawBitmap(bitmap, left, 0, mPaint);
      // Each slot advances by the width of the bitmap just drawn plus 15. With a 10 px normal
      // bitmap, a 20 px selected bitmap, 3 pages and page 1 current, the slots start at 0, 25 and
      // 60.
      left += (config.getCurrentPosition() == i ? selectedBitmap.getWidth() : normalBitmap.getWidth()) + 15;
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    int count = config.getIndicatorSize();
    // With zero or one page, or a missing bitmap, the size from super is kept.
    if (count <= 1 || normalBitmap == null || selectedBitmap == null) {
      return;
    }
    // Worked example, using the same widths as onDraw: 10*2 + 20 + 2*15 = 70, which matches the
    // last slot ending at 60 + 10.
    int width = normalBitmap.getWidth() * (count - 1) + selectedBitmap.getWidth() + (count-1)*15;
    // Every bitmap is drawn at y 0, so the row is top-aligned within the taller height.
    int height = Math.max(normalBitmap.getHeight(),selectedBitmap.getHeight());
    setMeasuredDimension(width,height);
  }
}
