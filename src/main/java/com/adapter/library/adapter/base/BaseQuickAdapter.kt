package com.adapter.library.adapter.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.adapter.library.adapter.base.listener.OnItemChildClickListener
import com.adapter.library.adapter.base.listener.OnItemClickListener
import com.adapter.library.adapter.base.util.getItemView
import com.adapter.library.adapter.base.viewholder.BaseViewHolder

/**
 * A RecyclerView adapter over [data] with one item layout: subclasses fill a row in [convert].
 * With an empty view set and no data, the list shows that view as its only row. Header views
 * added with [addHeaderView] share one row above the data, so data index i is adapter position
 * i + [headerLayoutCount]; listeners and [getDefItemViewType] get data indexes. Footer views
 * (addFooterView) stand in one last row after the data.
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    lateinit var context: Context
        private set

    lateinit var recyclerView: RecyclerView
        private set

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    private var emptyLayout: FrameLayout? = null
    private var headerLayout: LinearLayout? = null
    private var footerLayout: LinearLayout? = null

    /** 1 while a header view is shown above the data, else 0. */
    val headerLayoutCount: Int
        get() = if ((headerLayout?.childCount ?: 0) > 0) 1 else 0

    protected abstract fun convert(holder: VH, item: T)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        context = recyclerView.context
    }

    override fun getItemCount(): Int = if (hasEmptyView()) 1 else headerLayoutCount + data.size + footerLayoutCount()

    override fun getItemViewType(position: Int): Int = when {
        hasEmptyView() -> EMPTY_VIEW
        position < headerLayoutCount -> HEADER_VIEW
        position >= headerLayoutCount + data.size -> FOOTER_VIEW
        else -> getDefItemViewType(position - headerLayoutCount)
    }

    protected open fun getDefItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == EMPTY_VIEW) {
            (emptyLayout!!.parent as? ViewGroup)?.removeView(emptyLayout)
            return createBaseViewHolder(emptyLayout!!)
        }
        if (viewType == HEADER_VIEW) {
            (headerLayout!!.parent as? ViewGroup)?.removeView(headerLayout)
            return createBaseViewHolder(headerLayout!!)
        }
        if (viewType == FOOTER_VIEW) {
            (footerLayout!!.parent as? ViewGroup)?.removeView(footerLayout)
            return createBaseViewHolder(footerLayout!!)
        }
        return onCreateDefViewHolder(parent, viewType).also { bindViewClickListener(it) }
    }

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent.getItemView(layoutResId))

    @Suppress("UNCHECKED_CAST")
    protected fun createBaseViewHolder(view: View): VH = BaseViewHolder(view) as VH

    private fun bindViewClickListener(holder: VH) {
        onItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(this, v, position - headerLayoutCount)
            }
        }
        onItemChildClickListener?.let { listener ->
            childClickViewIds.forEach { id ->
                holder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) listener.onItemChildClick(this, v, position - headerLayoutCount)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == EMPTY_VIEW || holder.itemViewType == HEADER_VIEW || holder.itemViewType == FOOTER_VIEW) return
        convert(holder, getItem(position - headerLayoutCount))
    }

    fun getItem(position: Int): T = data[position]

    /** Shows [list] itself (not a copy); null shows an empty list. */
    @SuppressLint("NotifyDataSetChanged")
    open fun setNewInstance(list: MutableList<T>?) {
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    /** Appends [newData] at the end. */
    @SuppressLint("NotifyDataSetChanged")
    open fun addData(newData: Collection<T>) {
        val wasEmptyView = hasEmptyView()
        data.addAll(newData)
        if (wasEmptyView) notifyDataSetChanged() else notifyItemRangeInserted(headerLayoutCount + data.size - newData.size, newData.size)
    }

    /**
     * Adds [view] to the header row at [index] (the end when out of range) and returns where it
     * went; the first header view inserts the header row at position 0.
     */
    @JvmOverloads
    fun addHeaderView(view: View, index: Int = -1): Int {
        val layout = headerLayout ?: LinearLayout(view.context).also {
            it.orientation = LinearLayout.VERTICAL
            it.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            headerLayout = it
        }
        val at = if (index < 0 || index > layout.childCount) layout.childCount else index
        layout.addView(view, at)
        if (layout.childCount == 1 && !hasEmptyView()) notifyItemInserted(0)
        return at
    }

    /**
     * Adds [view] below the footer views already added; all of them form one row after the data.
     */
    fun addFooterView(view: View) {
        val layout = footerLayout ?: LinearLayout(view.context).also {
            it.orientation = LinearLayout.VERTICAL
            it.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            footerLayout = it
        }
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view)
        if (layout.childCount == 1 && !hasEmptyView()) notifyItemInserted(headerLayoutCount + data.size)
    }

    private fun footerLayoutCount(): Int = if (footerLayout != null) 1 else 0

    fun setEmptyView(emptyView: View) {
        val layout = emptyLayout ?: FrameLayout(emptyView.context).also {
            it.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            emptyLayout = it
        }
        layout.removeAllViews()
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        layout.addView(emptyView)
        notifyDataSetChanged()
    }

    fun setEmptyView(@LayoutRes layoutResId: Int) {
        setEmptyView(recyclerView.getItemView(layoutResId))
    }

    private fun hasEmptyView(): Boolean = emptyLayout != null && data.isEmpty()

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    /** The child views whose clicks go to the [OnItemChildClickListener]. */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds += it }
    }

    companion object {
        const val EMPTY_VIEW = 0x10000555
        const val HEADER_VIEW = 0x10000111
        const val FOOTER_VIEW = 0x10000333
    }
}
