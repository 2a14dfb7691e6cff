/*
 * Shows a remittance record on a ConstraintLayout by filling four text views with the record's
 * account name, bank name, order number and account number. The constructor assigns sixteen view
 * slots, and setRemittance stores the record and raises a dirty bit. executeBindings later turns
 * the pending bits into view updates. The pending state lives in mDirtyFlags and is guarded by the
 * instance lock. Setters and invalidateAll only set bits and request a rebind, and executeBindings
 * takes and clears them in one locked step before it touches any view. A null record or a null
 * field is shown as an empty string.
 */
package com.lanrotor.gpaysdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.service.models.RemittanceRes;

import com.lanrotor.gpaysdk.BR;

public class InRemittanceLayoutBindingImpl extends InRemittanceLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The views listed here have ids but no bound expression, and they take slots 5 to 15.
        // Slots 0 to 4 are not listed; they hold the root and the four text views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderCopy, 5);
        sViewsWithIds.put(R.id.tvBankCopy, 6);
        sViewsWithIds.put(R.id.tvSpeAccountCopy, 7);
        sViewsWithIds.put(R.id.tvAccountCopy, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.imagLeft, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.textView4, 13);
        sViewsWithIds.put(R.id.tvNo, 14);
        sViewsWithIds.put(R.id.imageView, 15);
    }

    public InRemittanceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers indices 0 to 15, the highest slot in the table above, so every cast
        // in the next constructor stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public InRemittanceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the parent constructor's parameter order, because each view is
        // picked out of the bindings array by position. The 0 is the count of observed local
        // fields, and it is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // These are the root and the four text views that executeBindings writes to.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvAmount.setTag(null);
        this.tvStatus.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first executeBindings fills all four text views even if
        // setRemittance is never called. With no record, every view gets an empty string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is replaced by 0x2. Both
                // bits pass the 0x3 mask in executeBindings the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has not yet been applied. executeBindings
            // zeroes the field, so this reads false after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.remittance is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable. A value that is not a RemittanceRes makes the cast throw
        // ClassCastException.
        if (BR.remittance == variableId) {
            setRemittance((RemittanceRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemittance(@Nullable RemittanceRes Remittance) {
        this.remittance = Remittance;
        synchronized(this) {
            // Bit 0x1 marks the record as changed. Through the 0x3 mask, executeBindings treats it
            // the same as the invalidate bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remittance);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the local field count is 0, so there is never a field
        // change to apply.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter call that lands during
        // this pass raises a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RemittanceRes remittance = this.remittance;
        String accountNo = null;
        String accountName = null;
        String orderNo = null;
        String accountBankName = null;
        boolean accountNoNotNull = false;
        boolean accountNameNotNull = false;
        boolean orderNoNotNull = false;
        boolean accountBankNameNotNull = false;
        String accountNoText = null;
        String accountNameText = null;
        String orderNoText = null;
        String accountBankNameText = null;

        // Either bit 0x1 (record changed) or bit 0x2 (invalidateAll) means all four texts are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (remittance != null) {
                    accountNo = remittance.getAccountNo();
                    accountName = remittance.getAccountName();
                    orderNo = remittance.getOrderNo();
                    accountBankName = remittance.getAccountBankName();
                }

                accountNoNotNull = accountNo != null;
                accountNameNotNull = accountName != null;
                orderNoNotNull = orderNo != null;
                accountBankNameNotNull = accountBankName != null;
            // record which side of each null check was taken
            if((dirtyFlags & 0x3L) != 0) {
                if(accountNoNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountNameNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderNoNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountBankNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Each null field becomes "". For example, a record whose orderNo is null gives
                // orderNoText "", so tvStatus is cleared instead of keeping the previous record's
                // text.
                accountNoText = accountNoNotNull ? accountNo : "";
                orderNoText = orderNoNotNull ? orderNo : "";
                accountBankNameText = accountBankNameNotNull ? accountBankName : "";
                accountNameText = accountNameNotNull ? accountName : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views pair with the fields as follows: tvName gets the account name, tvAmount
            // the bank name, tvStatus the order number and tvDetail the account number.
            TextViewBindingAdapter.setText(this.tvName, accountNameText);
            TextViewBindingAdapter.setText(this.tvAmount, accountBankNameText);
            TextViewBindingAdapter.setText(this.tvStatus, orderNoText);
            TextViewBindingAdapter.setText(this.tvDetail, accountNoText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
