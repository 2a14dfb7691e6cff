/*
 * Binds each optional-package detail to a row of the given layout, setting only its name into
 * optionalPackageName. That layout must contain this id.
 */
package com.jallaza.zallezo.subscription.second.adapter

import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.OptionalPackageDetails

//车型配置详情弹框：选装包内容，一行一项（圆点 + 名称）
class OptionalPackageAdapter(layoutResId: Int) :
    BaseQuickAdapter<OptionalPackageDetails, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: OptionalPackageDetails) {
        holder.setText(R.id.optionalPackageName, item.name)
    }
}
