/*
 * Wraps the inflated gift dialog layout in a typed holder, so callers reach its close icon, coupon
 * list and confirm button without their own id lookups. Both inflate overloads end in bind, which
 * checks each required child and then builds the holder through the private constructor. The
 * holder only keeps references and sets no listeners or data.
 */
package com.jallaza.zallezo.subscription.bizhome.databinding;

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

import com.jallaza.zallezo.subscription.bizhome.R;

/**
 * Binds home_dialog_gift: a ConstraintLayout root with the close icon, the coupon list and the
 * confirm button, all required.
 */
public final class HomeDialogGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, so every instance has all three children already found.
   */
  private HomeDialogGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvTicket, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvTicket = rvTicket;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, which id then names.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvTicket;
      RecyclerView rvTicket = ViewBindings.findChildViewById(rootView, id);
      if (rvTicket == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new HomeDialogGiftBinding((ConstraintLayout) rootView, ivClose, rvTicket, tvConfirm);
    }
    // Reached only by a break. getResourceName turns the id of the last tried lookup into its
    // resource name, so a missing rvTicket, for example, yields a message ending with that id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
