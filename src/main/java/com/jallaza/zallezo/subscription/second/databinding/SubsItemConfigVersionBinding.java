/*
 * Binds an item layout with a checkBox image, a highlight image and four text fields under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, which finds each
 * child by id in a set order and then builds the instance. Instances come only from bind, since
 * the constructor is private. conParent is the root itself, cast rather than searched, so
 * conParent and getRoot() are one object and changes through either affect the same view.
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

public final class SubsItemConfigVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final ImageView imgBrightSpot;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpeedTime;

  private SubsItemConfigVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBox, @NonNull ConstraintLayout conParent,
      @NonNull ImageView imgBrightSpot, @NonNull TextView tvConfigName, @NonNull TextView tvFlash,
      @NonNull TextView tvPrice, @NonNull TextView tvSpeedTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.conParent = conParent;
    this.imgBrightSpot = imgBrightSpot;
    this.tvConfigName = tvConfigName;
    this.tvFlash = tvFlash;
    this.tvPrice = tvPrice;
    this.tvSpeedTime = tvSpeedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsItemConfigVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root sized without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsItemConfigVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the item itself; a non-null
    // parent still supplies layout params. If attachToParent is true with a null parent, the next
    // line throws.
    View root = inflater.inflate(R.layout.subs_item_config_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsItemConfigVersionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so the break lands below with id set to the first child
    // not found. Later children are not searched after a miss.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // conParent comes from the cast root, not a lookup, so it cannot take the missing-id path. A
      // root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout conParent = (ConstraintLayout) rootView;

      id = R.id.imgBrightSpot;
      ImageView imgBrightSpot = ViewBindings.findChildViewById(rootView, id);
      if (imgBrightSpot == null) {
        break missingId;
      }

      id = R.id.tvConfigName;
      TextView tvConfigName = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName == null) {
        break missingId;
      }

      id = R.id.tvFlash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpeedTime;
      TextView tvSpeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTime == null) {
        break missingId;
      }

      return new SubsItemConfigVersionBinding((ConstraintLayout) rootView, checkBox, conParent,
          imgBrightSpot, tvConfigName, tvFlash, tvPrice, tvSpeedTime);
    }
    // Resolves the numeric id to its resource entry name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
