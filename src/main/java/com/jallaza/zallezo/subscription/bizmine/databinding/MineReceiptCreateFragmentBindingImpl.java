/*
 * Locates the views of mine_receipt_create_fragment once by id and passes them to the abstract
 * parent's constructor. sViewsWithIds gives each id a slot from 1 to 14 in the array mapBindings
 * fills, with slot 0 holding the ScrollView root. The private constructor casts those slots into
 * the parent's parameter order. Nothing is bound or observed, so the dirty flag only tracks
 * whether invalidateAll has run since the last executeBindings.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallaza.zallezo.subscription.bizmine.R;

public class MineReceiptCreateFragmentBindingImpl extends MineReceiptCreateFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included into this layout, so mapBindings needs no include slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 1. After it, each tv_ id is followed by the et_ id of the same
        // name, for example tv_company_name at 2 and et_company_name at 3.
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.tv_company_name, 2);
        sViewsWithIds.put(R.id.et_company_name, 3);
        sViewsWithIds.put(R.id.tv_taxpayer_number, 4);
        sViewsWithIds.put(R.id.et_taxpayer_number, 5);
        sViewsWithIds.put(R.id.tv_accounts_bank, 6);
        sViewsWithIds.put(R.id.et_accounts_bank, 7);
        sViewsWithIds.put(R.id.tv_bank_account, 8);
        sViewsWithIds.put(R.id.et_bank_account, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.et_address, 11);
        sViewsWithIds.put(R.id.tv_phone_number, 12);
        sViewsWithIds.put(R.id.et_phone_number, 13);
        sViewsWithIds.put(R.id.tv_add, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MineReceiptCreateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14, with slot 0 kept for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineReceiptCreateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, etAccountsBank, is bindings[7] because R.id.et_accounts_bank was put
        // at slot 7. The 0 before it means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // The root is a ScrollView here. Clearing its tag and then calling setRootTag leaves this
        // binding attached to the root view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind; hasPendingBindings returns true until executeBindings runs.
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
        // Always false because no observable fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
