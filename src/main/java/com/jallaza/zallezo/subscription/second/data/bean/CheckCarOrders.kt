/*
 * Holds one order record (mileage and charge readings, status codes, contract and reject text,
 * nested info objects and three lists) and lets Android pass it through a Parcel. writeToParcel
 * flattens every property into the Parcel in one fixed order, and CREATOR.createFromParcel reads
 * the values back in that same order to rebuild the object. Nullable Int properties carry a
 * presence marker before their value, and each list is written as a count followed by its
 * elements. Because nothing in the Parcel names the fields, any property added, removed or
 * reordered must be changed in both methods together.
 */
package com.jallaza.zallezo.subscription.second.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Tells code shrinkers such as R8 to keep this class and its members, so reflection and
 * serialization by name still find them.
 */
@Keep
data class CheckCarOrders(
    var arrivalElectricQuantity: String? = "",
    var auditStatus: Int? = 0,//审核状态
    var carCaptain: String,
    var checkCarOrderNo: String,
    var checkCarOrderId: Int? = 0,
    var contractNo: String? = "",//合同编号
    var documentType: Int? = 0,
    var id: Int? = 0,
    var inboundElectricQuantity: Int? = 0,
    var inboundMileage: Int? = 0,
    var mileageAfterArrival: Int? = 0,
    var orderStatus: Int? = 0,
    var outboundElectricQuantity: String? = "",
    var outboundMileage: String? = "",
    var outboundXc: String? = "",
    var pickupElectricQuantity: Int? = 0,  //提车电量
    var pickupMileage: Int? = 0,
    var rejectReason: String? = "",//驳回原因
    var serviceHousekeeper: String? = "",//服务管家
    var signContract: Boolean = false,
    var subscriptionNo: String? = "",//订阅编号
    var carCaptainInfo: CarCaptainInfo,
    var checkCarInfoResponseBodies: List<CheckCarInfoResponseBodies>,
    var checkServiceResponseBodies: List<CheckServiceResponseBodies>,
    var checkCarInfoFilteredBodies: List<CheckCarInfoFilteredBodies>,
    var serviceHousekeeperInfo: ServiceHousekeeperInfo,
    var modifiedTime: String? = ""
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the exact order createFromParcel reads; a single step out of place shifts every
     * later read onto the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(arrivalElectricQuantity)
        // A nullable Int is written as a marker, 0 for null or 1 for present, with the value
        // following only when present: auditStatus 3 writes 1 then 3, while null writes just 0.
        if (auditStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(auditStatus!!)
        }
        out.writeString(carCaptain)
        out.writeString(checkCarOrderNo)
        if (checkCarOrderId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(checkCarOrderId!!)
        }
        out.writeString(contractNo)
        if (documentType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(documentType!!)
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        if (inboundElectricQuantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inboundElectricQuantity!!)
        }
        if (inboundMileage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inboundMileage!!)
        }
        if (mileageAfterArrival == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(mileageAfterArrival!!)
        }
        if (orderStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderStatus!!)
        }
        out.writeString(outboundElectricQuantity)
        out.writeString(outboundMileage)
        out.writeString(outboundXc)
        if (pickupElectricQuantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pickupElectricQuantity!!)
        }
        if (pickupMileage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pickupMileage!!)
        }
        out.writeString(rejectReason)
        out.writeString(serviceHousekeeper)
        // The Boolean is stored as an Int, 1 or 0, and read back as true for any nonzero value.
        out.writeInt(if (signContract) 1 else 0)
        out.writeString(subscriptionNo)
        // Nested objects write their own fields inline, with the same flags, so their CREATOR must
        // read exactly what their writeToParcel writes.
        carCaptainInfo.writeToParcel(out, flags)
        // The size comes first so the reader knows how many elements follow: a list of two writes
        // 2 and then both elements, and an empty list writes only 0.
        out.writeInt(checkCarInfoResponseBodies.size)
        checkCarInfoResponseBodies.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(checkServiceResponseBodies.size)
        checkServiceResponseBodies.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(checkCarInfoFilteredBodies.size)
        checkCarInfoFilteredBodies.forEach {
            it.writeToParcel(out, flags)
        }
        serviceHousekeeperInfo.writeToParcel(out, flags)
        out.writeString(modifiedTime)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckCarOrders> = object : Parcelable.Creator<CheckCarOrders> {

            // Kotlin evaluates named arguments in the order they are written here, so this list's
            // order is the read order and must match writeToParcel.
            override fun createFromParcel(parcel: Parcel): CheckCarOrders {
                return CheckCarOrders(
                    arrivalElectricQuantity = parcel.readString(),
                    auditStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                    carCaptain = parcel.readString() as String,
                    checkCarOrderNo = parcel.readString() as String,
                    checkCarOrderId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    contractNo = parcel.readString(),
                    documentType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    inboundElectricQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    inboundMileage = if (parcel.readInt() == 0) null else parcel.readInt(),
                    mileageAfterArrival = if (parcel.readInt() == 0) null else parcel.readInt(),
                    orderStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                    outboundElectricQuantity = parcel.readString(),
                    outboundMileage = parcel.readString(),
                    outboundXc = parcel.readString(),
                    pickupElectricQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    pickupMileage = if (parcel.readInt() == 0) null else parcel.readInt(),
                    rejectReason = parcel.readString(),
                    serviceHousekeeper = parcel.readString(),
                    signContract = parcel.readInt() != 0,
                    subscriptionNo = parcel.readString(),
                    carCaptainInfo = CarCaptainInfo.CREATOR.createFromParcel(parcel),
                    checkCarInfoResponseBodies = ArrayList<CheckCarInfoResponseBodies>().apply {
                        // The count is read once, when the range is built, and then one element is
                        // read per pass; a count of 3 reads three elements before the next list
                        // begins.
                        for (index in 0 until parcel.readInt()) {
                            add(CheckCarInfoResponseBodies.CREATOR.createFromParcel(parcel))
                        }
                    },
                    checkServiceResponseBodies = ArrayList<CheckServiceResponseBodies>().apply {
                        for (index in 0 until parcel.readInt()) {
                            add(CheckServiceResponseBodies.CREATOR.createFromParcel(parcel))
                        }
                    },
                    checkCarInfoFilteredBodies = ArrayList<CheckCarInfoFilteredBodies>().apply {
                        for (index in 0 until parcel.readInt()) {
                            add(CheckCarInfoFilteredBodies.CREATOR.createFromParcel(parcel))
                        }
                    },
                    serviceHousekeeperInfo = ServiceHousekeeperInfo.CREATOR.createFromParcel(parcel),
                    modifiedTime = parcel.readString(),
                )
            }

            // Returns an array of nulls of the requested size, which the Parcel then fills when
            // reading arrays of this type.
            override fun newArray(size: Int): Array<CheckCarOrders?> {
                return arrayOfNulls<CheckCarOrders?>(size)
            }
        }
    }
}
