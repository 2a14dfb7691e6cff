/*
 * Binds an item layout with a RecyclerView, a separator View and two TextViews under a
 * ConstraintLayout root. inflate creates the tree, and bind finds each child in turn, constructing
 * the binding only when all are found. conParent is the root itself, so it is the same object
 * getRoot() returns. bind only locates recConfig; any adapter or layout manager for it has to be
 * set by callers.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsItemExteriorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recConfig;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvInteriorDesc;

  private SubsItemExteriorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conParent, @NonNull View lineView,
      @NonNull RecyclerView recConfig, @NonNull TextView tvConfigName,
      @NonNull TextView tvInteriorDesc) {
    this.rootView = rootView;
    this.conParent = conParent;
    this.lineView = lineView;
    this.recConfig = recConfig;
    this.tvConfigName = tvConfigName;
    this.tvInteriorDesc = tvInteriorDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsItemExteriorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsItemExteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes root the item view. The manual addView
    // below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.subs_item_exterior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsItemExteriorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break carries out the id that failed. The order is
    // lineView, recConfig, tvConfigName, tvInteriorDesc.
    missingId: {
      // Cast rather than looked up, so it skips the null checks and throws ClassCastException for
      // any other root type.
      ConstraintLayout conParent = (ConstraintLayout) rootView;

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recConfig;
      RecyclerView recConfig = ViewBindings.findChildViewById(rootView, id);
      if (recConfig == null) {
        break missingId;
      }

      id = R.id.tvConfigName;
      TextView tvConfigName = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName == null) {
        break missingId;
      }

      id = R.id.tvInteriorDesc;
      TextView tvInteriorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInteriorDesc == null) {
        break missingId;
      }

      return new SubsItemExteriorBinding((ConstraintLayout) rootView, conParent, lineView,
          recConfig, tvConfigName, tvInteriorDesc);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
