/*
 * Concrete binding for the check-car-order layout: during construction it collects all 36
 * id-bearing views into one Object array and passes them to the abstract parent. sViewsWithIds
 * assigns each view id a slot, mapBindings fills the slots from the inflated tree, and the private
 * constructor casts each slot in the parent's alphabetical parameter order. Nothing in the layout
 * is bound to data, so the binding methods only track a dirty flag. invalidateAll raises the flag,
 * hasPendingBindings reads it, and executeBindings clears it, all while holding the instance lock.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;

public class SubsCheckCarOrderFragmentBindingImpl extends SubsCheckCarOrderFragmentBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the ids take slots 1 to 36; for example R.id.titleBar is
        // slot 1, and the constructor casts bindings[1] to ToolbarTitleView for the titleBar
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.cltParent1, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.llParent1, 4);
        sViewsWithIds.put(R.id.tvCarNo, 5);
        sViewsWithIds.put(R.id.llParent2, 6);
        sViewsWithIds.put(R.id.tvType, 7);
        sViewsWithIds.put(R.id.llParent3, 8);
        sViewsWithIds.put(R.id.tvHost, 9);
        sViewsWithIds.put(R.id.llParent4, 10);
        sViewsWithIds.put(R.id.tvUpdateTime, 11);
        sViewsWithIds.put(R.id.cltParent2, 12);
        sViewsWithIds.put(R.id.tvCarInfo, 13);
        sViewsWithIds.put(R.id.llMilesIn, 14);
        sViewsWithIds.put(R.id.tvMile1, 15);
        sViewsWithIds.put(R.id.tvMile3, 16);
        sViewsWithIds.put(R.id.llMilesIncome, 17);
        sViewsWithIds.put(R.id.tvMile2, 18);
        sViewsWithIds.put(R.id.tvMile, 19);
        sViewsWithIds.put(R.id.llPowerIn, 20);
        sViewsWithIds.put(R.id.tvPowerPercent, 21);
        sViewsWithIds.put(R.id.tvPower3, 22);
        sViewsWithIds.put(R.id.llPowerIncome, 23);
        sViewsWithIds.put(R.id.tvPower, 24);
        sViewsWithIds.put(R.id.tvPower4, 25);
        sViewsWithIds.put(R.id.lineOne, 26);
        sViewsWithIds.put(R.id.llWashCar, 27);
        sViewsWithIds.put(R.id.tvWashCar, 28);
        sViewsWithIds.put(R.id.vDivider1, 29);
        sViewsWithIds.put(R.id.tvCarNecessary, 30);
        sViewsWithIds.put(R.id.rlvNecessary, 31);
        sViewsWithIds.put(R.id.cltParent3, 32);
        sViewsWithIds.put(R.id.rlvPart, 33);
        sViewsWithIds.put(R.id.vDivide2, 34);
        sViewsWithIds.put(R.id.ivPart, 35);
        sViewsWithIds.put(R.id.rlvDetail, 36);
    }

    public SubsCheckCarOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count: 36 registered ids plus the root at index 0. A new id entry needs a
        // new slot number and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private SubsCheckCarOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked; a slot whose view has
        // another class in the layout makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view held in slot 0 before setRootTag(root) ties this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and asks for a rebind, so the binding counts as pending until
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
            // Any non-zero flag counts as pending; only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId by returning true, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; there are no observed
        // fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so running the bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
