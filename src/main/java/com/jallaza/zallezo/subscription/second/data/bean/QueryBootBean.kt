/*
 * Carries query parameters (a city, two string lists, an id and a subscription type id) and
 * parcels them for passing between Android components, writing and reading fields in the same
 * fixed order.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QueryBootBean(
    var city: String? = "",
    var comps: MutableList<String>,
    var typeIds: MutableList<String>,
    var id: String? = "",
    var subscriptionTypeId: String? = "2"
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The lists go out with writeStringList so createStringArrayList can rebuild them as
     * ArrayLists with their element order kept.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(city)
        writeStringList(comps)
        writeStringList(typeIds)
        writeString(id)
        writeString(subscriptionTypeId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryBootBean> = object : Parcelable.Creator<QueryBootBean> {
            // The restored subscriptionTypeId is whatever was written, null included; the "2"
            // default applies only to direct construction.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                QueryBootBean(
                    readString(), createStringArrayList(), createStringArrayList(),
                    readString(), readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<QueryBootBean>(size)
        }
    }
}
