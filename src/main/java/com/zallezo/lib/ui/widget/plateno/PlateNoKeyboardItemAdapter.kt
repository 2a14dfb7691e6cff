/*
 * Binds a list of KeyBoardData to a RecyclerView, choosing one of three item layouts from each
 * key's type and sending every tap on a bound item to one OnItemClickListener. The list is private
 * and changes only through refresh, addMore, clear, modify and partModify. Each of these takes
 * lock and then issues the matching notify call. getItem and binding read the list without the
 * lock. Each click handler is set at bind time and carries the position and key it was bound with.
 */
package com.zallezo.lib.ui.widget.plateno

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zallezo.lib.ui.databinding.UiRvItemKeyboardBackspaceBinding
import com.zallezo.lib.ui.databinding.UiRvItemKeyboardCommonBinding
import com.zallezo.lib.ui.databinding.UiRvItemKeyboardEmptyBinding

class PlateNoKeyboardItemAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mData: MutableList<KeyBoardData> = mutableListOf()
    private val lock = Any()

    private var mOnItemClickListener: OnItemClickListener? = null
    private var itemWidth: Int = 0
    private var itemIndicatorWidth: Int = 0
    private var itemIndicatorHeight: Int = 0

    /**
     * Returns null instead of throwing for a position outside 0 until size; for example,
     * getItem(39) on a 39-key list is null.
     */
    fun getItem(position: Int): KeyBoardData? {
        return if (position >= 0 && position < mData.size) {
            mData[position]
        } else null
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    /**
     * The key's type doubles as its view type, so it selects the holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].type
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        this.mOnItemClickListener = clickListener
    }

    interface OnItemClickListener {

        fun onItemClick(position: Int, data: KeyBoardData)

    }

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    fun setItemIndicatorWidth(itemIndicatorWidth: Int) {
        this.itemIndicatorWidth = itemIndicatorWidth
    }

    fun setItemIndicatorHeight(itemIndicatorHeight: Int) {
        this.itemIndicatorHeight = itemIndicatorHeight
    }

    /**
     * Replaces the contents with the collection's elements and always redraws everything. addAll
     * returns false only for an empty collection, so refresh(emptyList()) still clears the view
     * but returns false.
     */
    fun refresh(collection: Collection<KeyBoardData>): Boolean {
        synchronized(lock) {
            mData.clear()
            if (mData.addAll(collection)) {
                notifyDataSetChanged()
                return true
            }
            notifyDataSetChanged()
            return false
        }
    }


    /**
     * Appends without clearing. Adding 2 keys to 39 notifies an insert at range (39, 2), while on
     * a previously empty list the whole set is redrawn instead. An empty collection changes
     * nothing, sends no notification and returns false.
     */
    fun addMore(collection: Collection<KeyBoardData>): Boolean {
        synchronized(lock) {
            val positionStart = mData.size
            if (mData.addAll(collection)) {
                if (positionStart == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(positionStart, collection.size)
                }
                return true
            }
            return false
        }
    }


    fun clear() {
        synchronized(lock) {
            mData.clear()
            notifyDataSetChanged()
        }
    }


    /**
     * Positions at or past the list size are ignored. A negative position reaches removeAt and
     * throws.
     */
    fun modify(position: Int, data: KeyBoardData) {
        synchronized(lock) {
            // Removing and then inserting at the same index keeps the size unchanged, so only that
            // one item needs notifying.
            if (mData.size > position) {
                mData.removeAt(position)
                mData?.add(position, data)
                notifyItemChanged(position)
            }
        }

    }

    /**
     * Does the same replacement as modify, with obj sent as a change payload. Only the
     * two-argument onBindViewHolder is overridden here, and RecyclerView's default payload version
     * calls it, so the item is fully rebound.
     */
    fun partModify(position: Int, data: KeyBoardData, obj: Any) {
        synchronized(lock) {
            if (mData.size > position) {
                mData.removeAt(position)
                mData?.add(position, data)
                notifyItemChanged(position, obj)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any type other than the three constants falls back to the common key layout.
        when (viewType) {
            PlateNoKeyboardFragment.KEY_NUM -> {
                return CommonViewHolder(
                    UiRvItemKeyboardCommonBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            PlateNoKeyboardFragment.KEY_EMPTY -> {
                return EmptyViewHolder(
                    UiRvItemKeyboardEmptyBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            PlateNoKeyboardFragment.KEY_BACKSPACE -> {

                return BackSpaceViewHolder(
                    UiRvItemKeyboardBackspaceBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            else -> {
                return CommonViewHolder(
                    UiRvItemKeyboardCommonBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }

    }

    /**
     * The suppression lets holders capture position in their click handlers; that value stays
     * fixed until the holder is bound again.
     */
    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var mModel = mData[position]
        when (holder) {
            is CommonViewHolder -> {
                holder.bind(mModel, position)
            }

            is EmptyViewHolder -> {
                holder.bind(mModel, position)
            }

            is BackSpaceViewHolder -> {
                holder.bind(mModel, position)
            }
        }

    }

    inner class CommonViewHolder(private val itemBinding: UiRvItemKeyboardCommonBinding) :
        ViewHolder(itemBinding.root) {
        /**
         * The click handler is attached even when canSelect is false. Disabling tvKey does not
         * remove itemView's listener, so filtering disabled keys is left to the listener, as the
         * fragment does.
         */
        fun bind(data: KeyBoardData, position: Int) {
            itemView.setOnClickListener {
                mOnItemClickListener?.onItemClick(position, data)
            }
            itemBinding.apply {
                tvKey.text = data.keyNum
                tvKey.isEnabled = data.canSelect
            }
        }

    }

    inner class EmptyViewHolder(private val itemBinding: UiRvItemKeyboardEmptyBinding) :
        ViewHolder(itemBinding.root) {
        /**
         * Empty filler keys still report taps; the fragment drops them by type.
         */
        fun bind(data: KeyBoardData, position: Int) {
            itemView.setOnClickListener {
                mOnItemClickListener?.onItemClick(position, data)
            }
        }

    }

    inner class BackSpaceViewHolder(private val itemBinding: UiRvItemKeyboardBackspaceBinding) :
        ViewHolder(itemBinding.root) {
        /**
         * Nothing is set on the binding here; the tap carries the backspace key's data to the
         * listener.
         */
        fun bind(data: KeyBoardData, position: Int) {
            itemView.setOnClickListener {
                mOnItemClickListener?.onItemClick(position, data)
            }
        }

    }
}
