/*
 * Binds the subs_car_info_time_layout layout through a ViewBinding that holds typed references to
 * its root ConstraintLayout and its child views. One of those children is a nested layout exposed
 * as a SubsItemCarSelectedTimeBinding. inflate creates the root, optionally adds it to a parent,
 * and calls bind. bind resolves the children in a fixed order and binds the nested layout as soon
 * as its container view is found. Any missing view ends in a NullPointerException naming the
 * resource of the first view that could not be found.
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

public final class SubsCarInfoTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csCarConfig;

  @NonNull
  public final ConstraintLayout csCarInfo;

  @NonNull
  public final ImageView imgCar;

  /**
   * This is a binding for an included layout, not a view. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final SubsItemCarSelectedTimeBinding itemTimeLayout;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarConfig;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvLine;

  private SubsCarInfoTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csCarConfig, @NonNull ConstraintLayout csCarInfo,
      @NonNull ImageView imgCar, @NonNull SubsItemCarSelectedTimeBinding itemTimeLayout,
      @NonNull TextView tvCarColor, @NonNull TextView tvCarConfig, @NonNull TextView tvCarInfo,
      @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.csCarConfig = csCarConfig;
    this.csCarInfo = csCarInfo;
    this.imgCar = imgCar;
    this.itemTimeLayout = itemTimeLayout;
    this.tvCarColor = tvCarColor;
    this.tvCarConfig = tvCarConfig;
    this.tvCarInfo = tvCarInfo;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from rootView.
    return rootView;
  }

  @NonNull
  public static SubsCarInfoTimeLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A failed lookup breaks out of the labeled block with id still set to that view, which the
    // code after the block reports. For example, if tvLine alone is missing, all earlier lookups
    // succeed and the message names R.id.tvLine.
    missingId: {
      id = R.id.csCarConfig;
      ConstraintLayout csCarConfig = ViewBindings.findChildViewById(rootView, id);
      if (csCarConfig == null) {
        break missingId;
      }

      id = R.id.csCarInfo;
      ConstraintLayout csCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (csCarInfo == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.itemTimeLayout;
      // The included layout's root is found as a plain View, because its concrete type is left to
      // the nested binding.
      View itemTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A view missing inside the included
      // layout therefore fails there, and tvCarColor, tvCarConfig, tvCarInfo and tvLine are never
      // checked.
      SubsItemCarSelectedTimeBinding binditemTimeLayout = SubsItemCarSelectedTimeBinding.bind(itemTimeLayout);

      id = R.id.tvCarColor;
      TextView tvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tvCarConfig;
      TextView tvCarConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvCarConfig == null) {
        break missingId;
      }

      id = R.id.tvCarInfo;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown after all lookups have passed.
      return new SubsCarInfoTimeLayoutBinding((ConstraintLayout) rootView, csCarConfig, csCarInfo,
          imgCar, binditemTimeLayout, tvCarColor, tvCarConfig, tvCarInfo, tvLine);
    }
    // getResourceName turns the id of the missing view into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubsCarInfoTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsCarInfoTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.subs_car_info_time_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
