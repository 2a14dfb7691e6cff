/*
 * Loads each image URL into the row's ImageView through a custom Glide target, and sets the view
 * to full width with a wrap-content height once the drawable is ready. The target is kept in the
 * view's tag. The next bind of the recycled row can then clear the earlier request before it
 * starts a new one, so a late image never lands in a row that now shows another item.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.adapter.library.adapter.base.BaseQuickAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jallaza.zallezo.subscription.second.R

class EntryPicAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.getView<ImageView>(R.id.imgEntry)
        (view.tag as? SimpleTarget<*>)?.let { Glide.with(context).clear(it) }
        // A hand-made target is used so the layout params can be changed at the moment the
        // drawable arrives, not when the load starts.
        val target = object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val paramsWidth = resource.intrinsicWidth
                val paramsHeight = resource.intrinsicHeight
                val layoutParams = view.layoutParams
                // The params are written again on every load, which resets any size left by an
                // earlier bind of this view.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams
                view.setImageDrawable(resource)
            }

            // Clearing frees the drawable for reuse, so the view must stop showing it.
            override fun onLoadCleared(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
            }
        }
        // The target is stored before the load begins so that a rebind of this view can find it
        // and clear it.
        view.tag = target
        Glide.with(context).load(item).into(target)
    }
}
