package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;

/**
 * Binding for R.layout.mine_history_card_fragment: the back button, the title and the used and expired card list.
 */
public abstract class MineHistoryCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvCard;

  @NonNull
  public final android.widget.TextView tvTitle;

  public MineHistoryCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rlvCard,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlvCard = rlvCard;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineHistoryCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineHistoryCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineHistoryCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineHistoryCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineHistoryCardFragmentBinding>inflateInternal(inflater, R.layout.mine_history_card_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineHistoryCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineHistoryCardFragmentBinding>inflateInternal(inflater, R.layout.mine_history_card_fragment, null, false, component);
  }

  @Deprecated
  public static MineHistoryCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineHistoryCardFragmentBinding)bind(component, view, R.layout.mine_history_card_fragment);
  }
}
