/*
 * Wraps the subs_order_item layout: it inflates the layout or takes an already built view, finds
 * nine required child views by id, and exposes them as public final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, so every instance goes through the
 * same lookup. A layout that lacks any of these ids fails there with an exception, and no partly
 * filled object is ever returned.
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

/**
 * Fields are set once in the private constructor, and only bind creates instances, so every field
 * refers to a view found under the root.
 */
public final class SubsOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubCycle;

  private SubsOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCar,
      @NonNull View line, @NonNull TextView tvCall, @NonNull TextView tvCarInfo,
      @NonNull TextView tvOperation, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderState,
      @NonNull TextView tvPrice, @NonNull TextView tvSubCycle) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.line = line;
    this.tvCall = tvCall;
    this.tvCarInfo = tvCarInfo;
    this.tvOperation = tvOperation;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderState = tvOrderState;
    this.tvPrice = tvPrice;
    this.tvSubCycle = tvSubCycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: with no parent, the inflated root gets no layout params from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, with false
    // every time, and attaching is done by hand below; attachToParent may be true only when parent
    // is non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.subs_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsOrderItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first view that was not found;
    // with imgCar present and line absent, the message carries the resource name of R.id.line.
    int id;
    missingId: {
      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCarInfo;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubCycle;
      TextView tvSubCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCycle == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new SubsOrderItemBinding((ConstraintLayout) rootView, imgCar, line, tvCall, tvCarInfo,
          tvOperation, tvOrderNum, tvOrderState, tvPrice, tvSubCycle);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
