/*
 * Concrete binding for the violation detail layout. A static table maps each view id to a slot
 * number. The public constructor has mapBindings walk the view tree and fill an array by those
 * slots, then the private constructor casts each slot into the superclass fields. The layout has
 * no variables or expressions, so the dirty-flag methods only track whether a rebind was
 * requested, and executeBindings just clears the flag.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public class SubsViolationDetailFragmentBindingImpl extends SubsViolationDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root ConstraintLayout, which gets no entry here;
        // the 20 entries plus the root give the array size 21 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.llParent, 2);
        sViewsWithIds.put(R.id.tvFK, 3);
        sViewsWithIds.put(R.id.tvFF, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.tvViolationBand, 7);
        sViewsWithIds.put(R.id.tvViolationTime, 8);
        sViewsWithIds.put(R.id.lyViolation, 9);
        sViewsWithIds.put(R.id.tvViolation, 10);
        sViewsWithIds.put(R.id.tvViolationC, 11);
        sViewsWithIds.put(R.id.lyAddress, 12);
        sViewsWithIds.put(R.id.tvAddress, 13);
        sViewsWithIds.put(R.id.tvAddressC, 14);
        sViewsWithIds.put(R.id.tvOtherCost, 15);
        sViewsWithIds.put(R.id.tvPhoto, 16);
        sViewsWithIds.put(R.id.tvViolationBandC, 17);
        sViewsWithIds.put(R.id.tvViolationTimeC, 18);
        sViewsWithIds.put(R.id.tvOtherC, 19);
        sViewsWithIds.put(R.id.rvPhotos, 20);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SubsViolationDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SubsViolationDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: llParent comes from
        // slot 2 and tbTitle from slot 1, so changing the table above means updating these indices
        // too. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[20]
            , (ToolbarTitleView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout; setRootTag then attaches this binding to
        // root so the library can find it from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
     * Starts with every bit set, so the binding already counts as dirty before the constructor's
     * invalidateAll runs; only executeBindings brings it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
