/*
 * Maps subs_order_info_car_deposit_detail onto its root ConstraintLayout plus a nested
 * ConstraintLayout, an ImageView and four TextViews. Callers without a view tree use inflate,
 * which delegates to bind. Callers that already hold the inflated root call bind directly, and
 * both paths run the same checks.
 */
package com.jallaza.zallezo.subscription.second.databinding;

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

import com.jallaza.zallezo.subscription.second.R;

public final class SubsOrderInfoCarDepositDetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout conAnt;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvDepositState;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesContent;

  @NonNull
  public final TextView tvTitle;

  private SubsOrderInfoCarDepositDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conAnt, @NonNull ImageView imgArrow,
      @NonNull TextView tvDepositState, @NonNull TextView tvDes, @NonNull TextView tvDesContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conAnt = conAnt;
    this.imgArrow = imgArrow;
    this.tvDepositState = tvDepositState;
    this.tvDes = tvDes;
    this.tvDesContent = tvDesContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Set once in the constructor and returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsOrderInfoCarDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsOrderInfoCarDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters because attachToRoot is false; addView
    // below attaches separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subs_order_info_car_deposit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsOrderInfoCarDepositDetailBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order conAnt, imgArrow, tvDepositState, tvDes, tvDesContent,
    // tvTitle. For example, if tvDes is missing, the first three succeed, the fourth check breaks
    // out with id equal to R.id.tvDes, and the message ends with that resource's name.
    missingId: {
      id = R.id.conAnt;
      ConstraintLayout conAnt = ViewBindings.findChildViewById(rootView, id);
      if (conAnt == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tvDepositState;
      TextView tvDepositState = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositState == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDesContent;
      TextView tvDesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDesContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SubsOrderInfoCarDepositDetailBinding((ConstraintLayout) rootView, conAnt, imgArrow,
          tvDepositState, tvDes, tvDesContent, tvTitle);
    }
    // The id is reported by resource name rather than integer value, and the failure surfaces as a
    // NullPointerException, so a caller that catches it sees that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
