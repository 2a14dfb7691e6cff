/*
 * Wraps an inflated mine_item_banner layout, whose root must be a CardView, and exposes its one
 * required ImageView. Both inflate overloads inflate detached and then call bind, so every
 * instance is built by the same lookup and fails the same way when imgContent is absent.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.bizmine.R;

public final class MineItemBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgContent;

  private MineItemBannerBinding(@NonNull CardView rootView, @NonNull ImageView imgContent) {
    this.rootView = rootView;
    this.imgContent = imgContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup skip the return. id still holds the id that was
    // searched for, so the exception below names that view.
    missingId: {
      id = R.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, not the
      // missing-view error.
      return new MineItemBannerBinding((CardView) rootView, imgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
