/*
 * View binding for core_stub_loading, which needs a LottieAnimationView child with id
 * animationView under a ConstraintLayout root. The inflate overloads inflate the layout,
 * optionally add it to a parent and call bind. bind either returns a binding or throws a
 * NullPointerException that names the missing id.
 */
package com.zallezo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zallezo.core.R;

/**
 * View binding for core_stub_loading.xml
 */
public final class CoreStubLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Lottie animation view that bind looks up by id.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The root view itself, under a second name.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  private CoreStubLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreStubLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreStubLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.core_stub_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreStubLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      // findChildViewById returns null when no child has this id.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      return new CoreStubLoadingBinding((ConstraintLayout) rootView, animationView, layoutContent);
    }
    // animationView is the only lookup, so this message always names animationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
