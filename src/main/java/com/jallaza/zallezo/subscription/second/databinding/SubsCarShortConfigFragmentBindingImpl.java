/*
 * Concrete binding for the car short-config layout, which finds every id-bearing view once during
 * construction and hands the views to the abstract parent's final fields. sViewsWithIds gives each
 * view id a slot in the Object array that mapBindings fills, and the private constructor reads
 * those slots back in the parent's parameter order. The layout has no variables or observed
 * fields, so setVariable, onFieldChange and executeBindings change no view. The only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;

public class SubsCarShortConfigFragmentBindingImpl extends SubsCarShortConfigFragmentBinding {

    /**
     * Stays null because no included layouts are registered for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root, read back as mboundView0; for example
        // R.id.conConfig goes to slot 6, and the constructor casts bindings[6] and passes it as
        // conConfig.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conHeader, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvStartTime, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.tvEndTime, 5);
        sViewsWithIds.put(R.id.conConfig, 6);
        sViewsWithIds.put(R.id.tvVersion, 7);
        sViewsWithIds.put(R.id.tvAppearance, 8);
        sViewsWithIds.put(R.id.tvOptional, 9);
        sViewsWithIds.put(R.id.tvAddService, 10);
        sViewsWithIds.put(R.id.imgCarbg, 11);
        sViewsWithIds.put(R.id.imgCar, 12);
        sViewsWithIds.put(R.id.tvServiceTip, 13);
        sViewsWithIds.put(R.id.recConfig, 14);
        sViewsWithIds.put(R.id.conConfirmParent, 15);
        sViewsWithIds.put(R.id.conConfirm, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
    }

    public SubsCarShortConfigFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 ids above, numbered 1 to 17; a new
        // view id needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SubsCarShortConfigFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; each cast must match the view's class in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the layout's root view before setRootTag records this binding against
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write in order with the reads and resets in
        // hasPendingBindings and executeBindings.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero observed fields, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running bindings only marks the state
            // clean, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
