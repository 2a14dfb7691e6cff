package com.zallezo.lib.media.preview;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Turns taps on a {@link PhotoView} into photo taps: a tap inside the drawn image reports its place
 * as fractions of the image (0..1), a tap beside it reports an outside tap.
 */
public class PhotoViewAttacher {

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private OnPhotoTapListener photoTapListener;
    private float scale = 1f;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (!imageView.isLongClickable()) {
                    imageView.performLongClick();
                }
            }
        });
    }

    public float getScale() {
        return scale;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    boolean onTouch(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    void onTap(float x, float y) {
        if (photoTapListener == null) {
            return;
        }
        // The drawn image is placed by the view's image matrix, or fills the view when it has no bounds.
        int w = imageView.getWidth(), h = imageView.getHeight();
        Drawable d = imageView.getDrawable();
        RectF r = d != null && !d.getBounds().isEmpty() ? new RectF(d.getBounds()) : null;
        if (r != null) {
            imageView.getImageMatrix().mapRect(r);
            r.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        } else {
            r = new RectF(0, 0, w, h);
        }
        float dw = r.width(), dh = r.height(), left = r.left, top = r.top;
        if (dw > 0 && dh > 0 && x >= left && x <= left + dw && y >= top && y <= top + dh) {
            photoTapListener.onPhotoTap(imageView, (x - left) / dw, (y - top) / dh);
        } else {
            photoTapListener.onOutsidePhotoTap();
        }
    }
}
