/*
 * Completes the certificates binding by locating all of its views in one pass over the inflated
 * tree. A static table maps each view id to a slot in an array, mapBindings fills that array
 * starting from the root, and the private constructor hands the slots to the parent constructor in
 * the order its fields expect. Because no variables or expressions are bound, the dirty-flag cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears a flag and never
 * updates a view.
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

public class MineCertificatesFragmentBindingImpl extends MineCertificatesFragmentBinding {

  /**
   * Null, so mapBindings has no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
   * ids run from 1 to 28, which is why mapBindings is asked for 29 slots. Adding a view with an id
   * means adding an entry here, raising that count and passing the new slot to the parent
   * constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.cl_idcard, 2);
    sViewsWithIds.put(R.id.tv_certifi, 3);
    sViewsWithIds.put(R.id.ll_pic, 4);
    sViewsWithIds.put(R.id.iv_certi_positive, 5);
    sViewsWithIds.put(R.id.iv_certi_back, 6);
    sViewsWithIds.put(R.id.ll_name, 7);
    sViewsWithIds.put(R.id.et_real_name, 8);
    sViewsWithIds.put(R.id.ll_card_id, 9);
    sViewsWithIds.put(R.id.et_card_no, 10);
    sViewsWithIds.put(R.id.cl_drive_card, 11);
    sViewsWithIds.put(R.id.tv_drive_card, 12);
    sViewsWithIds.put(R.id.ll_pic_drive, 13);
    sViewsWithIds.put(R.id.iv_drive_positive, 14);
    sViewsWithIds.put(R.id.iv_drive_back, 15);
    sViewsWithIds.put(R.id.ll_drive_name, 16);
    sViewsWithIds.put(R.id.et_driver_id, 17);
    sViewsWithIds.put(R.id.ll_drive_id, 18);
    sViewsWithIds.put(R.id.et_driver_dang, 19);
    sViewsWithIds.put(R.id.cl_connect_p, 20);
    sViewsWithIds.put(R.id.tv_connection, 21);
    sViewsWithIds.put(R.id.ll_connect, 22);
    sViewsWithIds.put(R.id.ll_upload_check, 23);
    sViewsWithIds.put(R.id.et_by_connect, 24);
    sViewsWithIds.put(R.id.et_em_name, 25);
    sViewsWithIds.put(R.id.tv_relationship, 26);
    sViewsWithIds.put(R.id.et_em_phone, 27);
    sViewsWithIds.put(R.id.tvSubscription, 28);
  }

  /**
   * The root ConstraintLayout comes from slot 0 rather than from the id table, and the parent
   * class has no public field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set and is narrowed to the single bit 0x1 by the constructor's
   * invalidateAll; any non-zero value means a rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MineCertificatesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns 29 entries: the root plus one per id in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private MineCertificatesFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are read out of numeric order to match the parent's parameter order; for example,
    // clConnectP is bindings[20] because R.id.cl_connect_p was put at 20, and titleBar is
    // bindings[1]. The 0 is the count of observable local fields, which is why onFieldChange has
    // nothing to react to.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[24]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[25]
        , (android.widget.EditText) bindings[27]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[23]
        , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[28]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so that DataBindingUtil.getBinding can later
    // find it from the view.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the same lock that hasPendingBindings and executeBindings use when they
        // read or clear the flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True only between an invalidateAll and the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the super call registered zero local fields to observe.
    return false;
  }

  /**
   * Clearing the flags is the whole rebind; no view is written here.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
