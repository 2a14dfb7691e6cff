package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zallezo.subscription.common.second.widget.BannerIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;

/**
 * Data-binding base for the mine tab layout (mine_fragment): the member header, the panel of
 * progressing order cards and its stand-in when there are none, the service entries and the
 * banner. The layout has no variables; every field is assigned once in the constructor, with the
 * view parameters in alphabetical field order.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerY;

  @NonNull
  public final ConstraintLayout clGoOrder;

  @NonNull
  public final ConstraintLayout clParent1;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final BannerIndicator subOrderIndicator;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvConnectService;

  @NonNull
  public final TextView tvGoOrder;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvMineIdCard;

  @NonNull
  public final TextView tvMyCard;

  @NonNull
  public final TextView tvMySubs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final ViewPager vpSubsOrder;

  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerY,
      ConstraintLayout clGoOrder,
      ConstraintLayout clParent1,
      CircleIndicator indicator,
      ImageView ivHead,
      ImageView ivRealName,
      ImageView ivSetting,
      BannerIndicator subOrderIndicator,
      TextView tvAllOrder,
      TextView tvConnectService,
      TextView tvGoOrder,
      TextView tvInvoice,
      TextView tvMineIdCard,
      TextView tvMyCard,
      TextView tvMySubs,
      TextView tvName,
      TextView tvQuestion,
      ViewPager vpSubsOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerY = bannerY;
    this.clGoOrder = clGoOrder;
    this.clParent1 = clParent1;
    this.indicator = indicator;
    this.ivHead = ivHead;
    this.ivRealName = ivRealName;
    this.ivSetting = ivSetting;
    this.subOrderIndicator = subOrderIndicator;
    this.tvAllOrder = tvAllOrder;
    this.tvConnectService = tvConnectService;
    this.tvGoOrder = tvGoOrder;
    this.tvInvoice = tvInvoice;
    this.tvMineIdCard = tvMineIdCard;
    this.tvMyCard = tvMyCard;
    this.tvMySubs = tvMySubs;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.vpSubsOrder = vpSubsOrder;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
