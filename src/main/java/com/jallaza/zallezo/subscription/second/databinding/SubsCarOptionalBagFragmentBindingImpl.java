/*
 * Concrete binding for subs_car_optional_bag_fragment, a layout with no variables or expressions.
 * mapBindings fills a 4-slot array in which slot 0 is the root ConstraintLayout and slots 1 to 3
 * hold the views listed in sViewsWithIds. Those slots reach the superclass as card, imgBag and
 * tvDesc. mDirtyFlags, guarded by this, only records whether a rebind is pending.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallaza.zallezo.subscription.second.R;

public class SubsCarOptionalBagFragmentBindingImpl extends SubsCarOptionalBagFragmentBinding {

  /**
   * Null means mapBindings has no included layouts to resolve.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its array slot. Slots 1 to 3 are used, and slot 0 is kept for the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.imgBag, 2);
    sViewsWithIds.put(R.id.tvDesc, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SubsCarOptionalBagFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is one more than the highest slot, 3, so every mapped view has a place.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SubsCarOptionalBagFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is bound. bindings[1] becomes card because
    // R.id.card maps to 1.
    super(bindingComponent, root, 0
        , (com.zallezo.subscription.common.second.widget.RadiusCardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so lookups from that view find it.
    setRootTag(root);
    // Sets the dirty bit so a first rebind pass is scheduled.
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
    // Accepts any variable id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With nothing observed, a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so a pass only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
