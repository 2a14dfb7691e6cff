/*
 * View binding for core_stub_error. bind looks up each required child by id in turn and remembers
 * the last id it tried. At the first child that is missing, it leaves the labeled block and throws
 * a NullPointerException naming that resource. The root must be a ConstraintLayout, and it is
 * exposed both through getRoot() and as reloadLayout. Both inflate overloads inflate the layout,
 * optionally add it to a parent, then go through bind.
 */
package com.zallezo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.core.R;

/**
 * View binding for core_stub_error.xml
 */
public final class CoreStubErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot(). reloadLayout refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgError;

  /**
   * The same object as rootView, since bind casts the root itself.
   */
  @NonNull
  public final ConstraintLayout reloadLayout;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvIllustrate;

  @NonNull
  public final TextView tvRetry;

  private CoreStubErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgError,
      @NonNull ConstraintLayout reloadLayout, @NonNull TextView tvError,
      @NonNull TextView tvIllustrate, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.reloadLayout = reloadLayout;
    this.tvError = tvError;
    this.tvIllustrate = tvIllustrate;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreStubErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreStubErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.core_stub_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreStubErrorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error path.
    missingId: {
      id = R.id.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout reloadLayout = (ConstraintLayout) rootView;

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvIllustrate;
      TextView tvIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrate == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new CoreStubErrorBinding((ConstraintLayout) rootView, imgError, reloadLayout, tvError,
          tvIllustrate, tvRetry);
    }
    // id holds the lookup that failed. For example, if imgError is found but tvError is missing,
    // id is R.id.tvError and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
