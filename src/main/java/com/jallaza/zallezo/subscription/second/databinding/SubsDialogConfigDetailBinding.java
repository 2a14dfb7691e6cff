/*
 * Binds the views of the config-detail dialog layout to typed fields, so callers reach them
 * without looking each one up by id. Callers start from either inflate overload, which inflates
 * the layout and hands the root to bind; bind can also wrap a root that was inflated elsewhere.
 * bind finds the fourteen required child views in a fixed order and builds the binding only when
 * all of them exist. Otherwise it throws, naming the first view it could not find. An instance
 * holds only final view references and shares no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsDialogConfigDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are set once by the constructor and never reassigned, so callers read
   * them directly after binding instead of calling findViewById.
   */
  @NonNull
  public final ConstraintLayout csClose;

  @NonNull
  public final ConstraintLayout csPersonalConfig;

  @NonNull
  public final ConstraintLayout csPersonalInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfigImage;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView rcCarDetail;

  @NonNull
  public final RecyclerView rvOptionalackage;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView tvCarConfig;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvPersonalConfig;

  @NonNull
  public final TextView tvPersonalCost;

  /**
   * Private so that bind is the only way to build an instance, which guarantees that every field
   * holds a view that was actually found.
   */
  private SubsDialogConfigDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csClose, @NonNull ConstraintLayout csPersonalConfig,
      @NonNull ConstraintLayout csPersonalInfo, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfigImage, @NonNull TextView line, @NonNull RecyclerView rcCarDetail,
      @NonNull RecyclerView rvOptionalackage, @NonNull TextView secondLine,
      @NonNull TextView tvCarConfig, @NonNull TextView tvCarInfo, @NonNull TextView tvCarPrice,
      @NonNull TextView tvPersonalConfig, @NonNull TextView tvPersonalCost) {
    this.rootView = rootView;
    this.csClose = csClose;
    this.csPersonalConfig = csPersonalConfig;
    this.csPersonalInfo = csPersonalInfo;
    this.ivClose = ivClose;
    this.ivConfigImage = ivConfigImage;
    this.line = line;
    this.rcCarDetail = rcCarDetail;
    this.rvOptionalackage = rvOptionalackage;
    this.secondLine = secondLine;
    this.tvCarConfig = tvCarConfig;
    this.tvCarInfo = tvCarInfo;
    this.tvCarPrice = tvCarPrice;
    this.tvPersonalConfig = tvPersonalConfig;
    this.tvPersonalCost = tvPersonalCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsDialogConfigDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no parent layout params;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsDialogConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params, and the
    // single addView below does the attaching. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.subs_dialog_config_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root may already sit
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static SubsDialogConfigDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still holding the failed lookup. If both csClose and ivClose were absent, the
    // message would name csClose, because it is checked first.
    missingId: {
      id = R.id.csClose;
      ConstraintLayout csClose = ViewBindings.findChildViewById(rootView, id);
      if (csClose == null) {
        break missingId;
      }

      id = R.id.csPersonalConfig;
      ConstraintLayout csPersonalConfig = ViewBindings.findChildViewById(rootView, id);
      if (csPersonalConfig == null) {
        break missingId;
      }

      id = R.id.csPersonalInfo;
      ConstraintLayout csPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (csPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfigImage;
      ImageView ivConfigImage = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigImage == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcCarDetail;
      RecyclerView rcCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcCarDetail == null) {
        break missingId;
      }

      id = R.id.rvOptionalackage;
      RecyclerView rvOptionalackage = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionalackage == null) {
        break missingId;
      }

      id = R.id.secondLine;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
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

      id = R.id.tvCarPrice;
      TextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tvPersonalConfig;
      TextView tvPersonalConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalConfig == null) {
        break missingId;
      }

      id = R.id.tvPersonalCost;
      TextView tvPersonalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCost == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type fails here
      // with ClassCastException, after every child lookup has already succeeded.
      return new SubsDialogConfigDetailBinding((ConstraintLayout) rootView, csClose,
          csPersonalConfig, csPersonalInfo, ivClose, ivConfigImage, line, rcCarDetail,
          rvOptionalackage, secondLine, tvCarConfig, tvCarInfo, tvCarPrice, tvPersonalConfig,
          tvPersonalCost);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/csClose, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
