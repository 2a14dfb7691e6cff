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
 * Binding for R.layout.mine_receipt_info_fragment: the title bar, the invoice title list and the add button.
 */
public abstract class MineReceiptInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReceipt;

  @NonNull
  public final com.zallezo.lib.ui.widget.ToolbarTitleView tbTitle;

  @NonNull
  public final android.widget.TextView tvAdd;

  public MineReceiptInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvReceipt,
      com.zallezo.lib.ui.widget.ToolbarTitleView tbTitle,
      android.widget.TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReceipt = rvReceipt;
    this.tbTitle = tbTitle;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static MineReceiptInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineReceiptInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineReceiptInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineReceiptInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineReceiptInfoFragmentBinding>inflateInternal(inflater, R.layout.mine_receipt_info_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineReceiptInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineReceiptInfoFragmentBinding>inflateInternal(inflater, R.layout.mine_receipt_info_fragment, null, false, component);
  }

  @Deprecated
  public static MineReceiptInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineReceiptInfoFragmentBinding)bind(component, view, R.layout.mine_receipt_info_fragment);
  }
}
