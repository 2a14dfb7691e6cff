/*
 * Exposes the 22 views of the mine_authority_management_fragment layout as public final fields and
 * supplies the same inflate and bind factories as the other ViewDataBinding types in this package.
 * The no-component factories pass DataBindingUtil's default component to their deprecated twins.
 * Those twins give the layout id to ViewDataBinding, which builds the concrete binding. The
 * concrete binding looks each view up by id and hands it to the constructor here.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;

public abstract class MineAuthorityManagementFragmentBinding extends ViewDataBinding {
  /**
   * The only ConstraintLayout among the fields; the concrete class reads it from slot 4 of its
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout clParent1;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgNetWork;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgPhoto;

  /**
   * Read from slot 1, the first entry in the concrete class's id table.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * One of six LinearLayout fields; in the concrete class's id table each llParent id comes just
   * before a tv and img pair, for example llParent1 before tvNetWork and imgNetWork.
   */
  @NonNull
  public final LinearLayout llParent1;

  @NonNull
  public final LinearLayout llParent2;

  @NonNull
  public final LinearLayout llParent3;

  @NonNull
  public final LinearLayout llParent4;

  @NonNull
  public final LinearLayout llParent5;

  @NonNull
  public final LinearLayout llParent6;

  @NonNull
  public final TextView tvCamera;

  /**
   * Field name kept as it stands; it must match the view id tvLoaction used by the concrete class.
   */
  @NonNull
  public final TextView tvLoaction;

  @NonNull
  public final TextView tvNetWork;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name, not layout order. Many share a type, so a
   * caller that swaps two ImageView or TextView arguments still compiles but assigns the wrong
   * view.
   */
  public MineAuthorityManagementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent1, ImageView imgCamera, ImageView imgLocation,
      ImageView imgNetWork, ImageView imgNotice, ImageView imgPhone, ImageView imgPhoto,
      ImageView ivBack, LinearLayout llParent1, LinearLayout llParent2, LinearLayout llParent3,
      LinearLayout llParent4, LinearLayout llParent5, LinearLayout llParent6, TextView tvCamera,
      TextView tvLoaction, TextView tvNetWork, TextView tvNotice, TextView tvPhone,
      TextView tvPhoto, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent1 = clParent1;
    this.imgCamera = imgCamera;
    this.imgLocation = imgLocation;
    this.imgNetWork = imgNetWork;
    this.imgNotice = imgNotice;
    this.imgPhone = imgPhone;
    this.imgPhoto = imgPhoto;
    this.ivBack = ivBack;
    this.llParent1 = llParent1;
    this.llParent2 = llParent2;
    this.llParent3 = llParent3;
    this.llParent4 = llParent4;
    this.llParent5 = llParent5;
    this.llParent6 = llParent6;
    this.tvCamera = tvCamera;
    this.tvLoaction = tvLoaction;
    this.tvNetWork = tvNetWork;
    this.tvNotice = tvNotice;
    this.tvPhone = tvPhone;
    this.tvPhoto = tvPhoto;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineAuthorityManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineAuthorityManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root where it is
    // needed.
    return ViewDataBinding.<MineAuthorityManagementFragmentBinding>inflateInternal(inflater, R.layout.mine_authority_management_fragment, null, false, component);
  }

  @NonNull
  public static MineAuthorityManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the non-deprecated entry point for inflating into a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineAuthorityManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineAuthorityManagementFragmentBinding>inflateInternal(inflater, R.layout.mine_authority_management_fragment, root, attachToRoot, component);
  }

  public static MineAuthorityManagementFragmentBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; the component defaults the same way as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineAuthorityManagementFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it to this type.
    return (MineAuthorityManagementFragmentBinding)bind(component, view, R.layout.mine_authority_management_fragment);
  }
}
