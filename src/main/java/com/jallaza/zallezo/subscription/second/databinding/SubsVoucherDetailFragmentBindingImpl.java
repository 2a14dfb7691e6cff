/*
 * Builds the voucher detail binding from a twelve-slot array. mapBindings walks the root tree,
 * puts the root ConstraintLayout in slot 0 and puts each view whose id appears in the static table
 * into the slot the table gives it. The private constructor then casts each slot to its view type
 * and passes all eleven views to the base class. The layout has no variables, so the dirty flags,
 * guarded by this object's lock, are the only mutable state, and executeBindings only clears them.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jallaza.zallezo.subscription.second.R;

public class SubsVoucherDetailFragmentBindingImpl extends SubsVoucherDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 11 in the base constructor's parameter order, so the count passed to
        // mapBindings is 12; tvVoucherDetailPay, for example, sits in slot 11 and becomes the last
        // argument.
        sViewsWithIds.put(R.id.headerTitle, 1);
        sViewsWithIds.put(R.id.ivVoucherDetail, 2);
        sViewsWithIds.put(R.id.tvVoucherDetailAmount, 3);
        sViewsWithIds.put(R.id.tvVoucherDetailNum, 4);
        sViewsWithIds.put(R.id.tvVoucherDetailName, 5);
        sViewsWithIds.put(R.id.tvVoucherDetailTime, 6);
        sViewsWithIds.put(R.id.lyVoucherDetailPayTime, 7);
        sViewsWithIds.put(R.id.tvVoucherDetailPayTime, 8);
        sViewsWithIds.put(R.id.rvVoucherDetail, 9);
        sViewsWithIds.put(R.id.tvVoucherDetailContact, 10);
        sViewsWithIds.put(R.id.tvVoucherDetailPay, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubsVoucherDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SubsVoucherDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose runtime type differs from its cast, such as a non-TextView under
        // tvVoucherDetailNum, throws ClassCastException here, and no binding is made.
        super(bindingComponent, root, 0
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit, whatever was set before, makes hasPendingBindings true until
                // the queued rebind runs executeBindings.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
