/*
 * Gives callers the inflated root of the mine_login_activity layout as a typed ConstraintLayout.
 * inflate always ends in bind, which only null-checks and casts the root. No child views are
 * exposed, so getRoot is the sole accessor.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallaza.zallezo.subscription.bizmine.R;

import java.util.Objects;

public final class MineLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MineLoginActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only on request. With
    // attachToParent true, parent must not be null.
    View view = inflater.inflate(R.layout.mine_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MineLoginActivityBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new MineLoginActivityBinding((ConstraintLayout) rootView);
  }
}
