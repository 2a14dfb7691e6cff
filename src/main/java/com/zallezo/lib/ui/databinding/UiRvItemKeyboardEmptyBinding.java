/*
 * Binds the empty keyboard cell, a ConstraintLayout root with no referenced children, so the
 * binding carries only the root.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallezo.lib.ui.R;

public final class UiRvItemKeyboardEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UiRvItemKeyboardEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRvItemKeyboardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRvItemKeyboardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_rv_item_keyboard_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRvItemKeyboardEmptyBinding bind(@NonNull View rootView) {
    // Null is the only failure checked explicitly. A root that is not a ConstraintLayout throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiRvItemKeyboardEmptyBinding((ConstraintLayout) rootView);
  }
}
