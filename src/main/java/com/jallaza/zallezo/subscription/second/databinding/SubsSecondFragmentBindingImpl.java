/*
 * Binds subs_second_fragment by turning its views into the eight fields of the parent class, and
 * keeps a one-bit dirty flag. The constructor runs mapBindings over the root and casts each slot
 * of the result to its field type. It then marks the binding dirty and requests a rebind. No
 * variable is stored and no field change is handled, so executeBindings only clears the flag.
 * hasPendingBindings reports whether that clear has happened yet.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.second.R;

public class SubsSecondFragmentBindingImpl extends SubsSecondFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns, and slot 0 holds the
        // root. With eight ids the array needs 9 slots. For example, R.id.recPicList lands in
        // bindings[1], which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recPicList, 1);
        sViewsWithIds.put(R.id.conBottom, 2);
        sViewsWithIds.put(R.id.conShortSubs, 3);
        sViewsWithIds.put(R.id.tvOne, 4);
        sViewsWithIds.put(R.id.tvOneTips, 5);
        sViewsWithIds.put(R.id.conNormalSubs, 6);
        sViewsWithIds.put(R.id.tvTwo, 7);
        sViewsWithIds.put(R.id.tvTwoTips, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public SubsSecondFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubsSecondFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not in slot order.
        // conBottom is slot 2 but comes first.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used on the root layout, so it no longer marks the view
        // as bound.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to bit
        // 0 before scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. A value of 1 means a rebind is pending until executeBindings
                // resets it to 0.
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
     * Starts with every bit set, so any check between field initialization and the constructor's
     * invalidateAll sees pending bindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
