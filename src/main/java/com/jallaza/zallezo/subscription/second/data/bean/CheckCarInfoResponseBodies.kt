/*
 * Models one inspection record, with its inspection order, branch, pick-up and subscription
 * fields, so it can be both a list row and a Parcelable passed between Android components. The
 * list row type comes from cardType through itemType. writeToParcel and createFromParcel must stay
 * in lockstep: fields are written and read in constructor order, and each nullable Int is preceded
 * by a presence flag. Any added, removed or reordered field needs the same change on both sides,
 * or every later field reads the wrong bytes.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.adapter.library.adapter.base.entity.MultiItemEntity

@Keep
data class CheckCarInfoResponseBodies(

    /**
     * 卡片类型，作为列表条目类型使用
     */
    var cardType: Int = 0,

    /**
     * 检车单ID
     */
    var checkCarOrderId: Int? = 0,

    /**
     * 检车单号
     */
    var checkCarOrderNo: String? = "",

    var deliveryDepartDesc: String? = "",

    var deliveryDepartImage: String? = "",

    var deliveryDepartImages: String? = "",

    var departId: Int? = 0,

    /**
     * 网点名称
     */
    var departName: String? = "",

    var departType: Int? = 0,

    var departTypeImage: String? = "",

    var departTypeImages: String? = "",

    /**
     * ID
     */
    var id: Int? = 0,

    /**
     * 提车网点描述
     */
    var pickUpDepartDesc: String? = "",

    var pickUpDepartImage: String? = "",

    var pickUpDepartImages: String? = "",

    /**
     * 订阅编号
     */
    var subscriptionNo: String? = ""
) : Parcelable, MultiItemEntity {
    /**
     * Rows with equal cardType get the same item type, so they share one row layout.
     */
    override val itemType: Int
        get() = cardType

    /**
     * Zero means no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // cardType is non-null, so it is written without a presence flag.
        out.writeInt(cardType)
        // Nullable ints are written as a presence flag followed by the value
        if (checkCarOrderId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(checkCarOrderId!!)
        }
        // Parcel strings carry null themselves, so nullable Strings need no flag.
        out.writeString(checkCarOrderNo)
        out.writeString(deliveryDepartDesc)
        out.writeString(deliveryDepartImage)
        out.writeString(deliveryDepartImages)
        if (departId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(departId!!)
        }
        out.writeString(departName)
        if (departType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(departType!!)
        }
        out.writeString(departTypeImage)
        out.writeString(departTypeImages)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(pickUpDepartDesc)
        out.writeString(pickUpDepartImage)
        out.writeString(pickUpDepartImages)
        out.writeString(subscriptionNo)
    }

    companion object CREATOR : Parcelable.Creator<CheckCarInfoResponseBodies> {
        override fun createFromParcel(parcel: Parcel): CheckCarInfoResponseBodies {
            // Arguments read in write order; for example, a null departId yields flag 0 with no
            // value, so the next readString correctly returns departName.
            return CheckCarInfoResponseBodies(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * For example, size 3 returns three null slots.
         */
        override fun newArray(size: Int): Array<CheckCarInfoResponseBodies?> {
            return arrayOfNulls(size)
        }
    }
}
