/*
 * Holds typed references to the views of the mine_card_fragment layout, including a nested binding
 * for the exchange view it contains. It offers the usual inflate and bind factories. The
 * no-component forms pass DataBindingUtil's default component to deprecated twins, which hand the
 * layout id to ViewDataBinding to build the concrete binding.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jallaza.zallezo.subscription.bizmine.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MineCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * TabLayout from the Material components library; the concrete class reads it from slot 4.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nested binding rather than a view; the concrete class builds it from slot 1 with
   * MineCardExchangeViewBinding.bind and passes null when that slot is empty.
   */
  @NonNull
  public final MineCardExchangeViewBinding vExchange;

  /**
   * ViewPager2 from AndroidX, read from slot 5.
   */
  @NonNull
  public final ViewPager2 vPCard;

  /**
   * Parameters are in alphabetical order of field name; vExchange arrives as an already built
   * binding, not a View.
   */
  public MineCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tabLayout, TextView tvTitle,
      MineCardExchangeViewBinding vExchange, ViewPager2 vPCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vExchange = vExchange;
    this.vPCard = vPCard;
  }

  @NonNull
  public static MineCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false give a detached root with no parent layout params.
    return ViewDataBinding.<MineCardFragmentBinding>inflateInternal(inflater, R.layout.mine_card_fragment, null, false, component);
  }

  @NonNull
  public static MineCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineCardFragmentBinding>inflateInternal(inflater, R.layout.mine_card_fragment, root, attachToRoot, component);
  }

  public static MineCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view by this layout id and casts it to this type.
    return (MineCardFragmentBinding)bind(component, view, R.layout.mine_card_fragment);
  }
}
