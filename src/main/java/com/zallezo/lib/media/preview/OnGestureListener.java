/*
 * Callbacks for drag deltas, fling start and velocity, and scaling around a focus point.
 */
package com.zallezo.lib.media.preview;

public interface OnGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float moveFactor, float focusX, float focusY);
}
