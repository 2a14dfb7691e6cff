/*
 * Concrete binding for the small image item, which has no variables or observed fields, so
 * executeBindings only clears the dirty flags and never changes a view. The real work happens once
 * in the constructor, which maps the three views, clears the root's binding tag and marks the
 * binding for a first pass.
 */
package com.zallezo.lib.media.preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.media.preview.R;

public class MpItemSmallImgBindingImpl extends MpItemSmallImgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The image and the duration text are found by id and placed in slots 1 and 2; slot 0 is the
    // tagged root FrameLayout.
    sViewsWithIds.put(R.id.iv_small_img, 1);
    sViewsWithIds.put(R.id.tvVideoDuration, 2);
  }

  private  long mDirtyFlags = -1L;

  public MpItemSmallImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, one for each view in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MpItemSmallImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots because nothing is observed, which matches onFieldChange returning
    // false for every slot.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Only the root carries a binding tag to clear; the other two views were found by id.
    this.itemImg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since executeBindings reads no individual bits.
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
    // Clearing the flags makes hasPendingBindings return false after each pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
