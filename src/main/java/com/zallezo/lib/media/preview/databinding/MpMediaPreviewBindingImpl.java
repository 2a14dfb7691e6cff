/*
 * Concrete binding for mp_media_preview that resolves its two views from the root and keeps a
 * dirty flag word, though no variables or observable fields feed it. The constructor maps views by
 * id, tags the root, then calls invalidateAll, which sets the flags and requests a rebind.
 * executeBindings only clears the flags, so hasPendingBindings turns false once it has run.
 */
package com.zallezo.lib.media.preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.media.preview.R;

public class MpMediaPreviewBindingImpl extends MpMediaPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the pager, and mapBindings reserves slot 0 for the root, hence the size of 2
    // below.
    sViewsWithIds.put(R.id.pager, 1);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  public MpMediaPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MpMediaPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero local fields, so no observable objects are tracked and onFieldChange has nothing
    // to react to.
    super(bindingComponent, root, 0
        , (com.zallezo.lib.media.preview.ScaleViewPager) bindings[1]
        );
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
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
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1, because
   * field initializers run after super returns and before the rest of the constructor body.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
