/*
 * Binds a CardBean into the left-image card row: Glide loads the head image, and four text views
 * get the title, subtitle, view count and like count.
 */
package com.jallaza.zallezo.subscription.bizhome.adapter

import android.widget.ImageView
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.bizhome.R
import com.jallaza.zallezo.subscription.bizhome.data.bean.CardBean
import com.adapter.library.adapter.base.provider.BaseItemProvider

class CardImgLeftProvider : BaseItemProvider<CardBean>() {
    override fun getLayoutId(): Int {
        return R.layout.home_item_card_pic_left
    }

    override fun convert(helper: BaseViewHolder, item: CardBean) {
        Glide.with(context).load(item.newsContentHeadImage).into(helper.getView<ImageView>(R.id.imgCard))
        helper.setText(R.id.tvTitle,item.newsTitle)
        helper.setText(R.id.tvContent,item.newsSubTitle)
        helper.setText(R.id.tvWatch,item.viewNum)
        helper.setText(R.id.tvLike,item.likeNum)
    }

    /**
     * Must equal what HomeCardMultiAdapter.getItemType returns for composeType 1 or 2, otherwise
     * those cards never reach this provider.
     */
    override fun getItemViewType(): Int {
        return 1
    }
}
