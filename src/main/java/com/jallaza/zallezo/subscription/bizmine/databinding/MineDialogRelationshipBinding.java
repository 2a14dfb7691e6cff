/*
 * Holds the views of the mine_dialog_relationship layout: a close ImageView, a confirm TextView
 * and a WheelView from the contrarywind library under a root ConstraintLayout. Inflation always
 * ends in bind, which finds the three children by id before calling the private constructor. If
 * any child is missing, bind throws instead of returning, so a binding is never created with a
 * null view.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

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

import com.contrarywind.view.WheelView;
import com.jallaza.zallezo.subscription.bizmine.R;

/**
 * A view binding class for the layout {@code mine_dialog_relationship.xml}.
 */
public final class MineDialogRelationshipBinding implements ViewBinding {
  /** The main view: mine_dialog_relationship. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The {@code imgClose} view. */
  @NonNull
  public final ImageView imgClose;

  /** The {@code tvConfirm} view. */
  @NonNull
  public final TextView tvConfirm;

  /** The {@code wheelReason} view. */
  @NonNull
  public final WheelView wheelReason;

  /**
   * Private so that bind, which checks for null first, is the only way to create an instance.
   */
  private MineDialogRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvConfirm, @NonNull WheelView wheelReason) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvConfirm = tvConfirm;
    this.wheelReason = wheelReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_dialog_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogRelationshipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // The children are looked up in a fixed order: imgClose, tvConfirm, then wheelReason. The
    // first null breaks out with id naming that view; if only wheelReason is absent, id is
    // R.id.wheelReason.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheelReason;
      WheelView wheelReason = ViewBindings.findChildViewById(rootView, id);
      if (wheelReason == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new MineDialogRelationshipBinding((ConstraintLayout) rootView, imgClose, tvConfirm,
          wheelReason);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
