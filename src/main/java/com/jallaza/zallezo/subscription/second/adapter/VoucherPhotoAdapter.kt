/*
 * Shows a list of photo paths as rounded thumbnails, optionally followed by one take-photo item,
 * and reports clicks, deletes and take-photo taps to a single registered listener. Whether the
 * trailing item exists depends only on whether mFooterView is non-null, so item count, view type
 * and binding all key off that one field. The mutators change mData under a shared lock and then
 * send the matching RecyclerView notification so the photos and the trailing item stay aligned.
 * Photo holders decide whether to parse a path as a Uri before loading it with Glide.
 */
package com.jallaza.zallezo.subscription.second.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jallaza.zallezo.subscription.second.databinding.SubsRvItemPhotoBinding
import com.jallaza.zallezo.subscription.second.databinding.SubsRvItemTakephotoBinding
import com.zallezo.utils.SizeUtils
import com.lanrotor.gpaysdk.utils.click
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zallezo.sdk.photochoose.util.PathUtils

class VoucherPhotoAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // TYPE_HEADER marks the trailing take-photo item despite its name; every other type gets a
        // photo holder.
        return if (viewType == TYPE_HEADER) {
            val inflater = SubsRvItemTakephotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TakePhotoViewHolder(inflater)
        } else {
            val inflater = SubsRvItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PhotoViewHolder(inflater)
        }
    }

    /**
     * 实现 getItemViewType 方法，设置不同位置 view 的类型
     */
    override fun getItemViewType(position: Int): Int {
        // Only the slot just past the last photo can be the take-photo item, e.g. with 3 photos
        // and a footer set, positions 0 to 2 are photos and position 3 is the take-photo item.
        return if (position == mData.size && mFooterView != null) {
            TYPE_HEADER
        } else {
            TYPE_UNDEFINED
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (getItemViewType(position) == TYPE_HEADER) {
            (holder as? TakePhotoViewHolder)?.bind(position)
        } else {
            (holder as? PhotoViewHolder)?.let { holder ->
                mData[getRealPostion(position)]?.let {
                    holder.bind(it, getRealPostion(position))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one slot for the take-photo item when it is present, e.g. 3 photos plus a footer
        // gives 4.
        return mData.size + (if (mFooterView != null) 1 else 0)
    }

    inner class PhotoViewHolder(private val itemBinding: SubsRvItemPhotoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(photoUrl: String, position: Int) {
            // Listeners are set again on every bind and read the holder's current adapter
            // position when clicked, so they report the position and path of the current item.
            itemView.click {
                val pos = adapterPosition
                // NO_POSITION is reported while the holder is being removed or is not bound, so
                // taps in that window are dropped instead of reporting a stale index.
                if (pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener?.onItemClick(getRealPostion(pos), photoUrl)
                }
            }

            itemBinding.imgDeletePhoto.click {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener?.onItemDelete(getRealPostion(pos), photoUrl)
                }
            }

            val requestBuilder = mContext
                .run {
                    // Paths that PathUtils reports as Uri paths are parsed with Uri.parse; any
                    // other string is handed to Glide as it is.
                    val isImg = PathUtils.isUriPath(photoUrl)
                    if (isImg) {
                        Glide.with(this).load(Uri.parse(photoUrl))
                    } else {
                        Glide.with(this).load(photoUrl)
                    }
                }
            // Crops first and then rounds 4dp corners, so the corners are cut on the final filled
            // shape.
            val transformer = MultiTransformation(
                CenterCrop(),
                RoundedCorners(SizeUtils.dp2px(4f)),
            )
            // Glide shows a quarter-size thumbnail first, then the full image, in the photo view.
            requestBuilder.thumbnail(0.25f).apply(RequestOptions.bitmapTransform(transformer)).into(itemBinding.imgParkingPhoto)
        }
    }

    inner class TakePhotoViewHolder(private val itemBinding: SubsRvItemTakephotoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            itemView.click {
                // The take-photo item sends no position or path; bind ignores its position
                // argument.
                mOnItemClickListener?.onTakePhoto()
            }
        }
    }

    // 拍照项位于列表末尾，数据下标与列表位置一致
    private fun getRealPostion(position: Int): Int {
        return position
    }

    private fun setFooterView(footerView: View?) {
        this.mFooterView = footerView
    }

    /**
     * Does nothing when there is no footer; otherwise the whole list is redrawn instead of one
     * removal being reported.
     */
    fun removeFooterView() {
        if (mFooterView != null) {
            mFooterView = null
            notifyDataSetChanged()
        }
    }

    /**
     * Shared by the mutators below so that changing mData or the footer and sending the
     * notification happen as one step.
     */
    private val lock = Any()

    /**
     * Only checked for null: its presence adds the take-photo slot, and the View itself is not
     * drawn by this adapter.
     */
    private var mFooterView: View? = null

    private val TYPE_HEADER = 1//设置拍照项（footer）的类型

    private val TYPE_UNDEFINED = 3 //设置图片项的类型

    private var mData: MutableList<String> = ArrayList()

    fun add(photoPath: String): Boolean {
        synchronized(lock) {
            // Size is read before the add, so it is the index the new photo takes, ahead of any
            // take-photo slot.
            val position = mData.size
            val result = mData.add(photoPath)
            if (result) {
                notifyItemInserted(position)
                return true
            } else {
                return false
            }
        }
    }

    fun remove(position: Int) {
        synchronized(lock) {
            // Indexes at or past the end of mData are ignored.
            if (mData.size > position) {
                mData.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    fun remove(photoPath: String) {
        synchronized(lock) {
            // With duplicate paths only the first match is removed; a path not in the list does
            // nothing.
            val position: Int = mData.indexOf(photoPath)
            if (position >= 0) {
                mData.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    fun addMore(collection: Collection<String>): Boolean {
        synchronized(lock) {
            val position = mData.size
            val result = mData.addAll(collection)
            if (result) {
                // Starting from an empty list, the whole list is redrawn.
                if (position == 0) {
                    notifyDataSetChanged()
                } else {
                    // Otherwise only the new range is reported, e.g. 2 photos plus 3 new ones
                    // gives an insert at 2 with count 3.
                    notifyItemRangeInserted(position,
                        collection.size)
                }
                return true
            } else {
                return false
            }
        }
    }

    fun refresh(collection: Collection<String>): Boolean {
        synchronized(lock) {
            mData.clear()
            // The old list is cleared first. addAll returns false for an empty collection, so
            // false is returned, but the list is still redrawn.
            val result = mData.addAll(collection)
            notifyDataSetChanged()
            if (result) {
                return true
            } else {
                return false
            }
        }
    }

    fun addFooterView(view: View?) {
        synchronized(lock) {
            if (mFooterView == null) {
                setFooterView(view)
                // The take-photo slot sits right after the photos, e.g. with 5 photos it is
                // inserted at position 5; a second call while a footer exists does nothing.
                notifyItemInserted(mData.size)
            }
        }
    }

    /**
     * Returns mData itself, so callers see later changes rather than a snapshot.
     */
    val imgList: List<String>
        get() = mData

    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, path: String)

        fun onItemDelete(position: Int, path: String)

        fun onTakePhoto()
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        mOnItemClickListener = clickListener
    }

}
