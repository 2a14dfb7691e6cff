package com.zallezo.lib.media.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallezo.lib.media.preview.PhotoView;
import com.zallezo.lib.media.preview.R;

/**
 * View binding for mp_page_image. Its root is itself the PhotoView, so rootView and pageImage are
 * the same object.
 */
public final class MpPageImageBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView pageImage;

  private MpPageImageBinding(@NonNull PhotoView rootView, @NonNull PhotoView pageImage) {
    this.rootView = rootView;
    this.pageImage = pageImage;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  /**
   * Inflates the ViewBinding from a layout resource file.
   * @param inflater A {@link LayoutInflater} instance to inflate the layout.
   */
  @NonNull
  public static MpPageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the ViewBinding from a layout resource file.
   * @param inflater A {@link LayoutInflater} instance to inflate the layout.
   * @param parent A {@link ViewGroup} parent of the layout root.
   * @param attachToParent Whether to attach the inflated hierarchy to the parent.
   */
  @NonNull
  public static MpPageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.mp_page_image, parent, false);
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
  public static MpPageImageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, and a view of another type throws ClassCastException.
    PhotoView pageImage = (PhotoView) rootView;

    return new MpPageImageBinding((PhotoView) rootView, pageImage);
  }
}
