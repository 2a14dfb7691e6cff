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
        return attacher.onTouch(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // A click from outside a touch (accessibility, the host's tap) counts as a tap at the centre.
        boolean handled = super.performClick();
        attacher.onTap(getWidth() / 2f, getHeight() / 2f);
        return handled;
    }
}
