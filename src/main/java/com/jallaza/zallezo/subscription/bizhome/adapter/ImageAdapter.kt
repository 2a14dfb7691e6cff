/*
 * Feeds image URLs to a banner. Each page is a full-size, center-cropped ImageView built in code,
 * and Glide loads the URL into it with rounded corners.
 */
package com.jallaza.zallezo.subscription.bizhome.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ImageAdapter (list: MutableList<String>?) : BannerAdapter<String, ImageAdapter.BannerViewHolder>(list) {

    override fun onBindView(
        holder: BannerViewHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        // The corners are rounded on the decoded bitmap with a 15-pixel radius. The request is
        // built from the holder's view, so loading follows the lifecycle of the screen that hosts
        // that view.
        Glide.with(holder.imageView).load(data).apply(
            RequestOptions.bitmapTransform(
                RoundedCorners(15)
            )
        ).into(holder.imageView)
    }

    /**
     * Match-parent size on both axes makes each page fill the banner, and no layout XML is
     * inflated.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
