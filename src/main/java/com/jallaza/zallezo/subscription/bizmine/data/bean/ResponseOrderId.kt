/*
 * Carries a single nullable order id string across a Parcel as one writeString/readString pair.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ResponseOrderId(
    var id:String? = ""
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :Parcelable.Creator<ResponseOrderId>{
        override fun createFromParcel(parcel: Parcel): ResponseOrderId {
            // The named argument overrides the empty-string default, so a null written id is read
            // back as null.
            return ResponseOrderId(id = parcel.readString())
        }

        override fun newArray(size: Int): Array<ResponseOrderId?> {
            return arrayOfNulls(size)
        }

    }

}
