/*
 * Declares the data-binding holder for the item_installment_rv_gpay_sdk layout, exposing the root
 * ConstraintLayout and two text views. It defines no bindable variables, so beyond inflate it only
 * supplies typed view references. The views are located and passed in by an implementing subclass.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.R;

public abstract class ItemInstallmentRvGpaySdkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  public ItemInstallmentRvGpaySdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView descText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemInstallmentRvGpaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallmentRvGpaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_installment_rv_gpay_sdk, attaching it to root only
    // when attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ItemInstallmentRvGpaySdkBinding>inflateInternal(inflater, R.layout.item_installment_rv_gpay_sdk, root, attachToRoot, component);
  }
}
