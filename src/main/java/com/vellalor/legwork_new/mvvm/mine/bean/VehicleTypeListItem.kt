/*
 * One vehicle type from the transport list, plus a mutable select flag that has no JSON name of
 * its own and defaults to 0.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VehicleTypeListItem(
    @SerializedName("TransportTypeName")
    val transportTypeName: String = "",
    @SerializedName("TransportTypeId")
    val transportTypeId: String = "",
    var select: Int = 0
): BasicBean(),Parcelable
