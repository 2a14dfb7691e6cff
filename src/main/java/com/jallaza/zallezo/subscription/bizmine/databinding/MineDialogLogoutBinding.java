/*
 * Holds the views of the mine_dialog_logout layout: an ImageView and three TextViews under a root
 * ConstraintLayout. The two inflate overloads both reach bind, and bind is the only caller of the
 * private constructor. The binding is therefore created only after all four children were found,
 * and its fields stay fixed for its lifetime. A missing child ends in a NullPointerException that
 * names the view instead of a half-filled binding.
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

import com.jallaza.zallezo.subscription.bizmine.R;

/**
 * A view binding class for the layout {@code mine_dialog_logout.xml}.
 */
public final class MineDialogLogoutBinding implements ViewBinding {
  /** The main view: mine_dialog_logout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The {@code imgTip} view. */
  @NonNull
  public final ImageView imgTip;

  /** The {@code tvLeft} view. */
  @NonNull
  public final TextView tvLeft;

  /** The {@code tvRight} view. */
  @NonNull
  public final TextView tvRight;

  /** The {@code tvTitle} view. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument.
   */
  private MineDialogLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTip,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is a
    // separate addView, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.mine_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogLogoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // Any null lookup breaks past the return to the throw. For example, if imgTip and tvLeft are
    // found but tvRight is not, id holds R.id.tvRight when the exception is built.
    missingId: {
      id = R.id.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it fails with a
      // ClassCastException.
      return new MineDialogLogoutBinding((ConstraintLayout) rootView, imgTip, tvLeft, tvRight,
          tvTitle);
    }
    // Converts the stored id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
