/*
 * Wraps the agreement row of subs_agreements_layout. inflate creates the views detached,
 * optionally adds them to a parent, then hands the root to bind. bind looks up the two required
 * children and builds the immutable holder. It fails with a NullPointerException that names the
 * first child id it cannot find.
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
 * View binding for subs_agreements_layout (the order confirmation's agreement tick and its linked text).
 */
public final class SubsAgreementsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final TextView tvRead;

  private SubsAgreementsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCircle, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsAgreementsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsAgreementsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params and the attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.subs_agreements_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsAgreementsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id. For example,
    // with imgCircle present but tvRead absent, the error names tvRead.
    missingId: {
      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new SubsAgreementsLayoutBinding((ConstraintLayout) rootView, imgCircle, tvRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
