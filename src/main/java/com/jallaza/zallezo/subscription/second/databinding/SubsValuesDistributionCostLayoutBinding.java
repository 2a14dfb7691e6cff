/*
 * Holds the views of subs_values_distribution_cost_layout: two LinearLayout rows, the TextViews
 * for the send-car and take-car amounts, and a title. inflate builds the view tree and hands it to
 * bind, which looks up the five children one at a time in a fixed order. The binding exists only
 * if all five are present, so callers can use every field without null checks.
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

public final class SubsValuesDistributionCostLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyStewardSendCar;

  @NonNull
  public final LinearLayout lyStewardTakeCar;

  @NonNull
  public final TextView sendCarAmount;

  @NonNull
  public final TextView takeCarAmount;

  @NonNull
  public final TextView tvTitle;

  private SubsValuesDistributionCostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyStewardSendCar, @NonNull LinearLayout lyStewardTakeCar,
      @NonNull TextView sendCarAmount, @NonNull TextView takeCarAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lyStewardSendCar = lyStewardSendCar;
    this.lyStewardTakeCar = lyStewardTakeCar;
    this.sendCarAmount = sendCarAmount;
    this.takeCarAmount = takeCarAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsValuesDistributionCostLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsValuesDistributionCostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only lends its layout params; it is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.subs_values_distribution_cost_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsValuesDistributionCostLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if lyStewardSendCar is
    // found but lyStewardTakeCar is absent, id is left as R.id.lyStewardTakeCar and the three
    // later views are never searched.
    missingId: {
      id = R.id.lyStewardSendCar;
      LinearLayout lyStewardSendCar = ViewBindings.findChildViewById(rootView, id);
      if (lyStewardSendCar == null) {
        break missingId;
      }

      id = R.id.lyStewardTakeCar;
      LinearLayout lyStewardTakeCar = ViewBindings.findChildViewById(rootView, id);
      if (lyStewardTakeCar == null) {
        break missingId;
      }

      id = R.id.sendCarAmount;
      TextView sendCarAmount = ViewBindings.findChildViewById(rootView, id);
      if (sendCarAmount == null) {
        break missingId;
      }

      id = R.id.takeCarAmount;
      TextView takeCarAmount = ViewBindings.findChildViewById(rootView, id);
      if (takeCarAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The bound root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new SubsValuesDistributionCostLayoutBinding((ConstraintLayout) rootView,
          lyStewardSendCar, lyStewardTakeCar, sendCarAmount, takeCarAmount, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message shows the readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
