/*
 * Gives typed, non-null access to the views of the mine_receipt_create_fragment layout: six
 * EditText fields, seven TextView fields and a ToolbarTitleView, tbTitle. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from it. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). MineReceiptCreateFragmentBindingImpl supplies every view
 * through the constructor, whose parameter order must match that subclass's super call.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class MineReceiptCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccountsBank;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etTaxpayerNumber;

  @NonNull
  public final ToolbarTitleView tbTitle;

  @NonNull
  public final TextView tvAccountsBank;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTaxpayerNumber;

  /**
   * Stores each view argument unchanged. Parameters of the same type could be swapped without a
   * compile error, so their order must be kept in step with the subclass's super call.
   */
  public MineReceiptCreateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccountsBank, EditText etAddress, EditText etBankAccount,
      EditText etCompanyName, EditText etPhoneNumber, EditText etTaxpayerNumber,
      ToolbarTitleView tbTitle, TextView tvAccountsBank, TextView tvAdd, TextView tvAddress,
      TextView tvBankAccount, TextView tvCompanyName, TextView tvPhoneNumber,
      TextView tvTaxpayerNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountsBank = etAccountsBank;
    this.etAddress = etAddress;
    this.etBankAccount = etBankAccount;
    this.etCompanyName = etCompanyName;
    this.etPhoneNumber = etPhoneNumber;
    this.etTaxpayerNumber = etTaxpayerNumber;
    this.tbTitle = tbTitle;
    this.tvAccountsBank = tvAccountsBank;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvBankAccount = tvBankAccount;
    this.tvCompanyName = tvCompanyName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTaxpayerNumber = tvTaxpayerNumber;
  }

  @NonNull
  public static MineReceiptCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false, so the
    // returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineReceiptCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineReceiptCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mine_receipt_create_fragment; a null component is allowed and is passed on
    // unchanged.
    return ViewDataBinding.<MineReceiptCreateFragmentBinding>inflateInternal(inflater, R.layout.mine_receipt_create_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineReceiptCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineReceiptCreateFragmentBinding>inflateInternal(inflater, R.layout.mine_receipt_create_fragment, null, false, component);
  }

  public static MineReceiptCreateFragmentBinding bind(@NonNull View view) {
    // view must be the root of a mine_receipt_create_fragment layout; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineReceiptCreateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the library call to this type.
    return (MineReceiptCreateFragmentBinding)bind(component, view, R.layout.mine_receipt_create_fragment);
  }
}
