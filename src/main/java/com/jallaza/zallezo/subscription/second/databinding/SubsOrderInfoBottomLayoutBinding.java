/*
 * Binds subs_order_info_bottom_layout to its root ConstraintLayout and five required children: a
 * LinearLayout, an ImageView and three TextViews. inflate creates the tree and delegates to bind.
 * bind fails fast, naming the first id it cannot find.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsOrderInfoBottomLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayout conFooter;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOperationLeft;

  @NonNull
  public final TextView tvOperationRight;

  /**
   * Private, so bind is the only path to an instance, and every field comes from a view that bind
   * has already confirmed.
   */
  private SubsOrderInfoBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conFooter, @NonNull ImageView ivMore, @NonNull TextView tvOperation,
      @NonNull TextView tvOperationLeft, @NonNull TextView tvOperationRight) {
    this.rootView = rootView;
    this.conFooter = conFooter;
    this.ivMore = ivMore;
    this.tvOperation = tvOperation;
    this.tvOperationLeft = tvOperationLeft;
    this.tvOperationRight = tvOperationRight;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsOrderInfoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsOrderInfoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root instead of
    // the parent, and addView below does the attaching; a true attachToParent with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.subs_order_info_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsOrderInfoBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order conFooter, ivMore, tvOperation, tvOperationLeft, tvOperationRight;
    // if ivMore and tvOperationRight are both absent, only ivMore is reported.
    missingId: {
      id = R.id.conFooter;
      LinearLayout conFooter = ViewBindings.findChildViewById(rootView, id);
      if (conFooter == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvOperationLeft;
      TextView tvOperationLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationLeft == null) {
        break missingId;
      }

      id = R.id.tvOperationRight;
      TextView tvOperationRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationRight == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, and the cast throws ClassCastException if
      // it is not a ConstraintLayout.
      return new SubsOrderInfoBottomLayoutBinding((ConstraintLayout) rootView, conFooter, ivMore,
          tvOperation, tvOperationLeft, tvOperationRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
