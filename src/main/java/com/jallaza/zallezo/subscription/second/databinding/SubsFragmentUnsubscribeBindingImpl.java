/*
 * Maps the unsubscribe form's nineteen id'd views into the base SubsFragmentUnsubscribeBinding
 * fields. One of them is a nested SubsUnsubscribeItemAmountBinding built from its own root view.
 * mapBindings walks the inflated tree into a twenty-slot array using the id-to-slot table, the
 * private constructor hands slots 1 to 19 to the base constructor in order, and the root at slot 0
 * is kept separately. A single dirty flag under the binding's monitor records whether a pass is
 * pending, and executeBindings, evaluating no expressions, only resets it.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jallaza.zallezo.subscription.second.R;

public class SubsFragmentUnsubscribeBindingImpl extends SubsFragmentUnsubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are listed alphabetically and numbered 1 to 19 in that order; the bindings[] indexes
        // in the constructor must move with any renumbering.
        sViewsWithIds.put(R.id.csRefundBottom, 1);
        sViewsWithIds.put(R.id.csRefundInfo, 2);
        sViewsWithIds.put(R.id.editRefundDescContent, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.lyDefaultAmount, 5);
        sViewsWithIds.put(R.id.lyRefundAmount, 6);
        sViewsWithIds.put(R.id.lyRefundReason, 7);
        sViewsWithIds.put(R.id.rvPhoto, 8);
        sViewsWithIds.put(R.id.scrollUnsubscibe, 9);
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.tvApplyUnSubscribe, 11);
        sViewsWithIds.put(R.id.tvCertificateTitle, 12);
        sViewsWithIds.put(R.id.tvDefaultAmount, 13);
        sViewsWithIds.put(R.id.tvDescAmount, 14);
        sViewsWithIds.put(R.id.tvRefundAmount, 15);
        sViewsWithIds.put(R.id.tvRefundInfo, 16);
        sViewsWithIds.put(R.id.tvRefundReason, 17);
        sViewsWithIds.put(R.id.tvRefundTips, 18);
        sViewsWithIds.put(R.id.unsubscribeAmountLayout, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubsFragmentUnsubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the 19 ids above plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SubsFragmentUnsubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the base constructor in slot order. For example, slot 4 (line) stays a
        // plain View and slot 9 is cast to NestedScrollView. Slot 19 is bound as
        // SubsUnsubscribeItemAmountBinding rather than cast, and null is passed when the layout
        // has no unsubscribeAmountLayout view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (bindings[19] != null) ? SubsUnsubscribeItemAmountBinding.bind((View) bindings[19]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root tag left from inflation; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit used; the all-ones starting value is replaced here during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction, or from any invalidateAll, until executeBindings clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is touched; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
