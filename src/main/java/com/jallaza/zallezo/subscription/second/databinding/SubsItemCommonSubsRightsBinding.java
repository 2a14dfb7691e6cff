/*
 * Binds the subs_item_common_subs_rights layout, a ConstraintLayout root with a TextView and a
 * background View, to fields that are set once. The inflate overloads create the root and pass it
 * to bind, which throws if either child ID is absent.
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

public final class SubsItemCommonSubsRightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final View vBg;

  private SubsItemCommonSubsRightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRights, @NonNull View vBg) {
    this.rootView = rootView;
    this.tvRights = tvRights;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsItemCommonSubsRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsItemCommonSubsRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, never by the inflater, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.subs_item_common_subs_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsItemCommonSubsRightsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Only two checks run. If tv_rights is present but v_bg is not, the second check breaks with
    // id equal to R.id.v_bg, and that name appears in the exception.
    missingId: {
      id = R.id.tv_rights;
      TextView tvRights = ViewBindings.findChildViewById(rootView, id);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new SubsItemCommonSubsRightsBinding((ConstraintLayout) rootView, tvRights, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
