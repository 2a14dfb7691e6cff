/*
 * Builds the concrete binding for the refund order detail layout. A static table maps 26 view ids
 * to slots 1 through 26, mapBindings fills a 27-slot array from the inflated tree with the root in
 * slot 0, and the private constructor casts each slot to its field's type before handing it to the
 * abstract parent. With no variables and no observables, the binding cycle only tracks a single
 * dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is non-zero.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;

public class SubsRefundOrderDetailFragmentBindingImpl extends SubsRefundOrderDetailFragmentBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is the view's resource id, value is its index in the array mapBindings returns; for
        // example headerTitle lands in bindings[1]. Changing an index here without changing the
        // matching cast in the constructor hands the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerTitle, 1);
        sViewsWithIds.put(R.id.csRefundrDetail, 2);
        sViewsWithIds.put(R.id.tvRefundDetailAmount, 3);
        sViewsWithIds.put(R.id.tvRefundDetailTips, 4);
        sViewsWithIds.put(R.id.tvRefundDetailLine, 5);
        sViewsWithIds.put(R.id.ivRefundDetail, 6);
        sViewsWithIds.put(R.id.tvRefundDetailInfoTips, 7);
        sViewsWithIds.put(R.id.lyRefundDetailNumber, 8);
        sViewsWithIds.put(R.id.tvRefundDetailNum, 9);
        sViewsWithIds.put(R.id.lyRefunderDetailName, 10);
        sViewsWithIds.put(R.id.tvRefundDetailName, 11);
        sViewsWithIds.put(R.id.lyRefunderDetailSerialNum, 12);
        sViewsWithIds.put(R.id.tvRefundDetailSerialNum, 13);
        sViewsWithIds.put(R.id.lyRefundDetailTime, 14);
        sViewsWithIds.put(R.id.tvRefundDetailTime, 15);
        sViewsWithIds.put(R.id.tvRefundDetailRefundTips, 16);
        sViewsWithIds.put(R.id.lyRefundDetailReason, 17);
        sViewsWithIds.put(R.id.tvRefundDetailReason, 18);
        sViewsWithIds.put(R.id.lyRefundDetailEvidence, 19);
        sViewsWithIds.put(R.id.rvRefundDetail, 20);
        sViewsWithIds.put(R.id.lyRefundDetailChannel, 21);
        sViewsWithIds.put(R.id.tvRefundDetailChannel, 22);
        sViewsWithIds.put(R.id.lyRefundDetailNote, 23);
        sViewsWithIds.put(R.id.tvRefundDetailNote, 24);
        sViewsWithIds.put(R.id.lyVoucherDetail, 25);
        sViewsWithIds.put(R.id.tvRefundDetailContact, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubsRefundOrderDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the 26 ids in the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SubsRefundOrderDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order. For
        // example, csRefundrDetail comes first but reads bindings[2], because the table put
        // R.id.csRefundrDetail at 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout, which is not in the id table and has no public
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings read to recognise the root, and setRootTag then
        // attaches this binding to the root so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag write here from racing with the clear in executeBindings when they
        // happen on different threads.
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it right away.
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
        // Every variable id is reported as set and the value is dropped, because this binding
        // defines no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change can ever
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so running the bindings only marks them as up to
            // date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
