/*
 * Binds a GPayOrderInfo to the activity_gpay2_sdk views by writing the order amount into tvAmount.
 * Setting the pay order or invalidating marks bits in a dirty mask and requests a rebind.
 * executeBindings later reads and clears that mask and pushes the amount text. The other views are
 * only located and exposed for callers to use.
 */
package com.lanrotor.gpaysdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotor.gpaysdk.BR;
import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.service.models.GPayOrderInfo;
import com.lanrotor.gpaysdk.view.widgets.GPayWebView;

public class ActivityGpay2SdkBindingImpl extends ActivityGpay2SdkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slots 0 and 1, the root and tvAmount, are found
   * by their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.gpaysdk_toolbar, 2);
    sViewsWithIds.put(R.id.toolbarTitle, 3);
    sViewsWithIds.put(R.id.cs_bottom, 4);
    sViewsWithIds.put(R.id.tv_ok, 5);
    sViewsWithIds.put(R.id.inAmount, 6);
    sViewsWithIds.put(R.id.tvOrderAmount, 7);
    sViewsWithIds.put(R.id.tvAmountUnit, 8);
    sViewsWithIds.put(R.id.tvPayMethod, 9);
    sViewsWithIds.put(R.id.gpay_channel_list, 10);
    sViewsWithIds.put(R.id.gpay_chanel_alipay, 11);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it before any binding
   * runs.
   */
  private long mDirtyFlags = -1;

  public ActivityGpay2SdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array, covering slots 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityGpay2SdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (GPayWebView) bindings[11]
        , (RecyclerView) bindings[10]
        , (Toolbar) bindings[2]
        , (ConstraintLayout) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tags on the root and tvAmount once their views have been captured.
    this.mboundView0.setTag(null);
    this.tvAmount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means everything is stale; bit 0x1 means only the pay order changed.
      mDirtyFlags = 0x2L;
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
    if (BR.payOrder == variableId) {
      // Returns true only for BR.payOrder, so the caller can tell that no other variable id is
      // handled here.
      setPayOrder((GPayOrderInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPayOrder(@Nullable GPayOrderInfo PayOrder) {
    this.mPayOrder = PayOrder;
    synchronized(this) {
      // Locked because the mask can be written from any thread while executeBindings is copying
      // and clearing it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.payOrder);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are tracked, so nested changes never trigger a rebind here.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits and triggers a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GPayOrderInfo payOrder = mPayOrder;
    java.lang.String payOrderGetOrderAmoutF = null;

    // Mask 0x3 matches a pay-order change or a full invalidation; with a null order the text is
    // set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (payOrder != null) {
          // read payOrder.getOrderAmoutF()
          payOrderGetOrderAmoutF = payOrder.getOrderAmoutF();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvAmount, payOrderGetOrderAmoutF);
    }
  }
}
