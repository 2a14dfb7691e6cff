/*
 * Binds the views of the order-cancel-success dialog layout: two images and three texts. Either
 * inflate overload inflates the layout and delegates to bind, which also accepts an already
 * inflated root. bind looks the five children up in order, returns a binding holding all of them,
 * and throws with the first missing view's name otherwise.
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

public final class SubsDialogOrderCancelSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancelSuccessDismiss;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView tvCancelSuccess;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind and every field is known to be non-null.
   */
  private SubsDialogOrderCancelSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCancelSuccessDismiss, @NonNull ImageView imgTip,
      @NonNull TextView tvCancelSuccess, @NonNull TextView tvCustomer, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imgCancelSuccessDismiss = imgCancelSuccessDismiss;
    this.imgTip = imgTip;
    this.tvCancelSuccess = tvCancelSuccess;
    this.tvCustomer = tvCustomer;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsDialogOrderCancelSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, so the caller must place getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsDialogOrderCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching is left to the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subs_dialog_order_cancel_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsDialogOrderCancelSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null from any lookup breaks out of this block past the return; id then names that view. If
    // imgTip and tvPhone were both missing, only imgTip would be reported.
    missingId: {
      id = R.id.imgCancelSuccessDismiss;
      ImageView imgCancelSuccessDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelSuccessDismiss == null) {
        break missingId;
      }

      id = R.id.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.tvCancelSuccess;
      TextView tvCancelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSuccess == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SubsDialogOrderCancelSuccessBinding((ConstraintLayout) rootView,
          imgCancelSuccessDismiss, imgTip, tvCancelSuccess, tvCustomer, tvPhone);
    }
    // The numeric id is converted to its resource name, so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
