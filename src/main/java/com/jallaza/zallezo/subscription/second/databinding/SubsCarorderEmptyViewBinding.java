/*
 * Holds the root ConstraintLayout and two child views of the subs_carorder_empty_view layout,
 * built either by inflating that layout or by binding a root that already exists. Both inflate
 * overloads end in bind, which looks up each child by id and stops at the first missing one,
 * reporting its resource name.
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

public final class SubsCarorderEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHeadr;

  @NonNull
  public final TextView tvInfoDesc;

  private SubsCarorderEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHeadr, @NonNull TextView tvInfoDesc) {
    this.rootView = rootView;
    this.imgHeadr = imgHeadr;
    this.tvInfoDesc = tvInfoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsCarorderEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsCarorderEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false so parent supplies layout parameters, then
    // adds the view by hand; passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.subs_carorder_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsCarorderEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either lookup jump straight to the error path with id still holding
    // the failed id; for example, a missing tvInfoDesc is reported even though imgHeadr was found.
    missingId: {
      id = R.id.imgHeadr;
      ImageView imgHeadr = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadr == null) {
        break missingId;
      }

      id = R.id.tvInfoDesc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SubsCarorderEmptyViewBinding((ConstraintLayout) rootView, imgHeadr, tvInfoDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
