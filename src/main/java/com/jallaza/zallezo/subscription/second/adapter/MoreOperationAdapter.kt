/*
 * Binds each operation entry to a grid cell holding an icon loaded by Glide from operationUrl and
 * the operation name. It also sets the width of the cell's root layout from the screen width. The
 * cells then share one row whatever the device width.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.MoreOperationBean
import com.zallezo.utils.ScreenUtil
import com.zallezo.utils.SizeUtils

/**
 * 说明：更多订阅操作
 */
class MoreOperationAdapter(layoutResId: Int) :
    BaseQuickAdapter<MoreOperationBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MoreOperationBean) {
        val ivTitle = holder.getView<ImageView>(R.id.ivTitle)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        // Any exception raised while the Glide load starts is swallowed, so the title and the
        // width are still set.
        try {
            Glide.with(context).load(item.operationUrl).into(ivTitle)
        } catch (_: Exception) {

        }
        tvTitle.text = item.operationName
        val conParent = holder.getView<ConstraintLayout>(R.id.conParent)
        // Example: a 1080 px screen with 20 dp at density 3 (60 px) gives (1080 − 60) / 4 = 255 px
        // per cell; integer division drops any remainder.
        val layoutParams = conParent.layoutParams
        // four items per row
        layoutParams.width =
            (ScreenUtil.getScreenWidth(context) - SizeUtils.dp2px(20.0f)) / 4
        // The params are assigned back so the view applies the new width.
        conParent.layoutParams = layoutParams
    }
}
