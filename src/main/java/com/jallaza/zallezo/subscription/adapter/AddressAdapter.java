package com.jallaza.zallezo.subscription.adapter;

import com.adapter.library.adapter.base.BaseQuickAdapter;
import com.adapter.library.adapter.base.viewholder.BaseViewHolder;
import com.jallaza.zallezo.subscription.R;
import com.jallaza.zallezo.subscription.model.ModelAddress;

/**
 * The places found by the address search: name and address, with a tick on the one picked.
 */
public class AddressAdapter extends BaseQuickAdapter<ModelAddress, BaseViewHolder> {

    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ModelAddress item) {
        holder.setText(R.id.tv_address_name, item.getPoiInfo().getName());
        holder.setText(R.id.tv_address_detail, item.getPoiInfo().getAddress());
        holder.setGone(R.id.iv_address_selected, !item.isSelected());
    }
}
