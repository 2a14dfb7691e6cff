/*
 * Binds the login fragment layout with no variables and no observed fields. mapBindings fills a
 * fourteen-slot array from the ID table, and the private constructor reorders the slots into the
 * parent's parameter list. mDirtyFlags is the only state: invalidateAll sets it at construction
 * and executeBindings clears it.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;

public class MineLoginFragmentBindingImpl extends MineLoginFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots are numbered in the order listed here, starting at 1 because slot 0 is the root. The
    // constructor reads them back by number; for example, edtCode comes from slot 5 and
    // edtPhoneNum from slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgHeader, 1);
    sViewsWithIds.put(R.id.imgBack, 2);
    sViewsWithIds.put(R.id.edtPhoneNum, 3);
    sViewsWithIds.put(R.id.rlCode, 4);
    sViewsWithIds.put(R.id.edtCode, 5);
    sViewsWithIds.put(R.id.tvGetCode, 6);
    sViewsWithIds.put(R.id.rlLogin, 7);
    sViewsWithIds.put(R.id.tvLogin, 8);
    sViewsWithIds.put(R.id.rlTips, 9);
    sViewsWithIds.put(R.id.tvArticle, 10);
    sViewsWithIds.put(R.id.tvAgreement, 11);
    sViewsWithIds.put(R.id.tvTip, 12);
    sViewsWithIds.put(R.id.imgCheckBox, 13);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public MineLoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array size: the root in slot 0 plus the thirteen IDs registered above in slots 1
    // through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private MineLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, consistent with
    // onFieldChange returning false for every field.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        );
    // The root must be a ConstraintLayout. Its tag is cleared, and setRootTag records this binding
    // on the view so it can be found from the view later.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit. hasPendingBindings stays true until the pass scheduled by
        // requestRebind runs executeBindings.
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
    return false;
  }

  @Override
  public void executeBindings() {
    // No values are written to the thirteen views, so the pass consists only of clearing the dirty
    // flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
