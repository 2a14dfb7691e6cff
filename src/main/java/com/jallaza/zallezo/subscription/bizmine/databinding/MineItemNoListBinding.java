/*
 * Gives callers the inflated root of the mine_item_no_list layout as a typed ConstraintLayout.
 * Both inflate overloads end in bind, which checks for null and casts the root. No child views are
 * looked up, so getRoot is the only accessor.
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

public final class MineItemNoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MineItemNoListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemNoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemNoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and only added to parent afterwards when asked. A
    // passed parent therefore still supplies layout params. A true attachToParent with a null
    // parent throws at addView.
    View view = inflater.inflate(R.layout.mine_item_no_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MineItemNoListBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new MineItemNoListBinding((ConstraintLayout) rootView);
  }
}
