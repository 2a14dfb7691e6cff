/*
 * Extends ViewPager with a drag-down gesture on the current page. A mostly vertical downward drag
 * is taken over from normal paging, but only when the pager is not mid-swipe and the page is not
 * zoomed. During the drag the page follows the finger and shrinks, the black background fades, and
 * progress goes to a ScrollDownListener. On release, a fast fling or a drag past half the screen
 * height ends the gesture through onEndScrollDown; otherwise the page animates back to its start
 * and onCancelScrollDown fires. Pages are found through the mp_page_position tag that the pager
 * adapter sets.
 */
package com.zallezo.lib.media.preview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zallezo.utils.SizeUtils;

public class ScaleViewPager extends ViewPager {

    /**
     * Length in milliseconds of the animation that moves a released page back.
     */
    public static final int BACK_DURATION = 300;

    /**
     * Lower bound for the page scale while dragging down.
     */
    public static final float MIN_SCALE_SIZE = 0.3f;

    /**
     * Screen height in pixels, used as the base for the scale, the background fade and the release
     * thresholds.
     */
    private final float screenHeight;

    /**
     * A downward drag counts only after the finger moves more than this many pixels below the
     * touch-down point.
     */
    public static final int DRAG_GAP_PX = 50;

    /**
     * States of the drag-down gesture, held in scrollDownStatus.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_MOVING = 1;
    public static final int STATUS_RESETTING = 2;

    /**
     * Latest ViewPager scroll state, updated by the listener added in the constructor.
     */
    private int currentPageStatus;

    private int scrollDownStatus = STATUS_NORMAL;

    /**
     * Page view captured when a drag starts; moveView moves it until the gesture ends.
     */
    private View currentView;
    private float mDownX;
    private float mDownY;


    @Nullable
    private ScrollDownListener scrollDownListener;

    public ScaleViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ScaleViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        screenHeight = SizeUtils.getScreenSize(context).y;
        addOnPageChangeListener(new SimpleOnPageChangeListener(){
            @Override
            public void onPageScrollStateChanged(int state) {
                currentPageStatus = state;
            }
        });
    }

    /**
     * Clamps alpha to 0..1 and turns it into black with that opacity; 0.5 gives alpha 127.
     */
    private int getBlackAlpha(float alpha) {
        float validAlpha = Math.min(1f, Math.max(0f, alpha));
        return Color.argb((int) (255 * validAlpha), 0, 0, 0);
    }

    /**
     * Checks that the move is downward and more vertical than horizontal: 20 px across and 60 px
     * down qualifies, but 20 across and 40 down does not.
     */
    private boolean isScrollDown(MotionEvent motionEvent) {
        int offsetX = (int) (motionEvent.getRawX() - mDownX);
        int offsetY = (int) (motionEvent.getRawY() - mDownY);
        return Math.abs(offsetX) < Math.abs(offsetY) && offsetY > DRAG_GAP_PX;
    }

    /**
     * True when no page is found, for a non-photo page such as a video, or for a photo at scale 1;
     * zoomed photos therefore keep their own pan gestures.
     */
    private boolean isViewScalable() {
        View currentView = findCurrentView();
        return !(currentView instanceof PhotoView) || ((PhotoView) currentView).getScale() == 1f;
    }

    /**
     * Scans the children because ViewPager also keeps off-screen pages; returns null when no child
     * carries the current position in its tag.
     */
    public View findCurrentView() {
        int currentItem = getCurrentItem();

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getTag(R.id.mp_page_position).equals(currentItem)){
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Saves the start point in raw screen coordinates, which later moves are measured
                // against.
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture from the child, so later events
                // arrive in onTouchEvent.
                if (canScrollDown(event)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    private boolean canScrollDown(MotionEvent motionEvent) {
        //当前不是页面拖动状态
        //且当前手势判断为向下滑动
        //且当前View的大小为原始大小，无放大过的时候
        return currentPageStatus != ViewPager.SCROLL_STATE_DRAGGING
                && isScrollDown(motionEvent) && isViewScalable();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                addIntoVelocity(event);

                performClick();


                break;

            case MotionEvent.ACTION_MOVE:
                // Once a drag has started, it keeps following the finger even if the move stops
                // looking like a downward drag.
                if (scrollDownStatus == STATUS_MOVING || canScrollDown(event)) {
                    addIntoVelocity(event);
                    if (scrollDownStatus != STATUS_MOVING) {
                        scrollDownStatus = STATUS_MOVING;
                        // The view capture and the start callback run once per drag, on its first
                        // qualifying move.
                        currentView = findCurrentView();
                        if (scrollDownListener != null) {
                            scrollDownListener.onStartScrollDown();
                        }
                    }
                    moveView(event.getRawX(), event.getRawY());
                    // The event is consumed here so ViewPager does not page sideways during the
                    // drag.
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ups and cancels that end no drag fall through to normal ViewPager handling.
                if (scrollDownStatus != STATUS_MOVING) {
                    break;
                }
                float releaseX = event.getRawX();
                float releaseY = event.getRawY();
                // The gesture finishes when downward speed is at least 1200 px/s or the finger is
                // more than half a screen below its start; on a 2000 px screen, a slow release
                // 1001 px down finishes.
                if (computeYVelocity() >= 1200 || Math.abs(releaseY - mDownY) > screenHeight / 2) {
                    if (scrollDownListener != null) {
                        scrollDownListener.onEndScrollDown();
                    }
                } else {
                    // reset view
                    resetViewState(releaseX, releaseY);
                    if (scrollDownListener != null) {
                        scrollDownListener.onCancelScrollDown();
                    }
                }
                break;

        }
        // ViewPager still receives every event that is not consumed above.
        return super.onTouchEvent(event);
    }

    private void addIntoVelocity(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * Units of 1000 give pixels per second; the tracker is released after reading so the next
     * gesture starts with no old samples.
     */
    private float computeYVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.computeCurrentVelocity(1000);
            float velocity = mVelocityTracker.getYVelocity();
            releaseVelocity();
            return velocity;
        }
        return 0;
    }

    private VelocityTracker mVelocityTracker;

    private void releaseVelocity() {
        if(mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Animates the page back along the straight line from the release point to the start point,
     * driving one axis and deriving the other from it.
     */
    private void resetViewState(float currentX, float currentY) {
        scrollDownStatus = STATUS_RESETTING;

        // The vertical axis drives whenever it moved, so dividing by currentY - mDownY is safe
        // inside this branch.
        if (currentY != mDownY) {
            ValueAnimator animator = ValueAnimator.ofFloat(currentY, mDownY);

            animator.setDuration(BACK_DURATION);
            animator.addUpdateListener(animation -> {
                float finalY = (float) animation.getAnimatedValue();
                // Example: start (100,200) and release (160,500); when y reaches 350, x =
                // 150/300*60+100 = 130.
                float finalX = (finalY - mDownY) / (currentY - mDownY) * (currentX - mDownX) + mDownX;
                moveView(finalX, finalY);
                // On the last frame the start point is cleared and the state returns to normal, so
                // a new drag can begin.
                if (finalY == mDownY) {
                    mDownX = 0f;
                    mDownY = 0f;
                    scrollDownStatus = STATUS_NORMAL;
                }
            });
            animator.start();
        } else if (currentX != mDownX) {
            ValueAnimator animator = ValueAnimator.ofFloat(currentX, mDownX);
            animator.setDuration(BACK_DURATION);
            animator.addUpdateListener(animation -> {
                float finalX = (float) animation.getAnimatedValue();
                float finalY = (finalX - mDownX) / (currentX - mDownX) * (currentY - mDownY) + mDownY;
                moveView(finalX, finalY);

                if (finalX == mDownX) {
                    mDownX = 0f;
                    mDownY = 0f;
                    scrollDownStatus = STATUS_NORMAL;
                }
            });
            animator.start();
        }



    }

    /**
     * Offsets are relative to the touch-down point; currentView must be non-null here.
     */
    private void moveView(float currentX, float currentY) {
        float offsetX = currentX - mDownX;
        float offsetY = currentY - mDownY;
        currentView.setTranslationX(offsetX);
        currentView.setTranslationY(offsetY);
        scaleView(offsetY);
        alphaBackground(offsetY);
        if (scrollDownListener != null) {
            scrollDownListener.onScrollDown(offsetX, offsetY);
        }
    }

    private void alphaBackground(float offsetY) {
        float alpha;
        // 下滑时背景随偏移逐渐变透明
        if (offsetY > 0) {
            // The background is fully opaque at the start and transparent at half a screen: with a
            // 2000 px height, 500 px down gives 0.5.
            alpha = 1 - Math.abs(offsetY) / (screenHeight / 2);
        } else {
            alpha = 1f;
        }
        setBackgroundColor(getBlackAlpha(alpha));
    }

    private void scaleView(float offsetY) {
        float scale;
        if (offsetY > 0) {
            // The page shrinks linearly with the drag: 500 px down on a 2000 px screen gives 0.75,
            // and from 1400 px down the 0.3 floor applies.
            scale = 1 - Math.abs(offsetY) / screenHeight;
        } else {
            scale = 1f;
        }
        scale = Math.min(Math.max(MIN_SCALE_SIZE, scale), 1f);
        currentView.setScaleX(scale);
        currentView.setScaleY(scale);
    }

    /**
     * Overridden so the call from onTouchEvent counts as click handling for accessibility.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setScrollDownListener(ScrollDownListener scrollDownListener) {
        this.scrollDownListener = scrollDownListener;
    }

    /**
     * For each drag: onStartScrollDown once, onScrollDown for each move and each reset frame, then
     * onEndScrollDown or onCancelScrollDown.
     */
    public interface ScrollDownListener {
        void onStartScrollDown();

        void onScrollDown(float offsetX, float offsetY);

        void onEndScrollDown();

        void onCancelScrollDown();
    }

}
