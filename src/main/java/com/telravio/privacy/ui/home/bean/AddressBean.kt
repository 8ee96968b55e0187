package com.telravio.privacy.ui.home.bean

import android.os.Parcel
import android.os.Parcelable

/** A place: its name, address, position and POI id. */
data class AddressBean(
    var addressName: String? = null,
    var addressDetail: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var poiId: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressName)
        dest.writeString(addressDetail)
        dest.writeValue(lat)
        dest.writeValue(lng)
        dest.writeString(poiId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AddressBean> {
        override fun createFromParcel(p: Parcel) = AddressBean(
            p.readString(), p.readString(),
            p.readValue(Double::class.java.classLoader) as Double?,
            p.readValue(Double::class.java.classLoader) as Double?,
            p.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<AddressBean>(size)
    }
}

/** A place picked for slot [type] (0 home, 1 company, 4 / 5 favourites). */
data class AddressBeanEvent(
    val type: Int,
    val addressName: String?,
    val addressDetail: String?,
    val lat: Double?,
    val lng: Double?,
    val poiId: String?,
)
