/*
 * Binds subs_order_info_state, a ConstraintLayout root with two required TextViews, to final
 * fields. inflate builds the tree and passes it to bind. bind looks up tvOrderState and then
 * tvOrderStateDesc, and throws a NullPointerException naming the first one that is absent.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsOrderInfoStateBinding implements ViewBinding {

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderStateDesc;

  private SubsOrderInfoStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderStateDesc) {
    this.rootView = rootView;
    this.tvOrderState = tvOrderState;
    this.tvOrderStateDesc = tvOrderStateDesc;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsOrderInfoStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsOrderInfoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root rather than the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.subs_order_info_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsOrderInfoStateBinding bind(@NonNull View rootView) {
    int id;
    // If tvOrderState is found but tvOrderStateDesc is not, the second check breaks out with id
    // equal to R.id.tvOrderStateDesc, and that name is the one reported.
    missingId: {
      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderStateDesc;
      TextView tvOrderStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateDesc == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here.
      return new SubsOrderInfoStateBinding((ConstraintLayout) rootView, tvOrderState,
          tvOrderStateDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
