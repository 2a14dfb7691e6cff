/*
 * Concrete binding for the car order list fragment layout. The constructor has mapBindings collect
 * the views into a five-slot array and hands slots 2–4 to the parent's fields. It keeps the
 * ConstraintLayouts from slots 0 and 1 privately. There are no variables or observed fields, so
 * the dirty flag only records whether a pass is pending, and executeBindings just clears it.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallaza.zallezo.subscription.second.R;

public class SubsCheckCarOrderlistFragmentBindingImpl extends SubsCheckCarOrderlistFragmentBinding {

    /**
     * No include map is given, so the icEmpty view arrives in slot 2 as a plain View and is
     * wrapped with SubsCarorderEmptyViewBinding.bind in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to an array slot. Slots 0 and 1 are left for the two id-less
        // ConstraintLayouts, which mapBindings locates by their tags.
        sViewsWithIds.put(R.id.icEmpty, 2);
        sViewsWithIds.put(R.id.rlvSubFormList, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SubsCheckCarOrderlistFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, which covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubsCheckCarOrderlistFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[2] != null ? SubsCarorderEmptyViewBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound. The field starts with every bit
                // set until this first call, and any nonzero value reports a pending pass.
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
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
