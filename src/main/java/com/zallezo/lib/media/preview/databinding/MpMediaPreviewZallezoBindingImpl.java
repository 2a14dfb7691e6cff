/*
 * Concrete binding for mp_media_preview_zallezo that finds its nine views once, at construction,
 * and accepts the controller variable, while executeBindings pushes nothing into the views.
 * mapBindings fills nine slots: slot 0 is the root and slots 1 to 8 follow the id table below. The
 * constructor then casts each slot into the matching superclass field.
 */
package com.zallezo.lib.media.preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.media.preview.BR;
import com.zallezo.lib.media.preview.R;

public class MpMediaPreviewZallezoBindingImpl extends MpMediaPreviewZallezoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot index. For example, R.id.tvRight maps to 6, so bindings[6] is cast to
    // TextView and becomes tvRight.
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.pager, 2);
    sViewsWithIds.put(R.id.titleBar, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.ivClose, 5);
    sViewsWithIds.put(R.id.tvRight, 6);
    sViewsWithIds.put(R.id.ivDelete, 7);
    sViewsWithIds.put(R.id.rvThumbnail, 8);
  }

  public MpMediaPreviewZallezoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MpMediaPreviewZallezoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: background is slot 1, but
    // container, the root at slot 0, comes second.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (com.zallezo.lib.media.preview.ScaleViewPager) bindings[2]
        , (com.zallezo.lib.media.preview.NoScrollRecyclerView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the root's tag, then setRootTag tags the root for this binding.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it
        // to zero.
        mDirtyFlags = 0x2L;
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
    if (BR.data == variableId) {
      // An argument of another type makes this cast throw ClassCastException; any other id returns
      // false and changes nothing.
      setData((com.zallezo.lib.media.preview.MediaPreviewActivityNew.PageScrollerUIControllerNew) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable com.zallezo.lib.media.preview.MediaPreviewActivityNew.PageScrollerUIControllerNew Data) {
    this.mData = Data;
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
