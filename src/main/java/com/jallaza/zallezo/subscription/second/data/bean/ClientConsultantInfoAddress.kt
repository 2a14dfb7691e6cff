/*
 * Holds one nullable address string and moves it through a Parcel. writeToParcel writes that
 * single string and CREATOR reads it back, so a null address and an empty address each survive the
 * round trip unchanged.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClientConsultantInfoAddress(
    var address: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ClientConsultantInfoAddress> = object : Parcelable.Creator<ClientConsultantInfoAddress> {
            override fun createFromParcel(source: Parcel): ClientConsultantInfoAddress {
                // A null written by writeToParcel comes back as null, not as the empty default.
                val address = source.readString()
                return ClientConsultantInfoAddress(address)
            }

            override fun newArray(size: Int): Array<ClientConsultantInfoAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

}
