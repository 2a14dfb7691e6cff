/*
 * Concrete binding for subs_car_config_fragment, a layout with no variables or binding
 * expressions. The public constructor has mapBindings walk the root into a 21-slot array. Slot 0
 * is the root ConstraintLayout, and slots 1 to 20 are the views listed in sViewsWithIds. The
 * private constructor then hands those slots to the superclass in its field order. mDirtyFlags
 * records whether a rebind is pending and is guarded by synchronizing on this. invalidateAll sets
 * it and requests a rebind, and executeBindings only clears it.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallaza.zallezo.subscription.second.R;

public class SubsCarConfigFragmentBindingImpl extends SubsCarConfigFragmentBinding {

  /**
   * Null tells mapBindings there are no included layouts to resolve.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view's resource id to its slot in the bindings array. Slot numbers run from 1 to 20,
   * because slot 0 is kept for the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.conHeader, 1);
    sViewsWithIds.put(R.id.imgBack, 2);
    sViewsWithIds.put(R.id.tvStartTime, 3);
    sViewsWithIds.put(R.id.tvDuration, 4);
    sViewsWithIds.put(R.id.tvEndTime, 5);
    sViewsWithIds.put(R.id.imgCarbg, 6);
    sViewsWithIds.put(R.id.imgCar, 7);
    sViewsWithIds.put(R.id.imgInterior, 8);
    sViewsWithIds.put(R.id.imgInteriorBg, 9);
    sViewsWithIds.put(R.id.conConfig, 10);
    sViewsWithIds.put(R.id.tvVersion, 11);
    sViewsWithIds.put(R.id.tvAppearance, 12);
    sViewsWithIds.put(R.id.tvInterior, 13);
    sViewsWithIds.put(R.id.tvOptional, 14);
    sViewsWithIds.put(R.id.tvAddService, 15);
    sViewsWithIds.put(R.id.tvServiceTip, 16);
    sViewsWithIds.put(R.id.recConfig, 17);
    sViewsWithIds.put(R.id.conConfirmParent, 18);
    sViewsWithIds.put(R.id.conConfirm, 19);
    sViewsWithIds.put(R.id.tvConfirm, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SubsCarConfigFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 21 must exceed the highest slot in sViewsWithIds, which is 20. A smaller size
    // would leave no room for tvConfirm's slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private SubsCarConfigFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is bound. Each cast picks its slot from
    // sViewsWithIds. For example, bindings[10] is passed as conConfig because R.id.conConfig maps
    // to 10.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root so it no longer carries the layout marker once it is bound.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that later lookups from that view return it.
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the single dirty bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
    // concurrent write is not missed.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as accepted, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a pass only resets the flag, and hasPendingBindings
    // then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
