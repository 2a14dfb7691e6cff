/*
 * Binds an item layout whose ConstraintLayout root holds an ImageView and three TextViews. inflate
 * passes the new tree to bind, which finds arrive, line, tvContent and tvTime in that order and
 * builds the binding when all exist. The first missing one ends bind with a NullPointerException
 * that names it. conHeader is the root cast directly, so conHeader and getRoot() are the same
 * view.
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

public final class SubsItemFormAndDepositLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrive;

  @NonNull
  public final ConstraintLayout conHeader;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private SubsItemFormAndDepositLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrive, @NonNull ConstraintLayout conHeader, @NonNull TextView line,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.arrive = arrive;
    this.conHeader = conHeader;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsItemFormAndDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsItemFormAndDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false whatever attachToParent says returns the item root instead of the parent.
    // Attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.subs_item_form_and_deposit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsItemFormAndDepositLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the break leaves it naming the first child not found.
    missingId: {
      id = R.id.arrive;
      ImageView arrive = ViewBindings.findChildViewById(rootView, id);
      if (arrive == null) {
        break missingId;
      }

      // Cast rather than looked up, between two lookups. It cannot take the break, but it throws
      // ClassCastException for another root type.
      ConstraintLayout conHeader = (ConstraintLayout) rootView;

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new SubsItemFormAndDepositLayoutBinding((ConstraintLayout) rootView, arrive, conHeader,
          line, tvContent, tvTime);
    }
    // Only reached by a break; converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
