/*
 * Feeds a list of image URLs to a banner. `onCreateHolder` builds a full-size, center-cropped
 * ImageView for each page, and `onBindView` loads that page's URL into it with Glide.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ImageAdapter(data: MutableList<String>) :
    BannerAdapter<String, ImageAdapter.BannerViewHolder>(data) {

    /**
     * The holder's only view is the ImageView itself, so binding needs no view lookup.
     */
    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        /**
         * Center crop fills the whole page and trims the overflow, so images of other aspect
         * ratios leave no empty bands.
         */
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    /**
     * Each page loads its URL through request options that round the corners by 15 px.
     */
    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
        Glide.with(holder.imageView)
            .load(data)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(15)))
            .into(holder.imageView)

    }
}
