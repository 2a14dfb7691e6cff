/*
 * Carries one name and amount pair as strings and makes it Parcelable, writing amount first and
 * then name, and reading them back in that order; either value may be null.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AmountDetailList(
    var amount: String? = "",
    var name: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order here must stay in step with the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmountDetailList> {
        override fun createFromParcel(parcel: Parcel): AmountDetailList {
            return AmountDetailList(parcel)
        }

        override fun newArray(size: Int): Array<AmountDetailList?> {
            return arrayOfNulls(size)
        }
    }
}
