/*
 * Concrete binding for common_activity_webview. The constructor lets mapBindings walk the inflated
 * tree once and fill a three-slot array, placing each view listed in sViewsWithIds in its slot. It
 * hands slots 1 and 2 to the base class and then marks itself dirty so a rebind is scheduled. The
 * layout has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.zallezo.subscription.common.second.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.subscription.common.second.R;

/**
 * Binding of common_activity_webview. The layout declares no variables; it only finds the title bar
 * and the web view's frame.
 */
public class CommonActivityWebviewBindingImpl extends CommonActivityWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the title bar and the frame take slots 1 and 2.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.webContainer, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public CommonActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 sizes the array: the root in slot 0 plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CommonActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ToolbarTitleView) bindings[1]
      , (FrameLayout) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag drops the layout marker that data binding reads during inflation.
    // setRootTag then stores this binding on the root, so a later lookup for that view returns
    // this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty bit. requestRebind schedules executeBindings, which resets it to
        // 0.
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
    // The layout declares no variable, so any id is reported as set and no value is stored.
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
    return false;
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
   * hasPendingBindings stays true while any bit is set.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
