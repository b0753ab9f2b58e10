/*
 * Gson-mapped account data holding the balance and the receipt QR value, both kept as strings with
 * no defaults, and parcelable through Parcelize.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountBalanceBean (

	@SerializedName("Balance") val balance : String,
	@SerializedName("ReceiptQR") val receiptQR : String
) : BasicBean(),Parcelable
