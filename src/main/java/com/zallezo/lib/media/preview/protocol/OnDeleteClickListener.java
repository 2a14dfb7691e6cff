/*
 * A callback that receives the MediaFile whose delete action was clicked.
 */
package com.zallezo.lib.media.preview.protocol;

public interface OnDeleteClickListener {
    void onDeleteClick(MediaFile mediaFile);
}
