/*
 * Wraps the inflated toast layout, whose root must be a TextView, as a view binding. Inflation
 * never lets the inflater attach the view. It adds the view to the parent itself, so bind always
 * receives the layout's own root and not the parent.
 */
package com.zallezo.toast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallezo.toast.R;

public final class LibToastLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LibToastLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_toast_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibToastLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a TextView makes this cast throw a ClassCastException.
    return new LibToastLayoutBinding((TextView) rootView);
  }
}
