/*
 * Binds the subs_car_detail layout without data binding by holding final, typed references to its
 * root and seven child views. The inflate overloads create the root, optionally add it to a
 * parent, and then call bind. bind looks up each required child by id in a fixed order. The first
 * missing view stops the search and raises a NullPointerException naming that view's resource.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsCarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdCar;

  @NonNull
  public final ConstraintLayout csCarConfig;

  @NonNull
  public final ConstraintLayout csCarInfo;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarConfig;

  @NonNull
  public final TextView tvCarInfo;

  private SubsCarDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdCar,
      @NonNull ConstraintLayout csCarConfig, @NonNull ConstraintLayout csCarInfo,
      @NonNull ImageView imgCar, @NonNull TextView tvCarColor, @NonNull TextView tvCarConfig,
      @NonNull TextView tvCarInfo) {
    this.rootView = rootView;
    this.cdCar = cdCar;
    this.csCarConfig = csCarConfig;
    this.csCarInfo = csCarInfo;
    this.imgCar = imgCar;
    this.tvCarColor = tvCarColor;
    this.tvCarConfig = tvCarConfig;
    this.tvCarInfo = tvCarInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static SubsCarDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path. At that point id still holds the view that failed. For example, if
    // csCarInfo is absent, id is R.id.csCarInfo and the message names that resource.
    missingId: {
      id = R.id.cdCar;
      CardView cdCar = ViewBindings.findChildViewById(rootView, id);
      if (cdCar == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child was found.
      return new SubsCarDetailBinding((ConstraintLayout) rootView, cdCar, csCarConfig, csCarInfo,
          imgCar, tvCarColor, tvCarConfig, tvCarInfo);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubsCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while holding attachToRoot false lets the parent supply layout params and
    // leaves attaching to the step below.
    View root = inflater.inflate(R.layout.subs_car_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child fails with the root already added to
    // parent.
    return bind(root);
  }
}
