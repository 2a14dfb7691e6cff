/*
 * Concrete binding for the media preview screen that turns two observable Boolean flags on the
 * controller into view visibilities. setData and the two field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. showBar drives the title bar, and
 * isScrollDown, inverted, drives the close button, right text and title. The constructor sets the
 * invalidate-all bit, so the first pass reads everything.
 */
package com.zallezo.lib.media.preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.media.preview.BR;
import com.zallezo.lib.media.preview.R;

public class MpActivityMediaPreviewBindingImpl extends MpActivityMediaPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without binding tags are found by id and placed at these array slots: background at 5
    // and pager at 6, after the tagged slots 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 5);
    sViewsWithIds.put(R.id.pager, 6);
  }

  /**
   * Bit meanings: 0x1 means showBar changed, 0x2 means isScrollDown changed, 0x4 means data was
   * replaced and 0x8 means a full invalidate. The field starts with all bits set, and
   * invalidateAll in the constructor then narrows it to 0x8.
   */
  private  long mDirtyFlags = -1L;

  public MpActivityMediaPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: five tagged views at 0 to 4, plus the two id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MpActivityMediaPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots, 0 for data.showBar and 1 for data.isScrollDown, matching the ids used
    // in updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zallezo.lib.media.preview.ScaleViewPager) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // Clears the binding tags on the five tagged views once they are mapped. Background and pager
    // were found by id, not by tag.
    this.close.setTag(null);
    this.container.setTag(null);
    this.right.setTag(null);
    this.title.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here because every mask tested in executeBindings (0xf, 0xd
        // and 0xe) includes 0x8.
        mDirtyFlags = 0x8L;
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
    // An unknown variable id returns false, so generic callers can tell the variable does not
    // belong to this layout.
    if (BR.data == variableId) {
      setData((com.zallezo.lib.media.preview.MediaPreviewActivity.PageScrollerUIController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.zallezo.lib.media.preview.MediaPreviewActivity.PageScrollerUIController Data) {
    this.mData = Data;
    synchronized(this) {
        // 0x4 appears in both the 0xd and 0xe masks, so a new controller recomputes both
        // visibility groups.
        mDirtyFlags |= 0x4L;
    }
    // Listeners on the binding's own data property are notified before the view update is
    // scheduled.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers are the ones passed to updateRegistration; any other slot is ignored and
    // reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeDataShowBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeDataIsScrollDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataShowBar(androidx.databinding.ObservableField<java.lang.Boolean> DataShowBar, int fieldId) {
    // Only a change reported for the whole field (BR._all) marks the title-bar group dirty.
    // Returning true reports that a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataIsScrollDown(androidx.databinding.ObservableField<java.lang.Boolean> DataIsScrollDown, int fieldId) {
    // Same rule as above, but it marks the 0x2 bit that feeds the close, right and title group.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes a snapshot and clears the flags under the lock. A change that arrives while views
        // are being updated then sets fresh bits for the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> dataShowBar = null;
    int dataIsScrollDownViewVISIBLEViewGONE = 0;
    int dataShowBarViewVISIBLEViewGONE = 0;
    java.lang.Boolean dataIsScrollDownGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> dataIsScrollDown = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxDataShowBarGet = false;
    java.lang.Boolean dataShowBarGet = null;
    boolean javaLangBooleanDataIsScrollDownGet = false;
    com.zallezo.lib.media.preview.MediaPreviewActivity.PageScrollerUIController data = mData;

    // 0xf covers all four input bits; with none of them set, no values are computed and no view is
    // touched.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is set when showBar changed, data was replaced or a full invalidate was requested.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.showBar
                    dataShowBar = data.showBar;
                }
                // Registers slot 0 with the current field, or with null when data is null, so the
                // listener follows whichever showBar object is now in use.
                updateRegistration(0, dataShowBar);


                // Example: with data null, dataShowBarGet stays null, safeUnbox gives false, and
                // the title bar becomes GONE.
                if (dataShowBar != null) {
                    // read data.showBar.get()
                    dataShowBarGet = dataShowBar.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.showBar.get())
                androidxDatabindingViewDataBindingSafeUnboxDataShowBarGet = androidx.databinding.ViewDataBinding.safeUnbox(dataShowBarGet);
            // The 0x40 and 0x80 bits record the chosen branch in the local copy only; mDirtyFlags
            // is not touched.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataShowBarGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.showBar.get()) ? View.VISIBLE : View.GONE
                dataShowBarViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataShowBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // 0xe is set when isScrollDown changed, data was replaced or a full invalidate was
            // requested.
            if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.isScrollDown
                    dataIsScrollDown = data.isScrollDown;
                }
                // Slot 1 follows the current isScrollDown field the same way slot 0 follows
                // showBar.
                updateRegistration(1, dataIsScrollDown);


                if (dataIsScrollDown != null) {
                    // read data.isScrollDown.get()
                    dataIsScrollDownGet = dataIsScrollDown.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isScrollDown.get())
                javaLangBooleanDataIsScrollDownGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsScrollDownGet);
            if((dirtyFlags & 0xeL) != 0) {
                // The mapping is inverted: true hides close, right and title, while false or a
                // null value shows them.
                if(javaLangBooleanDataIsScrollDownGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isScrollDown.get()) ? android.view.View.GONE : android.view.View.VISIBLE
                dataIsScrollDownViewVISIBLEViewGONE = ((javaLangBooleanDataIsScrollDownGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
    }
    // Each group is written only when its bits were dirty, so a change to one flag leaves the
    // other group's views untouched.
    if ((dirtyFlags & 0xeL) != 0) {

        this.close.setVisibility(dataIsScrollDownViewVISIBLEViewGONE);
        this.right.setVisibility(dataIsScrollDownViewVISIBLEViewGONE);
        this.title.setVisibility(dataIsScrollDownViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.titleBar.setVisibility(dataShowBarViewVISIBLEViewGONE);
    }
  }
}
