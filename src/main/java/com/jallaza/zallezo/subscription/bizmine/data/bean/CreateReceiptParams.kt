/*
 * Holds seven string fields for creating a receipt and writes them into a Parcel in declaration
 * order. Creator reads them back by position, so both methods must keep the same sequence.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CreateReceiptParams(
    var companyName: String? = "",
    var taxpayerNumber: String? = "",
    var openingBank: String? = "",
    var openingBankAccount: String? = "",
    var address: String? = "",
    var telephone: String = "",
    var vipCode: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Nullable properties may be written as null and come back as null. Only telephone is declared
     * non-null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(companyName)
        out.writeString(taxpayerNumber)
        out.writeString(openingBank)
        out.writeString(openingBankAccount)
        out.writeString(address)
        out.writeString(telephone)
        out.writeString(vipCode)
    }

    class Creator : Parcelable.Creator<CreateReceiptParams> {
        /**
         * The sixth read fills telephone, so it is asserted with !! and a null there throws. The
         * other reads pass null straight through to their nullable parameters.
         */
        override fun createFromParcel(source: Parcel): CreateReceiptParams {
            return CreateReceiptParams(
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString()!!,
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<CreateReceiptParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateReceiptParams> = Creator()
    }
}
