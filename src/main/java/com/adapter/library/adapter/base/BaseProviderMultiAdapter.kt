/*
 * Each row kind is drawn by its own provider. addItemProvider files a provider under its view
 * type, and getItemType picks the type for a data index. onCreateDefViewHolder inflates that
 * provider's layout, and convert passes the row back to the same provider. A type with no provider
 * throws when its row is created.
 */
package com.adapter.library.adapter.base

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.adapter.library.adapter.base.provider.BaseItemProvider
import com.adapter.library.adapter.base.util.getItemView
import com.adapter.library.adapter.base.viewholder.BaseViewHolder

/**
 * An adapter of several row kinds: [getItemType] names an item's kind, and the provider added for
 * that kind supplies its layout and fills it.
 */
abstract class BaseProviderMultiAdapter<T> @JvmOverloads constructor(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(0, data) {

    /**
     * Keyed by view type, so adding a provider whose type is already present replaces the earlier
     * one.
     */
    private val providers = SparseArray<BaseItemProvider<T>>()

    protected abstract fun getItemType(data: List<T>, position: Int): Int

    open fun addItemProvider(provider: BaseItemProvider<T>) {
        provider.setAdapter(this)
        providers.put(provider.getItemViewType(), provider)
    }

    override fun getDefItemViewType(position: Int): Int = getItemType(data, position)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        for (i in 0 until providers.size()) providers.valueAt(i).context = recyclerView.context
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val provider = providers.get(viewType) ?: error("no provider for item type $viewType")
        return createBaseViewHolder(parent.getItemView(provider.getLayoutId()))
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // Header, footer and empty rows never reach this, because the base onBindViewHolder
        // returns before calling convert.
        providers.get(holder.itemViewType).convert(holder, item)
    }
}
