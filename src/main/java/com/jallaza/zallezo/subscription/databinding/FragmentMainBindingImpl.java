/*
 * Concrete binding for fragment_main. The static table maps the two view ids to slots 1 and 2 of
 * the array that mapBindings fills, and the private constructor hands those slots to the base
 * class as the navigation bar and the pager. The layout declares no variables, so the dirty flag
 * only records whether a rebind is pending.
 */
package com.jallaza.zallezo.subscription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.R;

/**
 * fragment_main declares no variables: the binding only holds its two views.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, slot 1 the pager and slot 2 the navigation bar. These numbers must match
    // the casts in the private constructor.
    sViewsWithIds.put(R.id.main_viewpager, 1);
    sViewsWithIds.put(R.id.main_bottom, 2);
  }

  /**
   * All bits start set until the constructor's invalidateAll narrows the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 3 covers the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.zallezo.lib.ui.navbutton.BottomNavigationViewEx) bindings[2],
        (androidx.viewpager2.widget.ViewPager2) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag and means a rebind is pending. hasPendingBindings reports true until
      // executeBindings resets it to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions to evaluate, so a rebind only clears the flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
