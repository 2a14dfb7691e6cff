/*
 * Carries company billing details, a Vip code and an id as nullable strings, and moves them
 * between Android components by writing all eight fields into a Parcel and rebuilding them through
 * CREATOR. The parcel constructor and writeToParcel must keep the same field order.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class EditReceiptParams(
    /**
     * 企业名称
     */
    var companyName: String? = "",
    /**
     * 纳税人识别号
     */
    var taxpayerNumber: String? = "",
    /**
     * 开户银行
     */
    var openingBank: String? = "",
    /**
     * 开户账号
     */
    var openingBankAccount: String? = "",
    /**
     * 地址
     */
    var address: String? = "",
    /**
     * 电话
     */
    var telephone: String? = "",
    /**
     * Vip 编码
     */
    var vipCode: String? = "",
    /**
     * id
     */
    var id: String?
):Parcelable {
    /**
     * Reads the eight strings in the exact order writeToParcel wrote them. A field written as null
     * comes back as null, not as the empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Adding, removing or reordering a field here needs the same change in the parcel constructor,
     * or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeString(taxpayerNumber)
        parcel.writeString(openingBank)
        parcel.writeString(openingBankAccount)
        parcel.writeString(address)
        parcel.writeString(telephone)
        parcel.writeString(vipCode)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditReceiptParams> {
        override fun createFromParcel(parcel: Parcel): EditReceiptParams {
            return EditReceiptParams(parcel)
        }

        override fun newArray(size: Int): Array<EditReceiptParams?> {
            return arrayOfNulls(size)
        }
    }

}
