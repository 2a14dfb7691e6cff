/*
 * Binds the subs_item_checkcarlist layout to an object holding its six TextViews, a divider view
 * and the root ConstraintLayout. The root is also exposed a second time as conParent. Both inflate
 * overloads funnel into bind, which fills every field or throws. A binding that is returned
 * therefore never holds a null field.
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

public final class SubsItemCheckcarlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvContractId;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvpPrice;

  @NonNull
  public final View vDivider;

  private SubsItemCheckcarlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conParent, @NonNull TextView tvConnect,
      @NonNull TextView tvContractId, @NonNull TextView tvContractName, @NonNull TextView tvGive,
      @NonNull TextView tvSignTime, @NonNull TextView tvpPrice, @NonNull View vDivider) {
    this.rootView = rootView;
    this.conParent = conParent;
    this.tvConnect = tvConnect;
    this.tvContractId = tvContractId;
    this.tvContractName = tvContractName;
    this.tvGive = tvGive;
    this.tvSignTime = tvSignTime;
    this.tvpPrice = tvpPrice;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsItemCheckcarlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsItemCheckcarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.subs_item_checkcarlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsItemCheckcarlistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // conParent is the root itself, taken by cast rather than by lookup, so it can never be
      // reported missing, and conParent and getRoot() return the same object. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout conParent = (ConstraintLayout) rootView;

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvContractId;
      TextView tvContractId = ViewBindings.findChildViewById(rootView, id);
      if (tvContractId == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvGive;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvSignTime;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tvpPrice;
      TextView tvpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvpPrice == null) {
        break missingId;
      }

      // Assigned to a plain View, so any view type with the v_divider ID passes this check.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView and conParent are the same view, passed once as the private root and once as the
      // public field.
      return new SubsItemCheckcarlistBinding((ConstraintLayout) rootView, conParent, tvConnect,
          tvContractId, tvContractName, tvGive, tvSignTime, tvpPrice, vDivider);
    }
    // id still holds the ID whose lookup failed. For example, if tvGive is absent, the four views
    // before it are found and id is R.id.tvGive when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
