/*
 * Parcelable key model. writeToParcel stores keyNum, then type, then canSelect as an int 1 or 0,
 * and CREATOR reads them back in that same order.
 */
package com.zallezo.lib.ui.widget.plateno

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class KeyBoardData(val keyNum: String, var type: Int = 1, var canSelect: Boolean = true) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyNum)
        parcel.writeInt(type)
        parcel.writeInt(if (canSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KeyBoardData> {
            override fun createFromParcel(parcel: Parcel): KeyBoardData {
                // The !! makes reading throw if the parcel holds a null string where keyNum is
                // expected. A nonzero int restores canSelect as true.
                return KeyBoardData(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<KeyBoardData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
