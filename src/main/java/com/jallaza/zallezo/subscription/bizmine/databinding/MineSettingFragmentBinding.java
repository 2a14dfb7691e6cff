/*
 * Gives typed access to the settings screen's views to a caller that inflates or binds the layout
 * through the static factories. Each factory ends in ViewDataBinding, which returns the concrete
 * binding created for this layout id typed as this abstract class. The fields are then the same
 * view objects that sit in the inflated tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;

/**
 * Data-binding base for the settings page (mine_setting_fragment): back, title, avatar and nickname rows, the
 * permission, agreement, privacy, personal-information, cancellation and version rows, and
 * logout. The layout has no variables; the view parameters come in alphabetical field order.
 */
public abstract class MineSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llParent1;

  @NonNull
  public final LinearLayout llParent2;

  @NonNull
  public final LinearLayout llParent3;

  @NonNull
  public final LinearLayout llParent4;

  @NonNull
  public final LinearLayout llPersonManifest;

  @NonNull
  public final LinearLayout llPersonShare;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores fifteen views with no checks. Each field is final, so after construction the references
   * cannot be swapped for other views. The ViewDataBinding base receives the component, the root
   * and the count of observed fields.
   */
  public MineSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivPic,
      LinearLayout llAgreement,
      LinearLayout llCancellation,
      LinearLayout llParent1,
      LinearLayout llParent2,
      LinearLayout llParent3,
      LinearLayout llParent4,
      LinearLayout llPersonManifest,
      LinearLayout llPersonShare,
      LinearLayout llPolicy,
      TextView tvLogout,
      TextView tvNikeName,
      TextView tvTitle,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.llAgreement = llAgreement;
    this.llCancellation = llCancellation;
    this.llParent1 = llParent1;
    this.llParent2 = llParent2;
    this.llParent3 = llParent3;
    this.llParent4 = llParent4;
    this.llPersonManifest = llPersonManifest;
    this.llPersonShare = llPersonShare;
    this.llPolicy = llPolicy;
    this.tvLogout = tvLogout;
    this.tvNikeName = tvNikeName;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  /**
   * Passes the library's default component, which stays null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static MineSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.mine_setting_fragment with root's layout params, and adds the tree to root
   * only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static MineSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineSettingFragmentBinding>inflateInternal(inflater, R.layout.mine_setting_fragment, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root gets no params from a container, so the caller attaches the
   * returned root itself.
   */
  @NonNull
  public static MineSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static MineSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineSettingFragmentBinding>inflateInternal(inflater, R.layout.mine_setting_fragment, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, using the default component.
   */
  public static MineSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general binding that the library lookup returns to this layout's type.
   */
  @Deprecated
  public static MineSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineSettingFragmentBinding)bind(component, view, R.layout.mine_setting_fragment);
  }
}
