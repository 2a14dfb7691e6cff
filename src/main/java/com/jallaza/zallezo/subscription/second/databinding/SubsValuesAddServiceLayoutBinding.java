/*
 * Wraps the inflated subs_values_add_service_layout, a ConstraintLayout holding a RecyclerView and
 * a title TextView, so callers reach both views without repeated lookups. Both inflate overloads
 * funnel into bind. bind resolves each child by id in order, then either returns a binding holding
 * them or throws naming the first id it could not find.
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

public final class SubsValuesAddServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recValueAdd;

  @NonNull
  public final TextView tvTitle;

  private SubsValuesAddServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recValueAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recValueAdd = recValueAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsValuesAddServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsValuesAddServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so parent can still supply layout params. The view
    // is added separately below only when attachToParent is set, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.subs_values_add_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsValuesAddServiceLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the missing view; only a complete set of views reaches the return.
    missingId: {
      id = R.id.recValueAdd;
      RecyclerView recValueAdd = ViewBindings.findChildViewById(rootView, id);
      if (recValueAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The bound root itself must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SubsValuesAddServiceLayoutBinding((ConstraintLayout) rootView, recValueAdd,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
