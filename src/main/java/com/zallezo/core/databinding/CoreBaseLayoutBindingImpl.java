/*
 * Concrete binding for core_base_layout. mapBindings fills an 8-slot array from the inflated root,
 * with slot 0 the root and slots 1 to 7 from the id table below, and the private constructor hands
 * those slots to the superclass, wrapping each ViewStub in a proxy. The layout declares no
 * variables and no observable fields. Binding work therefore only clears a dirty flag and forwards
 * execution to each stub whose own binding exists.
 */
package com.zallezo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zallezo.core.R;

public class CoreBaseLayoutBindingImpl extends CoreBaseLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each index must match a cast in the private constructor: 1 is content_wrap, and 2 to 7 are
    // the loading, error, empty, custom, content and titlebar stubs.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_wrap, 1);
    sViewsWithIds.put(R.id.stub_loading, 2);
    sViewsWithIds.put(R.id.stub_error, 3);
    sViewsWithIds.put(R.id.stub_empty, 4);
    sViewsWithIds.put(R.id.stub_custom, 5);
    sViewsWithIds.put(R.id.stub_content, 6);
    sViewsWithIds.put(R.id.stub_titlebar, 7);
  }

  /**
   * Any non-zero value means a rebind is pending. invalidateAll in the constructor replaces this
   * with 1.
   */
  private long mDirtyFlags = -1L;

  public CoreBaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count: the root plus the seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CoreBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass order: contentWrap from slot 1, rootMain from slot 0,
    // then the stubs from slots 6, 5, 4, 3, 2 and 7.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[6]), new ViewStubProxy((ViewStub) bindings[5]), new ViewStubProxy((ViewStub) bindings[4]), new ViewStubProxy((ViewStub) bindings[3]), new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[7]));
    this.rootMain.setTag(null);
    // Linking each proxy to this binding lets a stub, once inflated, attach its child binding to
    // the proxy.
    this.stubContent.setContainingBinding(this);
    this.stubCustom.setContainingBinding(this);
    this.stubEmpty.setContainingBinding(this);
    this.stubError.setContainingBinding(this);
    this.stubLoading.setContainingBinding(this);
    this.stubTitlebar.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under the instance lock in hasPendingBindings, invalidateAll
    // and executeBindings.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, this never reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    // The flag is cleared before the child passes, so an invalidation during them marks the
    // binding dirty again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // A stub that has not been inflated has no binding and is skipped.
    if (stubContent.getBinding() != null) {
      executeBindingsOn(stubContent.getBinding());
    }
    if (stubCustom.getBinding() != null) {
      executeBindingsOn(stubCustom.getBinding());
    }
    if (stubEmpty.getBinding() != null) {
      executeBindingsOn(stubEmpty.getBinding());
    }
    if (stubError.getBinding() != null) {
      executeBindingsOn(stubError.getBinding());
    }
    if (stubLoading.getBinding() != null) {
      executeBindingsOn(stubLoading.getBinding());
    }
    if (stubTitlebar.getBinding() != null) {
      executeBindingsOn(stubTitlebar.getBinding());
    }
  }
}
