/*
 * Fills the marker binding by having mapBindings place views into fixed slots of an array, passing
 * those views to the base constructor, and then marking itself dirty so that a rebind is queued.
 * The layout has no variables or observed fields, so each rebind only clears the dirty flags.
 * Those flags, read and written under this object's lock, are the only state its methods share.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;

public class SubsLayoutMarkerBindingImpl extends SubsLayoutMarkerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which gives 3 slots in all.
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that mapBindings fills: tv_marker lands in 1 and the marker
        // image in 2.
        sViewsWithIds.put(R.id.tv_marker, 1);
        sViewsWithIds.put(R.id.baidumap_custom_marker, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SubsLayoutMarkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubsLayoutMarkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, image first, so bindings[2] comes
        // before bindings[1]; a view of another type in either slot makes the cast throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // The lock keeps this 64-bit write whole and visible to hasPendingBindings on other
        // threads; clearing it ends the pending state that invalidateAll began.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
