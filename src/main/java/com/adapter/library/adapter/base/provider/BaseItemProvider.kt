package com.adapter.library.adapter.base.provider

import android.content.Context
import com.adapter.library.adapter.base.BaseProviderMultiAdapter
import com.adapter.library.adapter.base.viewholder.BaseViewHolder

/**
 * One row kind of a [BaseProviderMultiAdapter]: its type number, its layout, and how a row of it
 * is filled.
 */
abstract class BaseItemProvider<T> {

    lateinit var context: Context

    private var adapter: BaseProviderMultiAdapter<T>? = null

    abstract fun getItemViewType(): Int

    abstract fun getLayoutId(): Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    internal fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        this.adapter = adapter
    }

    open fun getAdapter(): BaseProviderMultiAdapter<T>? = adapter
}
