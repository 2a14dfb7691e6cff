/*
 * Holds typed references to the six children of a layout with a LinearLayout root: three
 * ImageViews, two TextViews and a ConstraintLayout, vBg. Both inflate overloads go through bind,
 * which looks up each child in a fixed order and stops at the first one not found. An instance
 * therefore exists only when all six are present. The single-argument inflate leaves the view
 * detached, while the three-argument one can attach it to a parent.
 */
package com.jallaza.zallezo.subscription.bizhome.databinding;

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

import com.jallaza.zallezo.subscription.bizhome.R;

public final class HomeLocationViewBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout must have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvOpenLocation;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ConstraintLayout vBg;

  private HomeLocationViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTips, @NonNull ImageView ivTriangle, @NonNull TextView tvOpenLocation,
      @NonNull TextView tvTips, @NonNull ConstraintLayout vBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTips = ivTips;
    this.ivTriangle = ivTriangle;
    this.tvOpenLocation = tvOpenLocation;
    this.tvTips = tvTips;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below, so the binding's root
    // stays the inflated view.
    View root = inflater.inflate(R.layout.home_location_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLocationViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failing id is still known after leaving the block.
    int id;
    missingId: {
      // Lookups run in this order, so if both ivClose and vBg are missing, only ivClose is
      // reported.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tvOpenLocation;
      TextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vBg;
      // The generic lookup takes its type from this variable, so a child with this id that is not
      // a ConstraintLayout fails with a ClassCastException here.
      ConstraintLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new HomeLocationViewBinding((LinearLayout) rootView, ivClose, ivTips, ivTriangle,
          tvOpenLocation, tvTips, vBg);
    }
    // For example, if every child exists except vBg, id equals R.id.vBg here, and the exception
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
