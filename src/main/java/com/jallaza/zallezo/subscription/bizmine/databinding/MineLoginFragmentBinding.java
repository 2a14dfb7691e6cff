/*
 * Exposes thirteen views of the mine_login_fragment layout as public final fields on a
 * data-binding base class: two AppCompatEditText, three ImageView, three RelativeLayout and five
 * TextView. MineLoginFragmentBindingImpl locates the views and passes them to the constructor in
 * the alphabetical order declared here. That order differs from their slot order in its ID table.
 * The inflate and bind overloads follow the tab binding: the short forms supply the default
 * component and the rest forward to ViewDataBinding with R.layout.mine_login_fragment.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;

public abstract class MineLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtCode;

  @NonNull
  public final AppCompatEditText edtPhoneNum;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTip;

  /**
   * Views are matched by position only. Adjacent parameters of the same type, such as edtCode and
   * edtPhoneNum or rlCode and rlLogin, would be swapped without any error if passed in the wrong
   * order.
   */
  public MineLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtCode, AppCompatEditText edtPhoneNum, ImageView imgBack,
      ImageView imgCheckBox, ImageView imgHeader, RelativeLayout rlCode, RelativeLayout rlLogin,
      RelativeLayout rlTips, TextView tvAgreement, TextView tvArticle, TextView tvGetCode,
      TextView tvLogin, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtPhoneNum = edtPhoneNum;
    this.imgBack = imgBack;
    this.imgCheckBox = imgCheckBox;
    this.imgHeader = imgHeader;
    this.rlCode = rlCode;
    this.rlLogin = rlLogin;
    this.rlTips = rlTips;
    this.tvAgreement = tvAgreement;
    this.tvArticle = tvArticle;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvTip = tvTip;
  }

  /**
   * Equivalent to inflate(inflater, null, false) with the default component, since both reach
   * inflateInternal with a null root and no attach.
   */
  @NonNull
  public static MineLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to inflateInternal, which performs any attaching.
    return ViewDataBinding.<MineLoginFragmentBinding>inflateInternal(inflater, R.layout.mine_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineLoginFragmentBinding>inflateInternal(inflater, R.layout.mine_login_fragment, null, false, component);
  }

  public static MineLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup producing a MineLoginFragmentBinding for this layout ID.
    return (MineLoginFragmentBinding)bind(component, view, R.layout.mine_login_fragment);
  }
}
