/*
 * Plain view binding whose layout's root is itself the ImageView, so no child lookup is needed.
 */
package com.zallezo.lib.media.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallezo.lib.media.preview.R;

public final class MpBannerItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MpBannerItemImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MpBannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpBannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, because it is added by hand on the next
    // line.
    View root = inflater.inflate(R.layout.mp_banner_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpBannerItemImageBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming the parameter instead of failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root straight to ImageView; a root of another type fails here with a
    // ClassCastException.
    return new MpBannerItemImageBinding((ImageView) rootView);
  }
}
