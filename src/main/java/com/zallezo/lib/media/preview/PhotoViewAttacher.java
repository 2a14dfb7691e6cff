package com.zallezo.lib.media.preview;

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
                imageView.performLongClick();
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
        // The drawn image is centred in the view at its intrinsic size, or fills it when it has none.
        int w = imageView.getWidth(), h = imageView.getHeight();
        int dw = imageView.getDrawable() != null && imageView.getDrawable().getIntrinsicWidth() > 0
                ? Math.min(w, imageView.getDrawable().getIntrinsicWidth()) : w;
        int dh = imageView.getDrawable() != null && imageView.getDrawable().getIntrinsicHeight() > 0
                ? Math.min(h, imageView.getDrawable().getIntrinsicHeight()) : h;
        float left = (w - dw) / 2f, top = (h - dh) / 2f;
        if (dw > 0 && dh > 0 && x >= left && x <= left + dw && y >= top && y <= top + dh) {
            photoTapListener.onPhotoTap(imageView, (x - left) / dw, (y - top) / dh);
        } else {
            photoTapListener.onOutsidePhotoTap();
        }
    }
}
