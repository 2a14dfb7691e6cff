/*
 * Holds one receipt order line of a voucher and packs it into or rebuilds it from an Android
 * Parcel, with both directions using the same field order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReceiptOrderResponseBodies(
     var amount: Float? = 0f,
     var collection: String? = "",
     var remark: String? = "", // 备注信息
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptOrderResponseBodies> = Creator()
    }

    class Creator : Parcelable.Creator<ReceiptOrderResponseBodies> {
        /**
         * Reads the amount flag first, then the float only when the flag is nonzero, then the two
         * strings.
         */
        override fun createFromParcel(parcel: Parcel) = ReceiptOrderResponseBodies(
            if (parcel.readInt() == 0) null else { parcel.readFloat() },
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ReceiptOrderResponseBodies>(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, 2.5f writes 1 then 2.5, while null writes only 0; the order here must match
        // createFromParcel.
        if (amount == null) out.writeInt(0) else { out.writeInt(1); out.writeFloat(amount!!) }
        out.writeString(collection)
        out.writeString(remark)
    }
}
