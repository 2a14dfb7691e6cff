/*
 * Holds the refresh layout, card list and history text of the mine_child_card_fragment layout, and
 * offers static ways to get them by inflating that layout or by binding an existing view. The
 * short overloads fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call ViewDataBinding's bind or inflateInternal with this layout id and cast the
 * result. The three views are supplied once through the constructor and stay final.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.bizmine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineChildCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvCard;

  @NonNull
  public final TextView tvCheckHistory;

  /**
   * A subclass must pass the views in this parameter order, since each one is stored in the field
   * of the same position; _localFieldCount goes to the base class unchanged.
   */
  public MineChildCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rlvCard, TextView tvCheckHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlvCard = rlvCard;
    this.tvCheckHistory = tvCheckHistory;
  }

  @NonNull
  public static MineChildCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineChildCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the top view, which is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static MineChildCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static MineChildCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base helper to this type.
    return (MineChildCardFragmentBinding)bind(component, view, R.layout.mine_child_card_fragment);
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static MineChildCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineChildCardFragmentBinding)inflateInternal(inflater, R.layout.mine_child_card_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the top view's layout_ attributes have nothing to
   * resolve against until it is placed in a parent.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static MineChildCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineChildCardFragmentBinding)inflateInternal(inflater, R.layout.mine_child_card_fragment, null, false, component);
  }
}
