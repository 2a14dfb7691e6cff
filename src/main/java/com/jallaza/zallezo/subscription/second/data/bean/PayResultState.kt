/*
 * Holds a payment result, made up of a nullable integer state and a description, and parcels it.
 * The state is written behind a presence flag so that null survives the round trip, and the
 * Creator reads the flag before deciding whether a state value follows.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PayResultState(
    var payState: Int? = 0,
    var desc: String? = ""
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable state value
        val state = payState
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, payState 2 writes 1 then 2, while null writes only a single 0.
            parcel.writeInt(state)
        }
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayResultState> = Creator()
    }

    class Creator : Parcelable.Creator<PayResultState> {
        override fun createFromParcel(parcel: Parcel): PayResultState {
            return PayResultState(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayResultState?> {
            return arrayOfNulls(size)
        }
    }
}
