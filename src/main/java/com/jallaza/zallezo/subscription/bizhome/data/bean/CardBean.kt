/*
 * Holds one record card item for a multi-type list: itemType picks the row type from composeType,
 * and the bean flattens itself to an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must agree on field order and types, because reading rebuilds the
 * object purely by position through the constructor.
 */
package com.jallaza.zallezo.subscription.bizhome.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.adapter.library.adapter.base.entity.MultiItemEntity

/**
 * 记录卡片item bean
 */
@Keep
data class CardBean(
    val composeType: Int, // 图文混排模式 1  纯图模式 2
    val createdTime: String,  // 图文创建时间
    val creatorId: String, // 图文创作者
    val deleted: Int, // 是否被删除
    val id: String,  // 图文id
    var likeNum: String,
    val modifiedTime: String, // 图文修改时间
    val modifierId: String,
    val newsContentHeadImage: String, // 列表页面用后台给的头图
    val newsCoverUrl: String, // 图文封面图
    val newsId: String, // 图文id
    val newsSubTitle: String, // 图文摘要
    val newsTitle: String, // 图文的标题
    val sort: Int,
    val viewNum: String, // 图文浏览次数
): Parcelable,MultiItemEntity{
    /**
     * composeType 1 or 2 gives item type 1; any other value, such as 0 or 5, gives 3, so only
     * these two item types are ever returned.
     */
    override val itemType: Int
        get() = if (composeType == 1 || composeType == 2) {
            1
        } else {
            3
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all 15 fields in constructor order, Ints with writeInt and Strings with writeString;
     * adding, removing or reordering a field needs the same change in createFromParcel, or every
     * later read shifts onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(composeType)
        parcel.writeString(createdTime)
        parcel.writeString(creatorId)
        parcel.writeInt(deleted)
        parcel.writeString(id)
        parcel.writeString(likeNum)
        parcel.writeString(modifiedTime)
        parcel.writeString(modifierId)
        parcel.writeString(newsContentHeadImage)
        parcel.writeString(newsCoverUrl)
        parcel.writeString(newsId)
        parcel.writeString(newsSubTitle)
        parcel.writeString(newsTitle)
        parcel.writeInt(sort)
        parcel.writeString(viewNum)
    }
    companion object CREATOR : Parcelable.Creator<CardBean> {
        /**
         * Reads values back in exactly the write order; each readString()!! throws
         * NullPointerException if a null string sits at that position in the parcel.
         */
        override fun createFromParcel(parcel: Parcel): CardBean {
            return CardBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
                )
        }

        /**
         * Returns an array of the requested size filled with nulls, which the Parcelable.Creator
         * contract uses when unmarshalling typed arrays.
         */
        override fun newArray(size: Int): Array<CardBean?> {
            return arrayOfNulls(size)
        }
    }
}
