/*
 * Carries a single nullable logType value and parcels it as one string, so writeToParcel and
 * createFromParcel each handle just that field.
 */
package com.jallaza.zallezo.subscription.bizmessage.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BaseRecordRequest(
    var logType: String? = "",

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseRecordRequest> {
        override fun createFromParcel(parcel: Parcel): BaseRecordRequest {
            // The one string is read back as written, so a null logType stays null.
            return BaseRecordRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<BaseRecordRequest?> {
            return arrayOfNulls(size)
        }
    }
}
