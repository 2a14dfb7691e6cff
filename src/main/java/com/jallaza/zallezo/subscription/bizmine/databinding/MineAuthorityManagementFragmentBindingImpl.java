/*
 * Concrete binding for the authority-management layout. A static table gives each of 22 view ids a
 * slot in the array that mapBindings fills, and the constructor passes those slots to the parent
 * in alphabetical field order. A single dirty flag is set at construction and cleared by
 * executeBindings. No variables are declared, so setVariable and onFieldChange do no work, and
 * bindings never write to the views.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;

public class MineAuthorityManagementFragmentBindingImpl extends MineAuthorityManagementFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run 1 to 22 in table order, with slot 0 left for the root; for example
        // tvLoaction gets slot 9 and imgLocation gets 10.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
        sViewsWithIds.put(R.id.clParent1, 4);
        sViewsWithIds.put(R.id.llParent1, 5);
        sViewsWithIds.put(R.id.tvNetWork, 6);
        sViewsWithIds.put(R.id.imgNetWork, 7);
        sViewsWithIds.put(R.id.llParent2, 8);
        sViewsWithIds.put(R.id.tvLoaction, 9);
        sViewsWithIds.put(R.id.imgLocation, 10);
        sViewsWithIds.put(R.id.llParent3, 11);
        sViewsWithIds.put(R.id.tvPhoto, 12);
        sViewsWithIds.put(R.id.imgPhoto, 13);
        sViewsWithIds.put(R.id.llParent4, 14);
        sViewsWithIds.put(R.id.tvCamera, 15);
        sViewsWithIds.put(R.id.imgCamera, 16);
        sViewsWithIds.put(R.id.llParent5, 17);
        sViewsWithIds.put(R.id.tvPhone, 18);
        sViewsWithIds.put(R.id.imgPhone, 19);
        sViewsWithIds.put(R.id.llParent6, 20);
        sViewsWithIds.put(R.id.tvNotice, 21);
        sViewsWithIds.put(R.id.imgNotice, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineAuthorityManagementFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are the root plus the 22 mapped ids; a larger id table needs this count raised
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MineAuthorityManagementFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot comes from the table above: clParent1 is slot 4, imgCamera 16,
        // imgLocation 10 and so on down to tvTitle at slot 2. Editing the table means updating
        // these indexes too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root ConstraintLayout's own tag so that setRootTag can mark it with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind; the first executeBindings then just clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; no variable gets a flag bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, or again after any
            // invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, since the layout defines none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock as invalidateAll; there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
