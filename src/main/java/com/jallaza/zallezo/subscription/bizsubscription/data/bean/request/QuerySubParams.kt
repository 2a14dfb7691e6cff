/*
 * Request body for member subscription info, pairing a member code with an array of subscription
 * status values; it is parcelled as a string followed by an int array.
 */
package com.jallaza.zallezo.subscription.bizsubscription.data.bean.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 获取会员订阅信息请求的body参数bean对象
 */
@Keep
data class QuerySubParams(
    /**会员CODE*/
    var memberCode: String = "",
    /**订阅状态*/
    val subscriptionStatus : IntArray
): Parcelable {



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberCode)
        parcel.writeIntArray(subscriptionStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuerySubParams> {
        override fun createFromParcel(parcel: Parcel): QuerySubParams {
            // Reads in the order written; the !! throw if either value comes back null, since
            // neither constructor parameter is nullable.
            return QuerySubParams(parcel.readString()!!, parcel.createIntArray()!!)
        }

        override fun newArray(size: Int): Array<QuerySubParams?> {
            return arrayOfNulls(size)
        }
    }
}
