/*
 * Holds one coupon card record and lets Android flatten it into a Parcel and rebuild it.
 * writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel reads them
 * back in exactly that sequence, so the two methods form one layout that must always change
 * together. Strings go through writeString. Nullable numbers and the nested couponType get a
 * leading presence int. The two view flags travel as 0 or 1.
 */
package com.zallezo.subscription.common.second.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The nullable Int fields default to 0 but may still hold null, and the Parcel round trip keeps
 * null distinct from 0.
 */
@Keep
data class MineCardInfo(
    var acquireTime:String? = "",
    var batchNo:String? = "",
    var couponCode:String? = "",
    var couponName:String? = "",
    var couponTypeId:String? = "",
    var createdTime:String? = "",
    var creatorId:String? = "",
    var discountKind:Int? = 0,
    var discountType:String? = "",
    var endDate:String? = "",
    var id:String? = "",
    var memberId:Int? = 0,
    var modifiedTime:String? = "",
    var modifierId:Int? = 0,
    var srcActivityType:Int? = 0,
    var startDate:String? = "",
    var status:Int? = 0,
    var subscriptionType:String? = "",
    var couponType:CardTypeInfo? = null,
    var expand:Boolean = false,  //是否展开说明
    var selected:Boolean = false, //是否勾选
    var channelSourceList:List<String>? = null
): Parcelable{
    /**
     * The order of writes here is the layout. Adding, removing or reordering a field needs the
     * same change in createFromParcel, or every later read lands on the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(acquireTime)
        parcel.writeString(batchNo)
        parcel.writeString(couponCode)
        parcel.writeString(couponName)
        parcel.writeString(couponTypeId)
        parcel.writeString(createdTime)
        parcel.writeString(creatorId)
        // Nullable values are written as a presence flag followed by the value
        val discountKind = this.discountKind
        // For example, discountKind = 3 writes 1 then 3, while null writes only 0. So the reader
        // takes one int for null and two otherwise.
        if (discountKind == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountKind)
        }
        parcel.writeString(discountType)
        parcel.writeString(endDate)
        parcel.writeString(id)
        val memberId = this.memberId
        if (memberId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberId)
        }
        parcel.writeString(modifiedTime)
        val modifierId = this.modifierId
        if (modifierId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modifierId)
        }
        val srcActivityType = this.srcActivityType
        if (srcActivityType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(srcActivityType)
        }
        parcel.writeString(startDate)
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(subscriptionType)
        val couponType = this.couponType
        if (couponType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline into the same Parcel, so whatever CardTypeInfo
            // writes must be exactly what its CREATOR reads, or all fields after it shift.
            couponType.writeToParcel(parcel, flags)
        }
        // True is stored as 1 and false as 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (expand) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
        // writeStringList records a null list differently from an empty one, and
        // createStringArrayList returns null for it, so null survives the round trip.
        parcel.writeStringList(channelSourceList)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField val CREATOR = object : Parcelable.Creator<MineCardInfo> {
            override fun createFromParcel(parcel: Parcel): MineCardInfo {
                val acquireTime = parcel.readString()
                val batchNo = parcel.readString()
                val couponCode = parcel.readString()
                val couponName = parcel.readString()
                val couponTypeId = parcel.readString()
                val createdTime = parcel.readString()
                val creatorId = parcel.readString()
                // The flag is read first and decides whether a second int belongs to this field,
                // which mirrors the writer's flag-then-value order.
                val discountKind: Int? = if (parcel.readInt()==0) null else parcel.readInt()
                val discountType = parcel.readString()
                val endDate = parcel.readString()
                val id = parcel.readString()
                val memberId: Int? = if (parcel.readInt()==0) null else parcel.readInt()
                val modifiedTime = parcel.readString()
                val modifierId: Int? = if (parcel.readInt()==0) null else parcel.readInt()
                val srcActivityType: Int? = if (parcel.readInt()==0) null else parcel.readInt()
                val startDate = parcel.readString()
                val status: Int? = if (parcel.readInt()==0) null else parcel.readInt()
                val subscriptionType = parcel.readString()
                // Delegates to the nested type's creator, which consumes its fields from the
                // current stream position.
                val couponType: CardTypeInfo? = if (parcel.readInt()==0) null else CardTypeInfo.CREATOR.createFromParcel(parcel)
                val expand = parcel.readInt()!=0
                val selected = parcel.readInt()!=0
                val channelSourceList = parcel.createStringArrayList()
                return MineCardInfo(
                    acquireTime,
                    batchNo,
                    couponCode,
                    couponName,
                    couponTypeId,
                    createdTime,
                    creatorId,
                    discountKind,
                    discountType,
                    endDate,
                    id,
                    memberId,
                    modifiedTime,
                    modifierId,
                    srcActivityType,
                    startDate,
                    status,
                    subscriptionType,
                    couponType,
                    expand,
                    selected,
                    channelSourceList)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<MineCardInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
