/*
 * Holds direct references to the document layout's root ConstraintLayout, a RelativeLayout and
 * three text views. inflate builds the view tree and hands its root to bind. bind searches for
 * each required child by id in a fixed order and constructs the binding only if every one is
 * found. An absent view raises NullPointerException naming the first missing id, so a layout
 * change that drops or renames an id fails at bind time rather than later.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsDocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlSelectDocument;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvDocumentState;

  @NonNull
  public final TextView tvTitle;

  private SubsDocumentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlSelectDocument, @NonNull TextView tvDocumentName,
      @NonNull TextView tvDocumentState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlSelectDocument = rlSelectDocument;
    this.tvDocumentName = tvDocumentName;
    this.tvDocumentState = tvDocumentState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.subs_document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsDocumentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null leaves the block with id set to that
      // view's id.
      id = R.id.rlSelectDocument;
      RelativeLayout rlSelectDocument = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDocument == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tvDocumentState;
      TextView tvDocumentState = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new SubsDocumentLayoutBinding((ConstraintLayout) rootView, rlSelectDocument,
          tvDocumentName, tvDocumentState, tvTitle);
    }
    // For example, a missing tvTitle produces a message ending in its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
