/*
 * Lets a caller reach one order card's views by field after inflating or binding the card layout.
 * Every static factory funnels into ViewDataBinding with this layout id, and the concrete binding
 * that comes back is returned as this type.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;

/**
 * Data-binding base for one progressing order card on the mine tab (mine_subs_card): order
 * number, state, car picture, name, configuration, cycle and the action button. The layout has
 * no variables; every field is assigned once in the constructor, with the view parameters in
 * alphabetical field order.
 */
public abstract class MineSubsCardBinding extends ViewDataBinding {
  /**
   * conRoot is a ConstraintLayout inside the layout, not the binding's root view; getRoot returns
   * the outer view.
   */
  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvMineOrder;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvType;

  /**
   * Each argument is stored unchanged in a final field. _localFieldCount goes to the base class,
   * which sizes its observed-field table from it.
   */
  public MineSubsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conRoot,
      ImageView imgCar,
      TextView tvCarName,
      TextView tvConnect,
      TextView tvMineOrder,
      TextView tvOrderState,
      TextView tvOrderTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conRoot = conRoot;
    this.imgCar = imgCar;
    this.tvCarName = tvCarName;
    this.tvConnect = tvConnect;
    this.tvMineOrder = tvMineOrder;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvType = tvType;
  }

  /**
   * With attachToRoot false, the card keeps root's layout params but is left for the caller to
   * add.
   */
  @NonNull
  public static MineSubsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSubsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineSubsCardBinding>inflateInternal(inflater, R.layout.mine_subs_card, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the card's root gets no layout params until it is added somewhere.
   */
  @NonNull
  public static MineSubsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSubsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineSubsCardBinding>inflateInternal(inflater, R.layout.mine_subs_card, null, false, component);
  }

  /**
   * Binds a view already inflated from mine_subs_card, using the default component.
   */
  public static MineSubsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the library's general binding to this card type.
   */
  @Deprecated
  public static MineSubsCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineSubsCardBinding)bind(component, view, R.layout.mine_subs_card);
  }
}
