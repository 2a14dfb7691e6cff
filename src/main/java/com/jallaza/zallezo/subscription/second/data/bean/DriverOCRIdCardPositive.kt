/*
 * Holds ten nullable text fields from the front side of a driving licence OCR result, such as
 * name, dates, sex and licence type, and moves them through an Android Parcel. writeToParcel and
 * the Parcel constructor must list the fields in the same order, and CREATOR rebuilds instances
 * from a Parcel.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 驾驶证OCR识别正参数
 */
@Keep
data class DriverOCRIdCardPositive(
    var address: String? = "",              //地址 address
    var begin_date: String? = "",           //开始日期 begin_date
    var birthday: String? = "",             //出生日期 birthday
    var end_date: String? = "",             //结束日期 end_date
    var firstGetDocDate: String? = "",      //初次领证日期 firstGetDocDate
    var idcard: String? = "",               //证号 idcard
    var name: String? = "",                 //姓名 name
    var nationality: String? = "",          //国籍 nationality
    var sex: String? = "",                  //性别 sex
    var type: String? = ""                  //类型 type
) : Parcelable {
    /**
     * The Nth readString fills the Nth constructor parameter. A null written for a field comes
     * back as null rather than the "" default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Writes fields in declaration order, address first and type last. Adding a field means
     * inserting it here and in the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(begin_date)
        parcel.writeString(birthday)
        parcel.writeString(end_date)
        parcel.writeString(firstGetDocDate)
        parcel.writeString(idcard)
        parcel.writeString(name)
        parcel.writeString(nationality)
        parcel.writeString(sex)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an array of nulls of the requested size for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<DriverOCRIdCardPositive> {
        override fun createFromParcel(parcel: Parcel): DriverOCRIdCardPositive {
            return DriverOCRIdCardPositive(parcel)
        }

        override fun newArray(size: Int): Array<DriverOCRIdCardPositive?> {
            return arrayOfNulls(size)
        }
    }
}
