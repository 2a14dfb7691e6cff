/*
 * Creates the period-page binding. A static table assigns each of fifteen view ids a slot,
 * mapBindings collects the inflated views into a sixteen-slot array, and the private constructor
 * reorders those slots into the base constructor's alphabetical parameters. The view in slot 10 is
 * wrapped by SubsCommonSubsHadDateBinding.bind rather than cast. A dirty flag guarded by the
 * binding's monitor marks a pending pass: invalidateAll sets it and requests a rebind, and
 * executeBindings, having no expressions to evaluate, just clears it.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallaza.zallezo.subscription.second.R;

public class SubsIntervalFragmentBindingImpl extends SubsIntervalFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include entries, so slot 10 is found through the id table like any other
        // view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the had-date block is a view binding bound from its root view.
        sViewsWithIds.put(R.id.tvInterval, 1);
        sViewsWithIds.put(R.id.tvMonth, 2);
        sViewsWithIds.put(R.id.clCustomer, 3);
        sViewsWithIds.put(R.id.tvReduce, 4);
        sViewsWithIds.put(R.id.tvIntervalCustomer, 5);
        sViewsWithIds.put(R.id.tvMonthCustomer, 6);
        sViewsWithIds.put(R.id.tvAdd, 7);
        sViewsWithIds.put(R.id.flInputDate, 8);
        sViewsWithIds.put(R.id.tvNoDate, 9);
        sViewsWithIds.put(R.id.includeHadDate, 10);
        sViewsWithIds.put(R.id.tvEstimatedAmountTip, 11);
        sViewsWithIds.put(R.id.tvEstimatedAmount, 12);
        sViewsWithIds.put(R.id.tvEstimatedAmountNormalTip, 13);
        sViewsWithIds.put(R.id.tvEstimatedAmountNormal, 14);
        sViewsWithIds.put(R.id.tvDayAmount, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubsIntervalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the fifteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SubsIntervalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the table, not the parameter order. For example, clCustomer comes from
        // slot 3, flInputDate from slot 8 and tvAdd from slot 7, so renumbering the table means
        // updating these casts. Slot 10 is passed straight to SubsCommonSubsHadDateBinding.bind,
        // so the layout is expected to contain includeHadDate.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , SubsCommonSubsHadDateBinding.bind((View) bindings[10])
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; the all-ones initial value never survives construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases: no local field is observed, so nothing here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
