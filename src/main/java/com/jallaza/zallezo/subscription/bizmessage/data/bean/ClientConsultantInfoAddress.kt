/*
 * Wraps a single nullable address string so it can be passed as a Parcelable, writing and reading
 * that one string.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClientConsultantInfoAddress(
    var address:String? = ""
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientConsultantInfoAddress> = object : Parcelable.Creator<ClientConsultantInfoAddress> {
            override fun createFromParcel(`in`: Parcel): ClientConsultantInfoAddress {
                return ClientConsultantInfoAddress(
                    `in`.readString()
                )
            }

            // Gives the framework an array of nulls of the requested size, which it fills when
            // unparceling arrays of this type.
            override fun newArray(size: Int): Array<ClientConsultantInfoAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
    }
}
