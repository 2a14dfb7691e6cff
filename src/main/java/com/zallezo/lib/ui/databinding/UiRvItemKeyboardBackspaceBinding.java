/*
 * Binds the keyboard backspace item, a ConstraintLayout root that contains one ImageView. inflate
 * builds the view and hands it to bind, which finds imgBackspace by id. If the ImageView is
 * absent, bind throws a NullPointerException naming it; otherwise it returns a binding that holds
 * both views.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiRvItemKeyboardBackspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackspace;

  private UiRvItemKeyboardBackspaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackspace) {
    this.rootView = rootView;
    this.imgBackspace = imgBackspace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRvItemKeyboardBackspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRvItemKeyboardBackspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; it is attached afterwards when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_rv_item_keyboard_backspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRvItemKeyboardBackspaceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgBackspace;
      ImageView imgBackspace = ViewBindings.findChildViewById(rootView, id);
      if (imgBackspace == null) {
        break missingId;
      }

      // Reached only when imgBackspace was found. The root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new UiRvItemKeyboardBackspaceBinding((ConstraintLayout) rootView, imgBackspace);
    }
    // id can only be R.id.imgBackspace here, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
