/*
 * Binds the dialog_more_panel layout: a cancel ImageView and two RecyclerViews named for settings
 * and share under a ConstraintLayout root. inflate reaches bind, which looks the three children up
 * in a fixed order and builds the binding only when all are present, otherwise throwing a
 * NullPointerException naming the first missing id.
 */
package com.zallezo.sdk.ditto.webviewui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.sdk.ditto.webviewui.R;

public final class DialogMorePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView rvSettingsContainer;

  @NonNull
  public final RecyclerView rvShareContainer;

  /**
   * Private, so every instance has passed bind's checks and its three view fields are non-null.
   */
  private DialogMorePanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCancel,
      @NonNull RecyclerView rvSettingsContainer, @NonNull RecyclerView rvShareContainer) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.rvSettingsContainer = rvSettingsContainer;
    this.rvShareContainer = rvShareContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMorePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMorePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the single addView below attaches, so
    // the root is never added twice, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_more_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMorePanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup; after a break it holds the id that failed, e.g.
    // rv_settings_container when that view is absent, and rv_share_container is then not looked
    // up.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.rv_settings_container;
      RecyclerView rvSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsContainer == null) {
        break missingId;
      }

      id = R.id.rv_share_container;
      RecyclerView rvShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvShareContainer == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new DialogMorePanelBinding((ConstraintLayout) rootView, imgCancel, rvSettingsContainer,
          rvShareContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
