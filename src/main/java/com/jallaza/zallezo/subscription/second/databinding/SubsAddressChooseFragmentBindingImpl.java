/*
 * Builds the concrete store-choice binding from an inflated tree. A static table gives each view
 * id a slot, mapBindings collects the views into an eight-slot array, and the private constructor
 * casts slots 1 to 7 into the base class fields. A single dirty flag, read and written under the
 * binding's own monitor, records whether a binding pass is pending. invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jallaza.zallezo.subscription.second.R;

public class SubsAddressChooseFragmentBindingImpl extends SubsAddressChooseFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include entries for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are indexes into the array mapBindings returns; slot 0 is
        // reserved for the root, so numbering starts at 1.
        sViewsWithIds.put(R.id.rlv_address, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_location_title, 4);
        sViewsWithIds.put(R.id.tv_open_location, 5);
        sViewsWithIds.put(R.id.tv_recommend, 6);
        sViewsWithIds.put(R.id.tv_subscription, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubsAddressChooseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: seven id'd views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SubsAddressChooseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes match the table above; for example, bindings[1] is the rlv_address view cast to
        // RecyclerView. A view of another type under that id fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag once mapBindings has matched it, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any invalidateAll, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view, so hasPendingBindings turns false after
            // the pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll overwrites this value with 0x1 before construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
