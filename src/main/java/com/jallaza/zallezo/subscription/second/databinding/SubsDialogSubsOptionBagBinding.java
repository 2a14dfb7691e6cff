/*
 * Declares the view fields for the subs_dialog_subs_option_bag layout and the static entry points
 * that return a binding for it. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout's resource id, and each casts the result to this type. When no
 * component is given, the overload takes DataBindingUtil's default component. The concrete
 * subclass fills the six final fields once through the constructor, so callers reach the card,
 * images, body and texts through these fields rather than by looking up ids.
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

public abstract class SubsDialogSubsOptionBagBinding extends ViewDataBinding {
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
   * _localFieldCount is the number of observable fields the binding tracks; the subclass shown
   * passes 0.
   */
  public SubsDialogSubsOptionBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static SubsDialogSubsOptionBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsDialogSubsOptionBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsDialogSubsOptionBagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of subs_dialog_subs_option_bag, and the cast succeeds only if the
    // library returns a binding of this type for that layout.
    return (SubsDialogSubsOptionBagBinding)bind(component, view, R.layout.subs_dialog_subs_option_bag);
  }

  @NonNull
  @Deprecated
  public static SubsDialogSubsOptionBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubsDialogSubsOptionBagBinding)inflateInternal(inflater, R.layout.subs_dialog_subs_option_bag, root, attachToRoot, component);
  }

  @NonNull
  public static SubsDialogSubsOptionBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsDialogSubsOptionBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is inflated detached.
    return (SubsDialogSubsOptionBagBinding)inflateInternal(inflater, R.layout.subs_dialog_subs_option_bag, null, false, component);
  }
}
