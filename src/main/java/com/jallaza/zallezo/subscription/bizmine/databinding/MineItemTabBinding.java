/*
 * Declares the typed fields mineTX and tvCount for the mine_item_tab layout on top of the
 * data-binding base class. MineItemTabBindingImpl finds these views during binding and passes them
 * to this constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.mine_item_tab, and the shorter overloads only fill in the default binding component.
 * bind forwards to the base class lookup for the same layout and casts the result.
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

import com.jallaza.zallezo.subscription.bizmine.R;

public abstract class MineItemTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView mineTX;

  @NonNull
  public final TextView tvCount;

  public MineItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mineTX, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineTX = mineTX;
    this.tvCount = tvCount;
  }

  @NonNull
  public static MineItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is not done here; attachToRoot goes unchanged to
    // inflateInternal.
    return ViewDataBinding.<MineItemTabBinding>inflateInternal(inflater, R.layout.mine_item_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineItemTabBinding>inflateInternal(inflater, R.layout.mine_item_tab, null, false, component);
  }

  public static MineItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup producing a MineItemTabBinding for this layout ID.
    return (MineItemTabBinding)bind(component, view, R.layout.mine_item_tab);
  }
}
