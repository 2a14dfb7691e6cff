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
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.bizmine.R;

/**
 * A view binding class for the layout {@code mine_dialog_exchange_coupon.xml}.
 */
public abstract class MineDialogExchangeCouponBinding extends ViewDataBinding {
  /** The {@code iv_close} view. */
  @NonNull
  public final ImageView ivClose;

  /** The {@code rv_ticket} view. */
  @NonNull
  public final RecyclerView rvTicket;

  /** The {@code tv_congratulation} view. */
  @NonNull
  public final TextView tvCongratulation;

  /** The {@code tv_gift} view. */
  @NonNull
  public final TextView tvGift;

  /**
   * The implementing subclass calls this with views it has already resolved. _localFieldCount
   * sizes the base class's slots for watched observable fields.
   */
  public MineDialogExchangeCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvTicket, TextView tvCongratulation,
      TextView tvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvTicket = rvTicket;
    this.tvCongratulation = tvCongratulation;
    this.tvGift = tvGift;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static MineDialogExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the non-deprecated path. It uses the default component registered with
    // DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @Deprecated
  @NonNull
  public static MineDialogExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which binding class the library creates for the inflated root. With a
    // null parent, attachToParent must be false.
    return ViewDataBinding.<MineDialogExchangeCouponBinding>inflateInternal(inflater, R.layout.mine_dialog_exchange_coupon, parent, attachToParent, component);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static MineDialogExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @Deprecated
  @NonNull
  public static MineDialogExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root carries no container layout params.
    return ViewDataBinding.<MineDialogExchangeCouponBinding>inflateInternal(inflater, R.layout.mine_dialog_exchange_coupon, null, false, component);
  }

  /**
   * Bind a view to an already inflated ViewDataBinding.
   */
  public static MineDialogExchangeCouponBinding bind(@NonNull View view) {
    // Binds a view already inflated from mine_dialog_exchange_coupon and does not inflate
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view to an already inflated ViewDataBinding.
   */
  @Deprecated
  public static MineDialogExchangeCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast holds only for a view
    // inflated from this layout.
    return (MineDialogExchangeCouponBinding)bind(component, view, R.layout.mine_dialog_exchange_coupon);
  }
}
