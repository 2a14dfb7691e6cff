/*
 * Declares the view fields for the subs_dialog_subs_right layout and the static entry points that
 * produce a binding for it. Every overload routes through ViewDataBinding.bind or inflateInternal
 * with that layout's resource id and casts the result to this type. When no component is given,
 * the overload uses DataBindingUtil.getDefaultComponent(). Its six fields match the option-bag
 * binding's fields in name and type, but the concrete subclass constructor fills them from a
 * different layout.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.subscription.common.second.widget.RadiusCardView;

public abstract class SubsDialogSubsRightBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView cdCar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned once here, and subclasses supply views already found in the layout.
   */
  public SubsDialogSubsRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cdCar, ImageView ivClose, ImageView ivImg, LinearLayout llBody, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdCar = cdCar;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llBody = llBody;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static SubsDialogSubsRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsDialogSubsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsDialogSubsRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of subs_dialog_subs_right, so that the library
    // yields a binding of this type.
    return (SubsDialogSubsRightBinding)bind(component, view, R.layout.subs_dialog_subs_right);
  }

  @NonNull
  @Deprecated
  public static SubsDialogSubsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubsDialogSubsRightBinding)inflateInternal(inflater, R.layout.subs_dialog_subs_right, root, attachToRoot, component);
  }

  @NonNull
  public static SubsDialogSubsRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsDialogSubsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return (SubsDialogSubsRightBinding)inflateInternal(inflater, R.layout.subs_dialog_subs_right, null, false, component);
  }
}
