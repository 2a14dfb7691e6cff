/*
 * Draws a round record button that tells a tap from a hold and reports each to a RecordListener. A
 * touch-down marks the view pressed. It grows the view from normalWidth to MAX_WIDTH through an
 * animator that calls setTouchWidth, and posts longPressRun to fire after SINGLE_TAP_TIME. If the
 * finger lifts first, that runnable is removed and onSingleTap is reported. Otherwise the runnable
 * records the start time, and onDraw sweeps a progress ring, re-posting updateProgress to redraw
 * until release reports onEndLongPress. The pressed state, hold flag and start time are shared by
 * the touch handler, the runnables and onDraw.
 */
package com.zallezo.lib.video.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.zallezo.lib.video.R;
import com.zallezo.utils.SizeUtils;

public class StartRecordView extends View {
    /**
     * Also the duration of the grow animation, so the button reaches full size just as a hold
     * begins.
     */
    private static final long SINGLE_TAP_TIME = 300;     // 按下超过该时长后开始长按
    private static final long LONG_TAP_TIME = 1000;     // 判定为长按的时长
    /**
     * In dp; converted to pixels in init and used as the ring's stroke width.
     */
    private static final long PROGRESS_WIDTH = 6;     // 绘制进度的宽度

    private final int MAX_WIDTH = SizeUtils.dp2px(120f);
    private int normalWidth = SizeUtils.dp2px(72f);
    private int progressWidth; // 长按不放事进度条的宽度
    private int touchWidth;     // 触摸时按钮的大小

    private int progressColor;

    private Paint paint;
    private RectF rectF;
    private RecordListener gestureDetector;


    private boolean longPressStarted;
    private int maxTime = 30;
    // 长按动画开始时间
    private long startLongPressTime;
    // 是否处于touch状态
    private boolean isTouchDown;
    // 动画对象
    private ValueAnimator touchWidthAnim;

    public StartRecordView(Context context) {
        this(context, null);
    }

    public StartRecordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartRecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StartRecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    // 按下、单击及长按开始与结束的回调
    public interface RecordListener {
        void onDown();

        void onSingleTap();

        void onStartLongPress();

        void onEndLongPress();
    }

    private long getCurrentAngle() {
        // Elapsed milliseconds since the hold began, times 360, divided by maxTime in integer
        // math: with maxTime 30 and 15 ms elapsed the sweep is 180 degrees; a maxTime of 0 throws
        // ArithmeticException.
        return (360 * (System.currentTimeMillis() - startLongPressTime)) / maxTime;
    }

    private void init(Context context) {
        progressWidth = SizeUtils.dp2px(PROGRESS_WIDTH);
        progressColor = context.getResources().getColor(R.color.lvid_record_progress_color);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressColor);
        paint.setStrokeWidth(progressWidth);

        // The property name binds to setTouchWidth by reflection, so renaming that setter stops
        // the resize; start and end values are fixed here, so a later setNormalWidth does not move
        // the animation's start.
        touchWidthAnim = ObjectAnimator.ofInt(this,
                "touchWidth", normalWidth, MAX_WIDTH);
        touchWidthAnim.setDuration(SINGLE_TAP_TIME);
    }


    /**
     * 是否长按
     *
     * @return true 是true
     */
    private boolean isLongPress() {
        return longPressStarted && (System.currentTimeMillis() - startLongPressTime > LONG_TAP_TIME);
    }

    /**
     * 触摸结束
     */
    public void endTouch() {
        // Only invalidates, so the next draw drops the ring, cancels updateProgress and restores
        // the idle background.
        isTouchDown = false;
        longPressStarted = false;
        startLongPressTime = 0;
        invalidate();
    }

    public int getNormalWidth() {
        return normalWidth;
    }

    public int getTouchWidth() {
        return touchWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isTouchDown) {
            setBackgroundResource(R.drawable.lvid_shape_recording);
            // The ring starts at 270 degrees, the top of the circle, and sweeps clockwise; any
            // sweep past 360 draws a full ring.
            if (longPressStarted) {

                if (null == rectF) {
                    // Inset by half the stroke so the ring stays inside the MAX_WIDTH square;
                    // built once and reused.
                    rectF = new RectF(progressWidth / 2, progressWidth / 2,
                            MAX_WIDTH - (progressWidth / 2), MAX_WIDTH - (progressWidth / 2));
                }
                // 绘制圆环形式的进度
                canvas.drawArc(rectF, 270, getCurrentAngle(), false, paint);
                // Schedules another invalidate, so during a hold onDraw repeats about every 200 ms
                // and the arc grows; the else branch removes the pending callback once the touch
                // ends.
                postDelayed(updateProgress, 200);
            }
        } else {
            removeCallbacks(updateProgress);
            setBackgroundResource(R.drawable.lvid_shape_start_record);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (isTouchDown) {
            // The parent's measure spec is overridden, so the view is always a square of the
            // animated or resting width.
            setMeasuredDimension(touchWidth, touchWidth);
        } else {
            setMeasuredDimension(normalWidth, normalWidth);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:     // 触摸屏幕时刻
                isTouchDown = true;
                postDelayed(longPressRun, SINGLE_TAP_TIME);     // 判断是否是长按事件
                if (null != gestureDetector) {
                    gestureDetector.onDown();
                }
                touchWidthAnim.start();
                break;
            case MotionEvent.ACTION_UP:       // 触摸结束时刻
            case MotionEvent.ACTION_CANCEL:
                startLongPressTime = 0;     // 取消开始长按时间
                // A hold that already started ends here; otherwise a touch still marked down
                // counts as a tap, and the pending check is removed so it cannot fire after
                // release.
                if (longPressStarted) {
                    if (null != gestureDetector) {
                        gestureDetector.onEndLongPress();
                    }
                } else if(isTouchDown){
                    removeCallbacks(longPressRun); //移除长按逻辑的Runnable
                    if (null != gestureDetector) {
                        gestureDetector.onSingleTap();
                    }
                }
                longPressStarted = false;
                isTouchDown = false;
                requestLayout();
                break;
            default:
                break;
        }
        // Consuming every event keeps the up and cancel events coming to this view.
        return true;
    }

    private final Runnable longPressRun = new Runnable() {
        @Override
        public void run() {
            // Skips the hold if the view was detached or the touch already ended.
            if (getParent() != null && isTouchDown) {
                longPressStarted = true;

                startLongPressTime = System.currentTimeMillis();
                invalidate();

                if (null != gestureDetector) {
                    gestureDetector.onStartLongPress();
                }
            }
        }
    };


    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void setNormalWidth(int normalWidth) {
        this.normalWidth = normalWidth;
    }

    public void setRecordGestureDetector(RecordListener gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public void setTouchWidth(int touchWidth) {
        // Each animator frame lands here, and the relayout makes onMeasure apply the new size.
        this.touchWidth = touchWidth;
        requestLayout();
    }


    private final Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };


}
