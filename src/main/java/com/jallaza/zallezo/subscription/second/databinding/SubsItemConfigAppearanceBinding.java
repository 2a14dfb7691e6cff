/*
 * Wraps one inflated item layout and exposes its ConstraintLayout root plus seven typed child
 * views as final fields, so callers reach the views without repeated id lookups. Both inflate
 * overloads end in bind, which finds every child once and then builds the instance through the
 * private constructor. That makes bind the single point where a layout lacking a required id
 * fails. rlItemBg is not looked up; it is the root itself, so it and getRoot() return the same
 * object.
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

public final class SubsItemConfigAppearanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conPic;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ConstraintLayout rlItemBg;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvPriceConfig;

  @NonNull
  public final TextView tvWheelConfig;

  private SubsItemConfigAppearanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conPic, @NonNull ImageView imgCircle, @NonNull ImageView imgPic,
      @NonNull ConstraintLayout rlItemBg, @NonNull TextView tvConfigName,
      @NonNull TextView tvPriceConfig, @NonNull TextView tvWheelConfig) {
    this.rootView = rootView;
    this.conPic = conPic;
    this.imgCircle = imgCircle;
    this.imgPic = imgPic;
    this.rlItemBg = rlItemBg;
    this.tvConfigName = tvConfigName;
    this.tvPriceConfig = tvPriceConfig;
    this.tvWheelConfig = tvWheelConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsItemConfigAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false keeps it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsItemConfigAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so the returned view is the item root rather
    // than the parent. The parent, when given, only supplies layout params. Attaching, if asked
    // for, is done by hand on the next line, and throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.subs_item_config_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsItemConfigAppearanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id naming the first view not found. Lookups run in the order below and stop at the
    // first miss.
    missingId: {
      id = R.id.conPic;
      ConstraintLayout conPic = ViewBindings.findChildViewById(rootView, id);
      if (conPic == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, which throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout rlItemBg = (ConstraintLayout) rootView;

      id = R.id.tvConfigName;
      TextView tvConfigName = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName == null) {
        break missingId;
      }

      id = R.id.tvPriceConfig;
      TextView tvPriceConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceConfig == null) {
        break missingId;
      }

      id = R.id.tvWheelConfig;
      TextView tvWheelConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelConfig == null) {
        break missingId;
      }

      return new SubsItemConfigAppearanceBinding((ConstraintLayout) rootView, conPic, imgCircle,
          imgPic, rlItemBg, tvConfigName, tvPriceConfig, tvWheelConfig);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
