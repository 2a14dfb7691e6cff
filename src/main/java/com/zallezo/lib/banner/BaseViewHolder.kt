package com.zallezo.lib.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A banner page's holder; finds the page's views by id.
 */
open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun <V : View> findViewById(id: Int): V = itemView.findViewById(id)
}
