/*
 * Carries a result string together with an index and two int markers, isFinished and isDeleted, as
 * a Parcelable.
 */
package com.zallezo.sdk.ditto.webviewui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PlateNoKeyboradEvent(
    val result: String? = "",
    val index: Int = 0,
    val isFinished: Int = 0,
    val isDeleted: Int = 0,
) : Parcelable {
    /**
     * Writes the string and then three ints; createFromParcel reads them in the same order, so
     * result "AB1", index 2, isFinished 0 and isDeleted 1 come back unchanged.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(result)
        out.writeInt(index)
        // isFinished and isDeleted are plain ints rather than booleans, so any written value, not
        // just 0 or 1, is kept as it is.
        out.writeInt(isFinished)
        out.writeInt(isDeleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator() : Parcelable.Creator<PlateNoKeyboradEvent> {
        override fun createFromParcel(parcel: Parcel): PlateNoKeyboradEvent {
            return PlateNoKeyboradEvent(
                parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlateNoKeyboradEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlateNoKeyboradEvent> = Creator()
    }


}
