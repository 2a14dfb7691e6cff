/*
 * BannerInfo is an immutable record of one banner entry with 18 int and string fields that can
 * travel between Android components as a Parcel. writeToParcel flattens the fields in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two lists must
 * stay in step.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BannerInfo(
    /**
     * 是否要跳转到一个页面
     */
    val jumpType:Int,
    val clauseCode:String,
    val modifiedTime:String,
    val display:Int,
    val creatorId:String,
    val creatorName:String,
    val modifierId:String,
    val clauseId:String,
    /**
     * 排序
     */
    val sort:Int,
    val pageId:String,
    /**
     * 清单一级code
     */
    val type:String,
    /**
     * 跳转页
     */
    val jumpUrl:String,
    val deleted:Int,
    /**
     * 轮播图
     */
    val imageUrl:String,
    val name:String,
    val createdTime:String,
    val id:String,
    val modifierName:String
): Parcelable {
    /**
     * Returning 0 declares that no field holds a file descriptor, which is true since every field
     * is an Int or String.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values go in by position with no tags, so moving, adding or removing a line here without
     * mirroring it in createFromParcel shifts every later value into the wrong field; flags is
     * ignored.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(jumpType)
        out.writeString(clauseCode)
        out.writeString(modifiedTime)
        out.writeInt(display)
        out.writeString(creatorId)
        out.writeString(creatorName)
        out.writeString(modifierId)
        out.writeString(clauseId)
        out.writeInt(sort)
        out.writeString(pageId)
        out.writeString(type)
        out.writeString(jumpUrl)
        out.writeInt(deleted)
        out.writeString(imageUrl)
        out.writeString(name)
        out.writeString(createdTime)
        out.writeString(id)
        out.writeString(modifierName)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field the Parcelable framework
     * looks up on the class.
     */
    companion object CREATOR : Parcelable.Creator<BannerInfo> {
        override fun createFromParcel(parcel: Parcel): BannerInfo {
            // Reads are positional: the first readInt fills jumpType, the next readString
            // clauseCode, and so on; any string slot holding null makes !! throw
            // NullPointerException.
            return BannerInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        /**
         * The returned array is all nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<BannerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
