/*
 * Carries a single nullable address string across a Parcel as one writeString/readString pair.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QueryCommonQuestionForH5Data(
    var address: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<QueryCommonQuestionForH5Data> {
        override fun createFromParcel(parcel: Parcel): QueryCommonQuestionForH5Data {
            // A null address is read back as null rather than the empty-string default, because
            // the read value is passed explicitly.
            return QueryCommonQuestionForH5Data(parcel.readString())
        }

        override fun newArray(size: Int): Array<QueryCommonQuestionForH5Data?> {
            return arrayOfNulls(size)
        }
    }
}
