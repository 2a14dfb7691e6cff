/*
 * Concrete data binding for the month calendar layout. The constructor maps the view tree once
 * into an array indexed by the slot numbers in sViewsWithIds, hands those views to the parent
 * constructor and marks the binding dirty. The layout has no variables or observed fields, so a
 * rebind only clears the dirty flag.
 */
package com.zallezo.subscription.common.second.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.subscription.common.second.R;

public class CommonFragmentMonthCalendarSecondBindingImpl extends CommonFragmentMonthCalendarSecondBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each entry maps a view id to its slot in the array from mapBindings; slot 0 holds the root,
    // so numbering starts at 1.
    sViewsWithIds.put(R.id.clTab, 1);
    sViewsWithIds.put(R.id.tvYear, 2);
    sViewsWithIds.put(R.id.tvMonth, 3);
    sViewsWithIds.put(R.id.rvMonthCalendar, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CommonFragmentMonthCalendarSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root in slot 0 plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CommonFragmentMonthCalendarSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order (clTab, rvMonthCalendar, tvMonth, tvYear),
    // so the indices run 1, 4, 3, 2.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so the binding can be found again from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit, meaning a full rebind is pending; requestRebind then schedules
        // executeBindings.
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
      // Nothing is bound, so executing just clears the flags, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 0x1. Reads and
   * writes go through synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
