/*
 * Wraps the update dialog layout in a holder that exposes its close icon, description, update
 * button and version label. inflate hands the freshly inflated root to bind, which looks up the
 * four children one at a time. The holder is built only once every lookup has returned a view; the
 * first miss ends the search and throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.bizhome.R;

/**
 * Binds home_dialog_update: a ConstraintLayout root with the close icon, the description, the
 * update button and the version label, all required.
 */
public final class HomeDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, and bind is its only caller, so all four fields are non-null in any instance.
   */
  private HomeDialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvDesc, @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, which id then names.
    missingId: {
      // Order matters only for the error: if both tvDesc and tvVersion are absent, the message
      // names tvDesc, since it is looked up first.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise this cast throws a
      // ClassCastException.
      return new HomeDialogUpdateBinding((ConstraintLayout) rootView, ivClose, tvDesc, tvUpdate, tvVersion);
    }
    // getResourceName maps the numeric id kept from the failed lookup to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
