/*
 * Gives typed access to the four child views of the subs_dialog_car_necessary_destroy layout: two
 * images and two text views. inflate creates the layout and passes its root to bind, which finds
 * each child by id and builds the binding through the private constructor. A missing child ends in
 * a NullPointerException carrying that view's resource name.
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

public final class SubsDialogCarNecessaryDestroyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancelSuccessDismiss;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView tvCarNecessaryDesc;

  @NonNull
  public final TextView tvDestroy;

  /**
   * Private, so bind is the only way to build one, and every field it receives has already been
   * checked for null.
   */
  private SubsDialogCarNecessaryDestroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCancelSuccessDismiss, @NonNull ImageView imgTip,
      @NonNull TextView tvCarNecessaryDesc, @NonNull TextView tvDestroy) {
    this.rootView = rootView;
    this.imgCancelSuccessDismiss = imgCancelSuccessDismiss;
    this.imgTip = imgTip;
    this.tvCarNecessaryDesc = tvCarNecessaryDesc;
    this.tvDestroy = tvDestroy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsDialogCarNecessaryDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsDialogCarNecessaryDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that root is the layout's own top view and not the parent, then attaches it
    // by hand. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.subs_dialog_car_necessary_destroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsDialogCarNecessaryDestroyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The four lookups run in this order, and a break keeps id on the failing one. For example, if
    // imgTip is absent, the first lookup passes, id stays R.id.imgTip, and the exception reports
    // imgTip even if the later two views are also missing.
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

      id = R.id.tvCarNecessaryDesc;
      TextView tvCarNecessaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNecessaryDesc == null) {
        break missingId;
      }

      id = R.id.tvDestroy;
      TextView tvDestroy = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SubsDialogCarNecessaryDestroyBinding((ConstraintLayout) rootView,
          imgCancelSuccessDismiss, imgTip, tvCarNecessaryDesc, tvDestroy);
    }
    // getResourceName returns the id's package:type/name form. An id it cannot resolve raises
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
