package com.zallezo.lib.media.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallezo.lib.media.preview.R;
import com.zallezo.lib.ui.widget.video.ZallezoVideoView;

/**
 * View binding for mp_page_video. The layout root is the ZallezoVideoView, so getRoot() and
 * pageVideo return the same instance.
 */
public final class MpPageVideoBinding implements ViewBinding {
  @NonNull
  private final ZallezoVideoView rootView;

  @NonNull
  public final ZallezoVideoView pageVideo;

  private MpPageVideoBinding(@NonNull ZallezoVideoView rootView, @NonNull ZallezoVideoView pageVideo) {
    this.rootView = rootView;
    this.pageVideo = pageVideo;
  }

  @Override
  @NonNull
  public ZallezoVideoView getRoot() {
    return rootView;
  }

  /**
   * Inflates the ViewBinding from a layout resource file.
   * @param inflater A {@link LayoutInflater} instance to inflate the layout.
   */
  @NonNull
  public static MpPageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the ViewBinding from a layout resource file.
   * @param inflater A {@link LayoutInflater} instance to inflate the layout.
   * @param parent A {@link ViewGroup} parent of the layout root.
   * @param attachToParent Whether to attach the inflated hierarchy to the parent.
   */
  @NonNull
  public static MpPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching while the parent still supplies layout params.
    // Attaching with a null parent fails in addView.
    View root = inflater.inflate(R.layout.mp_page_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code view}.
   * @param rootView utility method to bind view if inflation already happened.
   */
  @NonNull
  public static MpPageVideoBinding bind(@NonNull View rootView) {
    // @NonNull is only a lint hint, so a null argument is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ZallezoVideoView.
    ZallezoVideoView pageVideo = (ZallezoVideoView) rootView;

    return new MpPageVideoBinding((ZallezoVideoView) rootView, pageVideo);
  }
}
