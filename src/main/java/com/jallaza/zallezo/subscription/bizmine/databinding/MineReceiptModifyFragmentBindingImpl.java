/*
 * Fills the invoice-title edit form's binding from an inflated tree. The public constructor
 * collects the root ConstraintLayout and sixteen id views in one pass through mapBindings. It
 * passes them to the base in its field order, tags the root with this binding and marks one dirty
 * bit. The layout binds no data, so the scheduled rebind only clears that bit.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;

/**
 * The layout has no variables, so only a dirty flag is kept. Slot 0 is the root; the id views take
 * slots 1 to 16 in layout order.
 */
public class MineReceiptModifyFragmentBindingImpl extends MineReceiptModifyFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each slot number is where mapBindings stores the view with that id. A slot listed here but
    // absent from the layout stays null in the array and would reach the base class as null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.tv_company_name, 2);
    sViewsWithIds.put(R.id.et_company_name, 3);
    sViewsWithIds.put(R.id.tv_taxpayer_number, 4);
    sViewsWithIds.put(R.id.et_taxpayer_number, 5);
    sViewsWithIds.put(R.id.tv_accounts_bank, 6);
    sViewsWithIds.put(R.id.et_accounts_bank, 7);
    sViewsWithIds.put(R.id.tv_bank_account, 8);
    sViewsWithIds.put(R.id.et_bank_account, 9);
    sViewsWithIds.put(R.id.tv_address, 10);
    sViewsWithIds.put(R.id.et_address, 11);
    sViewsWithIds.put(R.id.tv_phone_number, 12);
    sViewsWithIds.put(R.id.et_phone_number, 13);
    sViewsWithIds.put(R.id.v_space, 14);
    sViewsWithIds.put(R.id.tv_delete, 15);
    sViewsWithIds.put(R.id.tv_add, 16);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MineReceiptModifyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root slot plus slots 1 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private MineReceiptModifyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots by name, not position: the first parameter, etAccountsBank, is slot 7,
    // while the slot 1 toolbar comes seventh.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[5]
        , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps reads and writes of the non-volatile long flag whole and visible across
    // threads. Setting 1 here also replaces the all-ones start value during construction.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing, because there is no variable to set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole rebind. After it, hasPendingBindings reports false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
