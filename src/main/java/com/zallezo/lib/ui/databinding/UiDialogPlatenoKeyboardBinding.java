/*
 * Binds the ui_dialog_plateno_keyboard layout: the RecyclerView rvKeyBoard and the text view
 * tvConfirm in a ConstraintLayout root. inflate produces the tree, and bind looks up both
 * children, rvKeyBoard first. It then builds the binding or throws for the first one missing.
 */
package com.zallezo.lib.ui.databinding;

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

import com.zallezo.lib.ui.R;

public final class UiDialogPlatenoKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvKeyBoard;

  @NonNull
  public final TextView tvConfirm;

  private UiDialogPlatenoKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvKeyBoard, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvKeyBoard = rvKeyBoard;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogPlatenoKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogPlatenoKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only sets layout params. The addView below is
    // conditional and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_dialog_plateno_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogPlatenoKeyboardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rvKeyBoard;
      RecyclerView rvKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyBoard == null) {
        break missingId;
      }

      // Reached only after rvKeyBoard was found, so a missing tvConfirm is reported even though
      // rvKeyBoard exists.
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Both children were found, but a root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new UiDialogPlatenoKeyboardBinding((ConstraintLayout) rootView, rvKeyBoard, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
