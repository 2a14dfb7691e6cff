/*
 * Supplies banner pages that each show one image from a string source. Every view type uses the
 * same layout, and bindData loads the page's string into that layout's image view with Glide.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.zallezo.lib.banner.BaseBannerAdapter
import com.zallezo.lib.banner.BaseViewHolder

class PicturePreviewAdapter : BaseBannerAdapter<String>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.subs_item_picture_preview
    }

    override fun bindData(holder: BaseViewHolder<String>, data: String?, position: Int, pageSize: Int) {
        val ivImage = holder.findViewById<ImageView>(R.id.banner_image)
        // Any exception thrown while starting the load is caught and ignored, and the page is left
        // without a new image.
        try {
            Glide.with(ivImage.context).load(data).into(ivImage)
        } catch (e: Exception) {
        }
    }
}
