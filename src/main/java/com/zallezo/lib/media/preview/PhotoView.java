package com.zallezo.lib.media.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The preview's image page: shows one image and reports taps on and beside it through a
 * {@link PhotoViewAttacher}.
 */
public class PhotoView extends AppCompatImageView {
    private final PhotoViewAttacher attacher;
    /** Set when a finger lifts; the gesture detector reports that touch's tap where it was. */
    private boolean fingerLifted;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
        setLongClickable(true);
    }

    public float getScale() {
        return attacher.getScale();
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fingerLifted = event.getActionMasked() == MotionEvent.ACTION_UP;
        return attacher.onTouch(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // A click from outside a touch (accessibility, the host's tap) counts as a tap at the centre;
        // the click that follows a touch was reported already.
        boolean handled = super.performClick();
        if (!fingerLifted) attacher.onTap(getWidth() / 2f, getHeight() / 2f);
        fingerLifted = false;
        return handled;
    }
}
