/*
 * Concrete binding for common_dialog_env. mapBindings walks the inflated tree once and fills a
 * five-slot array, with the root at 0 and each button at the slot sViewsWithIds gives it. The
 * constructor passes these views to the base class and marks itself dirty. The layout has no
 * variables, so a rebind only clears the dirty flag.
 */
package com.zallezo.subscription.common.second.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.subscription.common.second.R;

/**
 * Binding of common_dialog_env. The layout declares no variables; it only finds the four buttons.
 */
public class CommonDialogEnvBindingImpl extends CommonDialogEnvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the buttons take slots 1 to 4 in layout order.
    sViewsWithIds.put(R.id.btnDev, 1);
    sViewsWithIds.put(R.id.btnSit, 2);
    sViewsWithIds.put(R.id.btnUat, 3);
    sViewsWithIds.put(R.id.btnPrd, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public CommonDialogEnvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CommonDialogEnvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow layout order, but the base constructor takes the buttons alphabetically, so
    // btnPrd in slot 4 is passed second: dev=1, prd=4, sit=2, uat=3. Changing the put calls above
    // without changing these indexes would wire buttons to the wrong fields.
    super(bindingComponent, root, 0
      , (Button) bindings[1]
      , (Button) bindings[4]
      , (Button) bindings[2]
      , (Button) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag stores this binding on the root, so
    // later lookups for that view return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered (the local field count is 0), so no field change can
    // trigger a rebind.
    return false;
  }

  /**
   * Every bit is set until the constructor's invalidateAll sets 0x1, and executeBindings then
   * clears it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
