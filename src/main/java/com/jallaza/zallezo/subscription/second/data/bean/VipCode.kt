package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 会员编码：查询证照、紧急联系人时包在 RequestParam 里发送（与 bizmine 的同名 bean 相同）。
 */
@Keep
data class VipCode(
    var vipCode: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vipCode)
    }

    companion object CREATOR: Parcelable.Creator<VipCode> {
        override fun createFromParcel(source: Parcel): VipCode {
            // A null written by writeToParcel comes back as null, not as the "" default.
            return VipCode(source.readString())
        }

        override fun newArray(size: Int): Array<VipCode?> = arrayOfNulls(size)
    }
}
