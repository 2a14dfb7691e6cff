/*
 * Holds one check-car record (order id and number, department fields, pickup and delivery
 * descriptions with image strings, subscription number) and moves it between Android components
 * through a Parcel. writeToParcel and CREATOR.createFromParcel are a matched pair. Both walk the
 * fields in the same order with the same encoding, so any field added, removed or reordered must
 * change both. The cardType value also serves as the item type for list code that reads
 * HasItemType.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import items.HasItemType

@Keep
data class CheckCarInfoResponseBodies(
    var cardType: Int = 0,
    var checkCarOrderId: Int? = 0,
    var checkCarOrderNo: String? = "",
    var deliveryDepartDesc: String? = "",
    var deliveryDepartImage: String? = "",
    var deliveryDepartImages: String? = "",
    var departId: Int? = 0,
    var departName: String? = "",
    var departType: Int? = 0,
    var departTypeImage: String? = "",
    var departTypeImages: String? = "",
    var id: Int? = 0,
    var pickUpDepartDesc: String? = "",
    var pickUpDepartImage: String? = "",
    var pickUpDepartImages: String? = "",
    var subscriptionNo: String? = ""
) : Parcelable, HasItemType {
    /**
     * The view type comes straight from cardType, so records with different cardType values are
     * treated as different item kinds.
     */
    override val itemType: Int
        get() {
            return cardType
        }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag (0 or 1) followed by the value when present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // cardType is a non-null Int, so it is written bare with no presence flag, and
        // createFromParcel reads it first.
        out.writeInt(cardType)
        if (checkCarOrderId == null)
            out.writeInt(0)
        else
            out.writeInt(1).apply {
                out.writeInt(checkCarOrderId!!)
            }
        // Parcel.writeString accepts null and readString restores it, so the nullable String
        // fields need no presence flag of their own.
        out.writeString(checkCarOrderNo)
        out.writeString(deliveryDepartDesc)
        out.writeString(deliveryDepartImage)
        out.writeString(deliveryDepartImages)
        if (departId == null)
            out.writeInt(0)
        else
            out.writeInt(1).apply {
                out.writeInt(departId!!)
            }
        out.writeString(departName)
        if (departType == null)
            out.writeInt(0)
        else
            out.writeInt(1).apply {
                out.writeInt(departType!!)
            }
        out.writeString(departTypeImage)
        out.writeString(departTypeImages)
        if (id == null)
            out.writeInt(0)
        else
            out.writeInt(1).apply {
                out.writeInt(id!!)
            }
        out.writeString(pickUpDepartDesc)
        out.writeString(pickUpDepartImage)
        out.writeString(pickUpDepartImages)
        out.writeString(subscriptionNo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckCarInfoResponseBodies> {

            override fun createFromParcel(parcel: Parcel): CheckCarInfoResponseBodies {
                // Each nullable Int consumes one int for the flag and a second only when the flag
                // is nonzero. For example, a null departId is stored as a single 0, so the next
                // read goes to departName. Reading in any other order than writeToParcel shifts
                // every later field.
                return CheckCarInfoResponseBodies(
                    cardType = parcel.readInt(),
                    checkCarOrderId = if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                    checkCarOrderNo = parcel.readString(),
                    deliveryDepartDesc = parcel.readString(),
                    deliveryDepartImage = parcel.readString(),
                    deliveryDepartImages = parcel.readString(),
                    departId = if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                    departName = parcel.readString(),
                    departType = if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                    departTypeImage = parcel.readString(),
                    departTypeImages = parcel.readString(),
                    id = if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                    pickUpDepartDesc = parcel.readString(),
                    pickUpDepartImage = parcel.readString(),
                    pickUpDepartImages = parcel.readString(),
                    subscriptionNo = parcel.readString()
                )
            }

            // The Parcelable framework uses this to size arrays of records, and the slots start as
            // null.
            override fun newArray(size: Int): Array<CheckCarInfoResponseBodies?> {
                return arrayOfNulls(size)
            }
        }
    }

}
