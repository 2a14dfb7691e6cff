/*
 * Binds a minimal item layout: a ConstraintLayout root holding one ImageView, imgEntry. inflate
 * builds the tree, and bind checks for the image, returning a binding or throwing a
 * NullPointerException that names the missing id.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsItemEntryPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEntry;

  private SubsItemEntryPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEntry) {
    this.rootView = rootView;
    this.imgEntry = imgEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsItemEntryPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsItemEntryPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the item itself. addView below attaches only when
    // asked, and throws then if parent is null.
    View root = inflater.inflate(R.layout.subs_item_entry_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsItemEntryPicBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block: the single lookup throws directly on a miss.
    int id = R.id.imgEntry;
    ImageView imgEntry = ViewBindings.findChildViewById(rootView, id);
    if (imgEntry == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new SubsItemEntryPicBinding((ConstraintLayout) rootView, imgEntry);
  }
}
