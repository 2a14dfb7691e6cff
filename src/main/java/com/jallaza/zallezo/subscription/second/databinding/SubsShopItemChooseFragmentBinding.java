/*
 * Holds a view binding for subs_shop_item_choose_fragment: the root ConstraintLayout plus one
 * ImageView and two TextViews found by id under it. bind looks each child up in a fixed order and
 * stops at the first one that is missing. Both inflate overloads inflate the layout and then hand
 * the root to bind.
 */
package com.jallaza.zallezo.subscription.second.databinding;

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

import com.jallaza.zallezo.subscription.second.R;

public final class SubsShopItemChooseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocationTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. As a result, no
   * field is ever null.
   */
  private SubsShopItemChooseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckBox, @NonNull TextView tvAddress,
      @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.tvAddress = tvAddress;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsShopItemChooseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id still holding the missing view's id. The
    // code after the block therefore runs only on failure.
    missingId: {
      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new SubsShopItemChooseFragmentBinding((ConstraintLayout) rootView, ivCheckBox,
          tvAddress, tvLocationTitle);
    }
    // Turns the failing id into its full resource name for the message. For example, if only
    // tv_address is absent, the name of R.id.tv_address is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubsShopItemChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsShopItemChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.subs_shop_item_choose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
