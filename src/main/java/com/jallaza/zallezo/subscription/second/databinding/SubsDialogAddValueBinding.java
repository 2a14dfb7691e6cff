/*
 * Declares the binding type for the subs_dialog_add_value layout, with a card, two images, a body
 * LinearLayout and two text views as final fields. The overloads without a component supply
 * DataBindingUtil's default component and pass to the deprecated forms. Those forms call
 * ViewDataBinding's bind or inflateInternal with this layout's id.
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

/**
 * The view fields are final and set once by the subclass constructor, so they cannot be pointed at
 * other views later.
 */
public abstract class SubsDialogAddValueBinding extends ViewDataBinding {
  /**
   * This is a RadiusCardView from the shared widget package, not a framework card view.
   */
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

  public SubsDialogAddValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cdCar, ImageView ivClose, ImageView ivImg, LinearLayout llBody,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdCar = cdCar;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llBody = llBody;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static SubsDialogAddValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsDialogAddValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsDialogAddValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the matching binding class through the data-binding mapper, and the cast
    // assumes that class extends this type.
    return (SubsDialogAddValueBinding)bind(component, view, R.layout.subs_dialog_add_value);
  }

  @Deprecated
  @NonNull
  public static SubsDialogAddValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsDialogAddValueBinding>inflateInternal(inflater, R.layout.subs_dialog_add_value, root, attachToRoot, component);
  }

  @NonNull
  public static SubsDialogAddValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsDialogAddValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsDialogAddValueBinding>inflateInternal(inflater, R.layout.subs_dialog_add_value, null, false, component);
  }
}
