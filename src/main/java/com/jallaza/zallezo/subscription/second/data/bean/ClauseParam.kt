/*
 * Wraps a single non-null clause code and moves it through a Parcel as one string.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClauseParam(
    var clauseCode: String,
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clauseCode)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ClauseParam> = object : Parcelable.Creator<ClauseParam> {
            override fun createFromParcel(source: Parcel): ClauseParam {
                // The property is non-null, so writeToParcel never writes null here, and the !!
                // below relies on the parcel having been written that way.
                val clauseCode = source.readString()
                return ClauseParam(
                    clauseCode!!
                )
            }

            override fun newArray(size: Int): Array<ClauseParam?> {
                return arrayOfNulls(size)
            }
        }
    }

}
