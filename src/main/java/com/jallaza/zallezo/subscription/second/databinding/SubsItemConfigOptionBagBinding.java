/*
 * Holds the views of one item layout with a ConstraintLayout root, including a ViewPager paired
 * with a BannerIndicator and a checkBox ImageView. The inflate overloads funnel into bind, which
 * finds all five children by id before the private constructor runs, so a constructed binding has
 * every field filled. A layout missing any of these ids fails in bind with a NullPointerException
 * naming the first missing id, rather than later at first use.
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
import androidx.viewpager.widget.ViewPager;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.subscription.common.second.widget.BannerIndicator;

public final class SubsItemConfigOptionBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final TextView tvBagName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ViewPager viewPager;

  private SubsItemConfigOptionBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBox, @NonNull BannerIndicator indicator, @NonNull TextView tvBagName,
      @NonNull TextView tvContent, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.indicator = indicator;
    this.tvBagName = tvBagName;
    this.tvContent = tvContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsItemConfigOptionBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so no layout params from a container
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsItemConfigOptionBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the return value as the inflated root.
    // The manual addView below attaches only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.subs_item_config_option_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsItemConfigOptionBagBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a break from any check carries the missing id
    // out to the error path. Checks run in the order checkBox, indicator, tvBagName, tvContent,
    // viewPager.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.indicator;
      BannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvBagName;
      TextView tvBagName = ViewBindings.findChildViewById(rootView, id);
      if (tvBagName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is another view type.
      return new SubsItemConfigOptionBagBinding((ConstraintLayout) rootView, checkBox, indicator,
          tvBagName, tvContent, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
