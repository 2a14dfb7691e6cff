/*
 * Binds the default skeleton item, whose root is a SkeletonLayout and which looks up no children.
 * bind only checks and casts the root, then exposes it both through getRoot and as itemSkeletonRv.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallezo.lib.ui.R;
import com.zallezo.lib.ui.widget.skeleton.SkeletonLayout;

public final class UiRvItemDefaultSkeletonBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final SkeletonLayout itemSkeletonRv;

  private UiRvItemDefaultSkeletonBinding(@NonNull SkeletonLayout rootView,
      @NonNull SkeletonLayout itemSkeletonRv) {
    this.rootView = rootView;
    this.itemSkeletonRv = itemSkeletonRv;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRvItemDefaultSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRvItemDefaultSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_rv_item_default_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRvItemDefaultSkeletonBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so the only explicit check is for a null
    // root, reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemSkeletonRv is the root itself. A root of any other type throws ClassCastException here.
    SkeletonLayout itemSkeletonRv = (SkeletonLayout) rootView;

    return new UiRvItemDefaultSkeletonBinding((SkeletonLayout) rootView, itemSkeletonRv);
  }
}
