/*
 * Concrete binding for subs_order_confirm_fragment that holds no variables. A static table maps
 * the IDs of the included sections and plain views to slots 2 to 11. mapBindings walks the root
 * into a 12-slot array, and slots 0 and 1 hold the two ConstraintLayout containers, which are not
 * in the ID table. The constructor wraps each included root with that section's bind, clears the
 * container tags, records itself on the root and calls invalidateAll. Rebinding only clears the
 * dirty flag, since no field or variable feeds any view.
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
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public class SubsOrderConfirmFragmentBindingImpl extends SubsOrderConfirmFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include entries; each included section is found by its ID in the table below.
        sIncludes = null;
        // Keys are view IDs and values are slot indexes in the array mapBindings fills; e.g.
        // R.id.conBottom goes to slot 9, which the constructor passes to
        // SubsLayoutPaymentBottomBinding.bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectAddressLayout, 2);
        sViewsWithIds.put(R.id.carInfoLayout, 3);
        sViewsWithIds.put(R.id.valueAddLayout, 4);
        sViewsWithIds.put(R.id.distributionCostsLayout, 5);
        sViewsWithIds.put(R.id.couponsAndOthersLayout, 6);
        sViewsWithIds.put(R.id.documentLayout, 7);
        sViewsWithIds.put(R.id.agreementLayout, 8);
        sViewsWithIds.put(R.id.conBottom, 9);
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.tvDePositTips, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public SubsOrderConfirmFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slots 0 to 11, the highest index in sViewsWithIds being 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SubsOrderConfirmFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each section is wrapped only if mapBindings found its view, otherwise that field gets
        // null. A found view whose own children are missing makes the nested bind throw.
        super(bindingComponent, root, 0
            , bindings[8] != null ? SubsAgreementsLayoutBinding.bind((View) bindings[8]) : null
            , bindings[3] != null ? SubsCarInfoTimeLayoutBinding.bind((View) bindings[3]) : null
            , bindings[9] != null ? SubsLayoutPaymentBottomBinding.bind((View) bindings[9]) : null
            , bindings[6] != null ? SubsOrderInfoOtherLayoutBinding.bind((View) bindings[6]) : null
            , bindings[5] != null ? SubsValuesDistributionCostLayoutBinding.bind((View) bindings[5]) : null
            , bindings[7] != null ? SubsDocumentLayoutBinding.bind((View) bindings[7]) : null
            , bindings[2] != null ? SubsPickBackCarLayoutBinding.bind((View) bindings[2]) : null
            , (ToolbarTitleView) bindings[10]
            , (TextView) bindings[11]
            , bindings[4] != null ? SubsValuesAddServiceLayoutBinding.bind((View) bindings[4]) : null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the container's view tag once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit this binding uses for a full rebind; any nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, reporting no change, because the local field count passed to the base is
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view is updated because none depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
