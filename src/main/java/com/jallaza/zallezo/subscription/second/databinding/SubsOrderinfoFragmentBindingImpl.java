/*
 * Concrete binding for the order info layout, with no variables or expressions to evaluate.
 * Construction maps the inflated tree into a 17-slot array keyed by the static id table, wraps the
 * views of nested layouts in their own bindings and hands everything to the superclass
 * constructor. The dirty-flag field is the only mutable state: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reads it, and executeBindings clears it, each under the instance
 * lock.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;
import com.jallaza.zallezo.subscription.second.widget.TranslucentScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public class SubsOrderinfoFragmentBindingImpl extends SubsOrderinfoFragmentBinding {

    /**
     * sIncludes stays null, so mapBindings treats every nested layout as an ordinary view found
     * through the id table, and the constructor wraps it itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array; slots 0 and 1 have no entry
        // and go to the two ConstraintLayouts. Example: R.id.conBottom maps to slot 11, which the
        // constructor passes to SubsOrderInfoBottomLayoutBinding.bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderInfoStateLayout, 2);
        sViewsWithIds.put(R.id.orderInfoPayDepositLayout, 3);
        sViewsWithIds.put(R.id.carManagerLayout, 4);
        sViewsWithIds.put(R.id.depositInfoLayout, 5);
        sViewsWithIds.put(R.id.carInfoLayout, 6);
        sViewsWithIds.put(R.id.subsInfoLayout, 7);
        sViewsWithIds.put(R.id.valueAddLayout, 8);
        sViewsWithIds.put(R.id.subsAmountLayout, 9);
        sViewsWithIds.put(R.id.orderBenefitsLayout, 10);
        sViewsWithIds.put(R.id.conBottom, 11);
        sViewsWithIds.put(R.id.icEmpty, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.scrollview, 14);
        sViewsWithIds.put(R.id.tvLine, 15);
        sViewsWithIds.put(R.id.titleBar, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public SubsOrderinfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one past the highest slot, 16, used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SubsOrderinfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. A nested binding is
        // built only when its slot holds a view; an empty slot passes null for that field. Zero
        // local fields matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , bindings[6] != null ? SubsCarDetailBinding.bind((View) bindings[6]) : null
            , bindings[4] != null ? SubsOrderDetailCarManagerInfoBinding.bind((View) bindings[4]) : null
            , bindings[11] != null ? SubsOrderInfoBottomLayoutBinding.bind((View) bindings[11]) : null
            , bindings[5] != null ? SubsOrderInfoCarDepositDetailBinding.bind((View) bindings[5]) : null
            , bindings[12] != null ? SubsEmptyVoucherViewBinding.bind((View) bindings[12]) : null
            , bindings[10] != null ? SubsOrderBenefitsBinding.bind((View) bindings[10]) : null
            , bindings[3] != null ? SubsOrderDetailUnpayDepositBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? SubsOrderInfoStateBinding.bind((View) bindings[2]) : null
            , (SmartRefreshLayout) bindings[13]
            , (TranslucentScrollView) bindings[14]
            , bindings[9] != null ? SubsAmountDetailLayoutBinding.bind((View) bindings[9]) : null
            , bindings[7] != null ? SubsOrderSubsDetailBinding.bind((View) bindings[7]) : null
            , (ToolbarTitleView) bindings[16]
            , (TextView) bindings[15]
            , bindings[8] != null ? SubsValuesAddServiceLayoutBinding.bind((View) bindings[8]) : null
            );
        // Slot 0 is the layout root and slot 1 an inner ConstraintLayout; neither is exposed as a
        // public field.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties this binding to the root view before invalidateAll schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, as this binding has one flag for all its state.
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
        // Any variable id is reported as set, while nothing is stored.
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
            // There is nothing to write to the views, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
