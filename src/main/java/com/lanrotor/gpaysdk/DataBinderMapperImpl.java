/*
 * Maps the data-binding ids of this module's 17 layouts to their generated binding classes. The
 * framework side calls getLayoutId to turn a view tag such as "layout/dialog_gpay_sdk_0" into an
 * R.layout id through InnerLayoutIdLookup. getDataBinder then turns that R.layout id into a local
 * index 1 to 17 through layoutIdMap, checks the view's tag against the one string expected for
 * that index and builds the matching binding. convertBrIdToString maps binding variable ids to
 * names through InnerBrLookup. All three tables are static, filled once by static initializers
 * when their class loads, and the three must stay in step for a layout to round-trip from tag to
 * binding.
 */
package com.lanrotor.gpaysdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.databinding.ActGpaySdkBindingImpl;
import com.lanrotor.gpaysdk.databinding.ActivityGpayPosQrCodeBindingImpl;
import com.lanrotor.gpaysdk.databinding.ActivityGpayTelegraphBindingImpl;
import com.lanrotor.gpaysdk.databinding.ActivityGpayTelegraphSucBindingImpl;
import com.lanrotor.gpaysdk.databinding.DialogBankLayoutBindingImpl;
import com.lanrotor.gpaysdk.databinding.DialogBlueGpaySdkBindingImpl;
import com.lanrotor.gpaysdk.databinding.DialogGpaySdkBindingImpl;
import com.lanrotor.gpaysdk.databinding.FragCommonPayLayoutBindingImpl;
import com.lanrotor.gpaysdk.databinding.FragFlashPayLayoutBindingImpl;
import com.lanrotor.gpaysdk.databinding.FragMultiPayLayoutBindingImpl;
import com.lanrotor.gpaysdk.databinding.GpayPayChannelCheckBoxBindingImpl;
import com.lanrotor.gpaysdk.databinding.InRemittanceLayoutBindingImpl;
import com.lanrotor.gpaysdk.databinding.InRemittanceLayoutInvisableBindingImpl;
import com.lanrotor.gpaysdk.databinding.ItemChannelNewGpaySdk2BindingImpl;
import com.lanrotor.gpaysdk.databinding.ItemChannelNewGpaySdkBindingImpl;
import com.lanrotor.gpaysdk.databinding.ItemChannelPayBankBindingImpl;
import com.lanrotor.gpaysdk.databinding.ItemInstallmentRvGpaySdkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are local indices 1 to 17 that select a case in
     * getDataBinder. SparseIntArray.get returns 0 for a key it does not hold, so indices start at
     * 1 and 0 means "not a layout of this module".
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(17);

    static {
        // The index given here is the case number in getDataBinder. Adding a layout needs a new
        // index here, a matching case there and a tag entry in InnerLayoutIdLookup.
        layoutIdMap.put(R.layout.act_gpay_sdk, 1);
        layoutIdMap.put(R.layout.activity_gpay_pos_qr_code, 2);
        layoutIdMap.put(R.layout.activity_gpay_telegraph, 3);
        layoutIdMap.put(R.layout.activity_gpay_telegraph_suc, 4);
        layoutIdMap.put(R.layout.dialog_bank_layout, 5);
        layoutIdMap.put(R.layout.dialog_blue_gpay_sdk, 6);
        layoutIdMap.put(R.layout.dialog_gpay_sdk, 7);
        layoutIdMap.put(R.layout.frag_common_pay_layout, 8);
        layoutIdMap.put(R.layout.frag_flash_pay_layout, 9);
        layoutIdMap.put(R.layout.frag_multi_pay_layout, 10);
        layoutIdMap.put(R.layout.gpay_pay_channel_check_box, 11);
        layoutIdMap.put(R.layout.in_remittance_layout, 12);
        layoutIdMap.put(R.layout.in_remittance_layout_invisable, 13);
        layoutIdMap.put(R.layout.item_channel_new_gpay_sdk, 14);
        layoutIdMap.put(R.layout.item_channel_new_gpay_sdk2, 15);
        layoutIdMap.put(R.layout.item_channel_pay_bank, 16);
        layoutIdMap.put(R.layout.item_installment_rv_gpay_sdk, 17);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists one further mapper, the base adapters one, so its bindings can be looked up
        // alongside this module's; the initial capacity of 1 matches that single entry.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String localizedName;
        // SparseArray.get returns null for an id with no entry. Valid ids are 0 to 9, as set in
        // InnerBrLookup.
        localizedName = InnerBrLookup.sKeys.get(localId);
        return localizedName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id not in the table yields 0, which skips the whole block and reaches the final
        // null return.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is the only check that the view really came from the expected layout file,
            // so a missing tag is an error rather than a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Example: a view inflated from act_gpay_sdk maps to index 1, and its tag must
                    // equal "layout/act_gpay_sdk_0" exactly. Any other tag, including one that is
                    // not a String, fails equals and throws an IllegalArgumentException that
                    // quotes the received tag.
                    if ("layout/act_gpay_sdk_0".equals(tag)) {
                        return new ActGpaySdkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for act_gpay_sdk is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_gpay_pos_qr_code_0".equals(tag)) {
                        return new ActivityGpayPosQrCodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gpay_pos_qr_code is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_gpay_telegraph_0".equals(tag)) {
                        return new ActivityGpayTelegraphBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gpay_telegraph is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_gpay_telegraph_suc_0".equals(tag)) {
                        return new ActivityGpayTelegraphSucBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gpay_telegraph_suc is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/dialog_bank_layout_0".equals(tag)) {
                        return new DialogBankLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bank_layout is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/dialog_blue_gpay_sdk_0".equals(tag)) {
                        return new DialogBlueGpaySdkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_blue_gpay_sdk is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/dialog_gpay_sdk_0".equals(tag)) {
                        return new DialogGpaySdkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_gpay_sdk is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/frag_common_pay_layout_0".equals(tag)) {
                        return new FragCommonPayLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_common_pay_layout is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/frag_flash_pay_layout_0".equals(tag)) {
                        return new FragFlashPayLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_flash_pay_layout is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/frag_multi_pay_layout_0".equals(tag)) {
                        return new FragMultiPayLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_multi_pay_layout is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/gpay_pay_channel_check_box_0".equals(tag)) {
                        return new GpayPayChannelCheckBoxBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for gpay_pay_channel_check_box is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/in_remittance_layout_0".equals(tag)) {
                        return new InRemittanceLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for in_remittance_layout is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/in_remittance_layout_invisable_0".equals(tag)) {
                        return new InRemittanceLayoutInvisableBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for in_remittance_layout_invisable is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/item_channel_new_gpay_sdk_0".equals(tag)) {
                        return new ItemChannelNewGpaySdkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_channel_new_gpay_sdk is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/item_channel_new_gpay_sdk2_0".equals(tag)) {
                        return new ItemChannelNewGpaySdk2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_channel_new_gpay_sdk2 is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/item_channel_pay_bank_0".equals(tag)) {
                        return new ItemChannelPayBankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_channel_pay_bank is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/item_installment_rv_gpay_sdk_0".equals(tag)) {
                        return new ItemInstallmentRvGpaySdkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_installment_rv_gpay_sdk is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIdMap has no entry for the id. Every stored value lies in 1 to
        // 17 and each of those has a case that returns or throws, so a known layout never gets
        // here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets the same 0 as an unknown one, the value that layoutIdMap also treats as
        // "no layout here".
        if (tag == null) {
            return 0;
        }
        // HashMap.get gives null for an unknown tag. The Integer is checked before it is unboxed,
        // because unboxing null would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-view variant yields null for a null or empty array and for an unknown layout.
        // It throws only when the first view has no tag, and otherwise returns null for every one
        // of the 17 layouts.
        if(views == null || views.length == 0) {
            return null;
        }
        if(layoutIdMap.get(layoutId) <= 0) {
            return null;
        }
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Backs convertBrIdToString. The key is the variable id and the value is the variable's name.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 10 matches the ten entries. Id 0 is "_all", and the names follow in alphabetical
         * order from 1, the same ids as in BR.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "channelItem");
            sKeys.put(2, "checkedChannel");
            sKeys.put(3, "item");
            sKeys.put(4, "orderInfo");
            sKeys.put(5, "payInfo");
            sKeys.put(6, "payStyle");
            sKeys.put(7, "remit");
            sKeys.put(8, "remittance");
            sKeys.put(9, "viewModel");
        }
    }

    /**
     * Works in the reverse direction of getDataBinder, from tag string to R.layout id, and backs
     * getLayoutId. The capacity of 17 matches the number of layouts.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Each key must match the literal that the corresponding case in getDataBinder
            // compares against. If they drifted apart, getLayoutId would return an id whose tag
            // check then throws.
            sKeys.put("layout/act_gpay_sdk_0", R.layout.act_gpay_sdk);
            sKeys.put("layout/activity_gpay_pos_qr_code_0", R.layout.activity_gpay_pos_qr_code);
            sKeys.put("layout/activity_gpay_telegraph_0", R.layout.activity_gpay_telegraph);
            sKeys.put("layout/activity_gpay_telegraph_suc_0", R.layout.activity_gpay_telegraph_suc);
            sKeys.put("layout/dialog_bank_layout_0", R.layout.dialog_bank_layout);
            sKeys.put("layout/dialog_blue_gpay_sdk_0", R.layout.dialog_blue_gpay_sdk);
            sKeys.put("layout/dialog_gpay_sdk_0", R.layout.dialog_gpay_sdk);
            sKeys.put("layout/frag_common_pay_layout_0", R.layout.frag_common_pay_layout);
            sKeys.put("layout/frag_flash_pay_layout_0", R.layout.frag_flash_pay_layout);
            sKeys.put("layout/frag_multi_pay_layout_0", R.layout.frag_multi_pay_layout);
            sKeys.put("layout/gpay_pay_channel_check_box_0", R.layout.gpay_pay_channel_check_box);
            sKeys.put("layout/in_remittance_layout_0", R.layout.in_remittance_layout);
            sKeys.put("layout/in_remittance_layout_invisable_0", R.layout.in_remittance_layout_invisable);
            sKeys.put("layout/item_channel_new_gpay_sdk_0", R.layout.item_channel_new_gpay_sdk);
            sKeys.put("layout/item_channel_new_gpay_sdk2_0", R.layout.item_channel_new_gpay_sdk2);
            sKeys.put("layout/item_channel_pay_bank_0", R.layout.item_channel_pay_bank);
            sKeys.put("layout/item_installment_rv_gpay_sdk_0", R.layout.item_installment_rv_gpay_sdk);
        }
    }
}
