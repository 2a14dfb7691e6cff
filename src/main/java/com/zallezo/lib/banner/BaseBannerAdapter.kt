package com.zallezo.lib.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages of a [BannerViewPager]: a subclass names each page's layout and binds one item to it.
 */
abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    internal val data: MutableList<T> = ArrayList()

    /** Page clicks, set by the banner. */
    internal var pageClickListener: ((android.view.View, Int) -> Unit)? = null

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun bindData(holder: BaseViewHolder<T>, data: T?, position: Int, pageSize: Int)

    fun setData(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.itemView.setOnClickListener { pageClickListener?.invoke(it, holder.bindingAdapterPosition) }
        bindData(holder, data[position], position, data.size)
    }
}
