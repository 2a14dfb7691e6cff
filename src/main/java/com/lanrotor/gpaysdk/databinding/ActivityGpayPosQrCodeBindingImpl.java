/*
 * Maps the POS QR code layout's views into the binding's fields. The static table gives each view
 * id an index from 1 to 15, and mapBindings fills a 16-slot array with the root at index 0. The
 * constructor then casts each slot to its view type and passes them in the base constructor's
 * parameter order. No variables are bound, so invalidateAll and executeBindings only set and clear
 * the dirty flag.
 */
package com.lanrotor.gpaysdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.R;

public class ActivityGpayPosQrCodeBindingImpl extends ActivityGpayPosQrCodeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These indices must match the casts in the constructor below. For example, tvPayId maps to 8
    // and bindings[8] becomes the payIdText argument, so changing one side without the other binds
    // the wrong view or fails the cast.
    sViewsWithIds.put(R.id.gpaysdk_toolbar, 1);
    sViewsWithIds.put(R.id.tvBack, 2);
    sViewsWithIds.put(R.id.toolbarTitle, 3);
    sViewsWithIds.put(R.id.constraintLayout2, 4);
    sViewsWithIds.put(R.id.tvCarNo, 5);
    sViewsWithIds.put(R.id.tvCarOwner, 6);
    sViewsWithIds.put(R.id.textView7, 7);
    sViewsWithIds.put(R.id.tvPayId, 8);
    sViewsWithIds.put(R.id.textView6, 9);
    sViewsWithIds.put(R.id.imgQrCode, 10);
    sViewsWithIds.put(R.id.textView5, 11);
    sViewsWithIds.put(R.id.textView3, 12);
    sViewsWithIds.put(R.id.textView8, 13);
    sViewsWithIds.put(R.id.tvOrderNo, 14);
    sViewsWithIds.put(R.id.tvDesc, 15);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ActivityGpayPosQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the root plus the 15 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ActivityGpayPosQrCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        );
    // Slot 0 is the root ConstraintLayout, which the table never lists.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks the binding dirty before scheduling a rebind; the monitor keeps this write and the
      // clear in executeBindings from interleaving.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id without storing anything, because the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
