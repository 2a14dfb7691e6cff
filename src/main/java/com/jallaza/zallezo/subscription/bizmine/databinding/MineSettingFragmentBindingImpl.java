/*
 * Wires the settings screen's views into its binding. One mapBindings pass over the
 * NestedScrollView root collects fifteen id views, and the private constructor hands them to the
 * base class. The constructor then tags the root with this binding and calls invalidateAll, which
 * schedules a rebind that the library later runs through executeBindings.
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
 * The layout has no variables or expressions, so binding state is one dirty bit and
 * executeBindings writes nothing. Slots 1 to 15 follow the views' order in the layout, slot 0 is
 * the root.
 */
public class MineSettingFragmentBindingImpl extends MineSettingFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The number given to each id is its index in the array that mapBindings returns. The private
    // constructor's casts must use the same indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.llParent2, 3);
    sViewsWithIds.put(R.id.ivPic, 4);
    sViewsWithIds.put(R.id.llParent1, 5);
    sViewsWithIds.put(R.id.tvNikeName, 6);
    sViewsWithIds.put(R.id.llParent4, 7);
    sViewsWithIds.put(R.id.llAgreement, 8);
    sViewsWithIds.put(R.id.llPolicy, 9);
    sViewsWithIds.put(R.id.llPersonManifest, 10);
    sViewsWithIds.put(R.id.llPersonShare, 11);
    sViewsWithIds.put(R.id.llCancellation, 12);
    sViewsWithIds.put(R.id.llParent3, 13);
    sViewsWithIds.put(R.id.tvVersion, 14);
    sViewsWithIds.put(R.id.tvLogout, 15);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public MineSettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 counts slot 0 for the root plus slots 1 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private MineSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's alphabetical fields, so the indexes jump around:
    // llParent1 is slot 5 and llParent2 is slot 3, yet llParent1 comes first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // The root's layout tag is cleared before setRootTag stores this binding on the root, so
    // DataBindingUtil.getBinding on that view returns this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags is declared last, but its all-ones initializer still runs right after the super
    // call and before this body. invalidateAll then replaces that value with 1.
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
      // The flag is read under the same lock as the writes, so a clear done on another thread is
      // seen here.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is written; clearing the flag is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
