/*
 * Binds the subs_amount_item layout, giving typed access to one LinearLayout and two TextViews
 * under a ConstraintLayout root. Both inflate forms end in bind, which looks up each child by id.
 * It either returns a fully populated binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsAmountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyBaseCost;

  @NonNull
  public final TextView tvAmountName;

  @NonNull
  public final TextView tvBaseCost;

  private SubsAmountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyBaseCost, @NonNull TextView tvAmountName,
      @NonNull TextView tvBaseCost) {
    this.rootView = rootView;
    this.lyBaseCost = lyBaseCost;
    this.tvAmountName = tvAmountName;
    this.tvBaseCost = tvBaseCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.subs_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsAmountItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so a missing view can be reported by name.
    int id;
    // Lookups run lyBaseCost, then tvAmountName, then tvBaseCost. A break on any null skips the
    // return and lands on the error path with id set to that view's id.
    missingId: {
      id = R.id.lyBaseCost;
      LinearLayout lyBaseCost = ViewBindings.findChildViewById(rootView, id);
      if (lyBaseCost == null) {
        break missingId;
      }

      id = R.id.tvAmountName;
      TextView tvAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = R.id.tvBaseCost;
      TextView tvBaseCost = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCost == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new SubsAmountItemBinding((ConstraintLayout) rootView, lyBaseCost, tvAmountName,
          tvBaseCost);
    }
    // Example: if only tvBaseCost is missing, the first two lookups succeed and the message ends
    // with the resource name of R.id.tvBaseCost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
