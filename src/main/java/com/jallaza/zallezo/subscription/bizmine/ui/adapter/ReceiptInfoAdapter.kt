/*
 * Shows each `EditReceiptParams` in the fixed `mine_item_receipt_info` layout. Company name,
 * taxpayer number, bank, account, address and phone are filled through chained `setText` calls on
 * the holder.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.adapter

import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.EditReceiptParams

/**
 * The layout is fixed here, so callers pass no layout id, unlike the other adapters.
 */
class ReceiptInfoAdapter : BaseQuickAdapter<EditReceiptParams, BaseViewHolder>(R.layout.mine_item_receipt_info) {

    override fun convert(holder: BaseViewHolder, item: EditReceiptParams) {
       holder.setText(R.id.tv_company_name,item.companyName)
           .setText(R.id.tv_taxpayer_number_value,item.taxpayerNumber)
           .setText(R.id.tv_accounts_bank_value,item.openingBank)
           .setText(R.id.tv_bank_account_value,item.openingBankAccount)
           .setText(R.id.tv_address_value,item.address)
           .setText(R.id.tv_phone_number_value,item.telephone)
    }

}
