/*
 * Finds the order card's eight id views under a FrameLayout root in one mapBindings pass and hands
 * them to the base constructor. It then tags the root with this binding and calls invalidateAll to
 * schedule the first rebind.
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
 * executeBindings writes nothing. Slots 1 to 8 follow the views' order in the layout, slot 0 is
 * the root.
 */
public class MineSubsCardBindingImpl extends MineSubsCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // conRoot gets slot 1, so it is a child of the slot 0 FrameLayout rather than the root itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.conRoot, 1);
    sViewsWithIds.put(R.id.tvMineOrder, 2);
    sViewsWithIds.put(R.id.tvOrderState, 3);
    sViewsWithIds.put(R.id.imgCar, 4);
    sViewsWithIds.put(R.id.tvCarName, 5);
    sViewsWithIds.put(R.id.tvType, 6);
    sViewsWithIds.put(R.id.tvOrderTime, 7);
    sViewsWithIds.put(R.id.tvConnect, 8);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public MineSubsCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the root plus the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MineSubsCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken in the base's field order: conRoot 1, imgCar 4, tvCarName 5, tvConnect 8,
    // then tvMineOrder 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This comes last, so every field is set before a rebind is requested.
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
    // Accepts any variable id without storing it.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
