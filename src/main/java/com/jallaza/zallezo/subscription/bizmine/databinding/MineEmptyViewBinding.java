/*
 * Holds the views of the mine_empty_view layout: an ImageView and a TextView inside a root
 * ConstraintLayout. Both inflate overloads end in bind, which finds the two children by id before
 * calling the private constructor. If either child is missing, bind throws instead of returning a
 * binding.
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
 * A view binding class for the layout {@code mine_empty_view.xml}.
 */
public final class MineEmptyViewBinding implements ViewBinding {
  /** The main view: mine_empty_view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The {@code imgHeadr} view. */
  @NonNull
  public final ImageView imgHeadr;

  /** The {@code tvInfoDesc} view. */
  @NonNull
  public final TextView tvInfoDesc;

  /**
   * Private so that instances come only from bind, after its null checks.
   */
  private MineEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHeadr,
      @NonNull TextView tvInfoDesc) {
    this.rootView = rootView;
    this.imgHeadr = imgHeadr;
    this.tvInfoDesc = tvInfoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a non-null parent is needed when attachToParent
    // is true, since it is then added by addView.
    View root = inflater.inflate(R.layout.mine_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // imgHeadr is checked before tvInfoDesc, so if both are missing, id names imgHeadr in the
    // exception.
    missingId: {
      id = R.id.imgHeadr;
      ImageView imgHeadr = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadr == null) {
        break missingId;
      }

      id = R.id.tvInfoDesc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new MineEmptyViewBinding((ConstraintLayout) rootView, imgHeadr, tvInfoDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
