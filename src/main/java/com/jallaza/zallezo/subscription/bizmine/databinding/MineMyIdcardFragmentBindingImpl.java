/*
 * Finds every view of mine_my_idcard_fragment in one pass and hands them to the abstract parent's
 * constructor. The static sViewsWithIds table maps each view id to a slot in the Object array that
 * mapBindings fills, with slot 0 kept for the root. The private constructor then casts each slot
 * to its field's type, in the order the parent's parameters expect. No variables are stored and no
 * fields are observed, so binding work comes down to the dirty flags: invalidateAll sets one and
 * requests a rebind, and executeBindings clears them.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallaza.zallezo.subscription.bizmine.R;

public class MineMyIdcardFragmentBindingImpl extends MineMyIdcardFragmentBinding  {

    /**
     * Null because nothing is included into this layout, so mapBindings reserves no slots for
     * included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. For example,
        // R.id.titleBar maps to 1, so bindings[1] is cast to ToolbarTitleView and becomes
        // titleBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.llTips, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvWords, 4);
        sViewsWithIds.put(R.id.tvConnect, 5);
        sViewsWithIds.put(R.id.cl_idcard, 6);
        sViewsWithIds.put(R.id.tv_drive_card, 7);
        sViewsWithIds.put(R.id.tv_checked, 8);
        sViewsWithIds.put(R.id.ll_name, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.ll_card_id, 11);
        sViewsWithIds.put(R.id.tv_card_id, 12);
        sViewsWithIds.put(R.id.cl_id_drive, 13);
        sViewsWithIds.put(R.id.tv_drive, 14);
        sViewsWithIds.put(R.id.tv_drive_checked, 15);
        sViewsWithIds.put(R.id.ll_drive_name, 16);
        sViewsWithIds.put(R.id.tv_drive_card_id, 17);
        sViewsWithIds.put(R.id.ll_file_id, 18);
        sViewsWithIds.put(R.id.tv_file_id, 19);
        sViewsWithIds.put(R.id.ll_recheck, 20);
        sViewsWithIds.put(R.id.tvDescribe, 21);
        sViewsWithIds.put(R.id.tv_recheck, 22);
        sViewsWithIds.put(R.id.cl_connect, 23);
        // R.id.tv_connect (slot 24) is a different id from R.id.tvConnect (slot 5); slot 24
        // becomes tvConnect1 and slot 5 becomes tvConnect.
        sViewsWithIds.put(R.id.tv_connect, 24);
        sViewsWithIds.put(R.id.ivEnterConnect, 25);
        sViewsWithIds.put(R.id.ll_parent1, 26);
        sViewsWithIds.put(R.id.tv_en_connect, 27);
        sViewsWithIds.put(R.id.ll_parent2, 28);
        sViewsWithIds.put(R.id.tv_en_man, 29);
        sViewsWithIds.put(R.id.ll_parent3, 30);
        sViewsWithIds.put(R.id.tv_relationship, 31);
        sViewsWithIds.put(R.id.ll_parent4, 32);
        sViewsWithIds.put(R.id.tv_en_phone, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 34 is the array size mapBindings allocates: slots 1 to 33 from sViewsWithIds plus slot 0 for
     * the root. The size must stay larger than the highest slot in the table.
     */
    public MineMyIdcardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order. The first parameter,
     * clConnect, is bindings[23] because R.id.cl_connect was put at 23. The leading 0 is the local
     * field count, since nothing is observed.
     */
    private MineMyIdcardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping, and setRootTag
        // then stores this binding on the root view, so later lookups from that view find this
        // instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags share this lock, so a rebind request and executeBindings
        // cannot interleave on the flags.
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
        // There are no binding expressions, so executing bindings only resets the flags;
        // hasPendingBindings then stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
