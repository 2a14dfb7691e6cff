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
 * Binding for R.layout.mine_idcard_reload_fragment: the driving licence photos, its number and archive number, and the submit button.
 */
public abstract class MineIdcardReloadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etDriverDang;

  @NonNull
  public final android.widget.EditText etDriverId;

  @NonNull
  public final android.widget.ImageView ivDriveBack;

  @NonNull
  public final android.widget.ImageView ivDrivePositive;

  @NonNull
  public final com.zallezo.lib.ui.widget.ToolbarTitleView titleBar;

  @NonNull
  public final android.widget.TextView tvSubscription;

  public MineIdcardReloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etDriverDang,
      android.widget.EditText etDriverId,
      android.widget.ImageView ivDriveBack,
      android.widget.ImageView ivDrivePositive,
      com.zallezo.lib.ui.widget.ToolbarTitleView titleBar,
      android.widget.TextView tvSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDriverDang = etDriverDang;
    this.etDriverId = etDriverId;
    this.ivDriveBack = ivDriveBack;
    this.ivDrivePositive = ivDrivePositive;
    this.titleBar = titleBar;
    this.tvSubscription = tvSubscription;
  }

  @NonNull
  public static MineIdcardReloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineIdcardReloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineIdcardReloadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineIdcardReloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineIdcardReloadFragmentBinding>inflateInternal(inflater, R.layout.mine_idcard_reload_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineIdcardReloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineIdcardReloadFragmentBinding>inflateInternal(inflater, R.layout.mine_idcard_reload_fragment, null, false, component);
  }

  @Deprecated
  public static MineIdcardReloadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineIdcardReloadFragmentBinding)bind(component, view, R.layout.mine_idcard_reload_fragment);
  }
}
