/*
 * A check-car order record that can be passed between Android components in a Parcel. The private
 * constructor reads the fields in exactly the order that writeToParcel writes them, so any added,
 * removed or reordered field must change both places together. Nullable Ints carry a presence
 * flag, each nested object serializes itself in place, and each list is preceded by its size. The
 * CREATOR companion is the entry point the platform calls to rebuild instances and arrays.
 */
package com.jallaza.zallezo.subscription.bizmine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, since instances
 * are rebuilt by reflection-free Parcel reads and may also be mapped by field name.
 */
@Keep
data class CheckCarOrders(
    var arrivalElectricQuantity: String? = "",
    var auditStatus: Int? = 0,
    var carCaptain: String,
    var checkCarOrderNo: String,
    var checkCarOrderId: Int? = 0,
    var contractNo: String? = "",
    var documentType: Int? = 0,
    var id: Int? = 0,
    var inboundElectricQuantity: Int? = 0,
    var inboundMileage: Int? = 0,
    var mileageAfterArrival: Int? = 0,
    var orderStatus: Int? = 0,
    var outboundElectricQuantity: String? = "",
    var outboundMileage: String? = "",
    var outboundXc: String? = "",
    var pickupElectricQuantity: Int? = 0,
    var pickupMileage: Int? = 0,
    var rejectReason: String? = "",
    var serviceHousekeeper: String? = "",
    var signContract: Boolean = false,
    var subscriptionNo: String? = "",
    var carCaptainInfo: CarCaptainInfo,
    var checkCarInfoResponseBodies: List<CheckCarInfoResponseBodies>,
    var checkServiceResponseBodies: List<CheckServiceResponseBodies>,
    var checkCarInfoFilteredBodies: List<CheckCarInfoFilteredBodies>,
    var serviceHousekeeperInfo: ServiceHousekeeperInfo,
    var modifiedTime: String? = "",
):Parcelable {
    /**
     * Arguments follow the primary constructor's parameter order, which is also the write order.
     * carCaptain and checkCarOrderNo use !!, so a null string in either slot throws
     * NullPointerException instead of producing an object. The other String fields come back null
     * if null was written, not as the "" default.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        CarCaptainInfo.CREATOR.createFromParcel(parcel),
        arrayListOf<CheckCarInfoResponseBodies>().apply {
            // The count written just before the elements controls the loop. For example, a stored
            // 2 reads exactly two bodies, and a stored 0 yields an empty list while consuming
            // nothing further.
            repeat(parcel.readInt()) {
                add(CheckCarInfoResponseBodies.CREATOR.createFromParcel(parcel))
            }
        },
        arrayListOf<CheckServiceResponseBodies>().apply {
            repeat(parcel.readInt()) {
                add(CheckServiceResponseBodies.CREATOR.createFromParcel(parcel))
            }
        },
        arrayListOf<CheckCarInfoFilteredBodies>().apply {
            repeat(parcel.readInt()) {
                add(CheckCarInfoFilteredBodies.CREATOR.createFromParcel(parcel))
            }
        },
        ServiceHousekeeperInfo.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arrivalElectricQuantity)
        // Nullable ints are written as a presence flag followed by the value when present
        auditStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(carCaptain)
        parcel.writeString(checkCarOrderNo)
        // For example, an id of 5 writes 1 then 5, so the reader sees 1 and reads 5. A null writes
        // a single 0, and the reader skips the second read, keeping later fields aligned.
        checkCarOrderId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(contractNo)
        documentType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        inboundElectricQuantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        inboundMileage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        mileageAfterArrival?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        orderStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(outboundElectricQuantity)
        parcel.writeString(outboundMileage)
        parcel.writeString(outboundXc)
        pickupElectricQuantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        pickupMileage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(rejectReason)
        parcel.writeString(serviceHousekeeper)
        // A Boolean is stored as 1 or 0 and restored with != 0, so any nonzero value reads as
        // true.
        parcel.writeInt(if (signContract) 1 else 0)
        parcel.writeString(subscriptionNo)
        // Nested objects are written without a null marker because the properties are non-null,
        // and the reader calls the matching CREATOR at the same position.
        carCaptainInfo.writeToParcel(parcel, flags)
        // The size must come before the elements so the reader's repeat knows how many to consume.
        parcel.writeInt(checkCarInfoResponseBodies.size)
        checkCarInfoResponseBodies.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(checkServiceResponseBodies.size)
        checkServiceResponseBodies.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(checkCarInfoFilteredBodies.size)
        checkCarInfoFilteredBodies.forEach {
            it.writeToParcel(parcel, flags)
        }
        serviceHousekeeperInfo.writeToParcel(parcel, flags)
        // Written last to match the constructor's final readString. Appending new fields after it
        // keeps earlier positions unchanged.
        parcel.writeString(modifiedTime)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CheckCarOrders> {
        override fun createFromParcel(parcel: Parcel): CheckCarOrders {
            return CheckCarOrders(parcel)
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<CheckCarOrders?> {
            return arrayOfNulls(size)
        }
    }
}
