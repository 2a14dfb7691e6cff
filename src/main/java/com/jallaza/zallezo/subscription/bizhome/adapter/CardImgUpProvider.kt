/*
 * Binds a CardBean into the image-on-top card row and shows or hides a play icon over the image
 * depending on its compose type.
 */
package com.jallaza.zallezo.subscription.bizhome.adapter

import android.widget.ImageView
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.bizhome.R
import com.jallaza.zallezo.subscription.bizhome.data.bean.CardBean
import com.adapter.library.adapter.base.provider.BaseItemProvider

class CardImgUpProvider : BaseItemProvider<CardBean>() {
    override fun getLayoutId(): Int {
        return R.layout.home_item_card_pic_up
    }

    override fun convert(helper: BaseViewHolder, item: CardBean) {
        Glide.with(context).load(item.newsContentHeadImage).into(helper.getView<ImageView>(R.id.imgCard))
        // A composeType of 4 shows the play icon, and any other value removes it from the layout;
        // both branches set it explicitly so that a recycled row does not keep the icon from an
        // earlier card.
        if (item.composeType == 4) {
            helper.setVisible(R.id.imgPlayer,true)
        } else {
            helper.setGone(R.id.imgPlayer,true)
        }
        helper.setText(R.id.tvTitle,item.newsTitle)
        helper.setText(R.id.tvContent,item.newsSubTitle)
        helper.setText(R.id.tvWatch,item.viewNum)
        helper.setText(R.id.tvLike,item.likeNum)
    }

    /**
     * HomeCardMultiAdapter returns type 3 for composeType 4 and for every value other than 1 and
     * 2.
     */
    override fun getItemViewType(): Int {
        return 3
    }
}
