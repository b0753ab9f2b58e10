/*
 * Parses the warm-box flag and the vehicle type list, and the companion object keeps both in the
 * default MMKV store. saveTransport writes the list as Gson JSON and getSaveTransport reads it
 * back. saveWarmBox and getWarmBox hold the flag as a separate int, apart from the instance field.
 * The two remove methods clear each key on its own.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.vellalor.legwork_new.global.base.BasicBean
import com.vellalor.legwork_new.utils.GsonUtils
import com.tencent.mmkv.MMKV
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransportBean(
        @SerializedName("IsWarmBox")
        var isWarmBox: Int = 0,
        @SerializedName("VehicleTypeList")
        val vehicleTypeList: List<VehicleTypeListItem>?
) :  BasicBean() ,Parcelable{
        /**
         * Only the value 1 counts as true; 0, 2 or any other number gives false.
         */
        fun isCanWarmBox() : Boolean{
                return isWarmBox == 1
        }
        companion object {
                private const val KEY_TRANSPORTBEAN = "TRANSPORT_LIST"
                private const val KEY_WARMBOX = "KEY_WARMBOX"
                /**
                 * Gson also writes each item's select value, so the selection state is saved with
                 * the list.
                 */
                fun saveTransport(transportBeans: List<VehicleTypeListItem>) {
                        val gson = GsonUtils.getInstance().toJson(transportBeans)
                        MMKV.defaultMMKV().putString(KEY_TRANSPORTBEAN, gson)
                }

                @JvmStatic
                fun getSaveTransport(): List<VehicleTypeListItem>? {
                        try {
                                // With nothing saved the default is an empty string, which Gson
                                // parses to null, so the caller gets null rather than an empty
                                // list.
                                val mmkvString = MMKV.defaultMMKV()?.getString(KEY_TRANSPORTBEAN, "")
                                val t = object : TypeToken<List<VehicleTypeListItem>>() {}.type
                                var benList: List<VehicleTypeListItem>? = null
                                when {
                                        mmkvString != null -> {
                                                benList = GsonUtils.getInstance().fromJson(mmkvString, t)
                                        }
                                }
                                return benList
                        } catch (e: Exception) {
                        }
                        // Reached only when reading or parsing throws, for example on malformed
                        // JSON.
                        return ArrayList()
                }

                fun saveWarmBox(status: Int) {
                        MMKV.defaultMMKV().putInt(KEY_WARMBOX,status)
                }

                fun getWarmBox(): Int {
                        // Gives 0 when no flag was saved; the !! throws if defaultMMKV() returns
                        // null.
                        return MMKV.defaultMMKV()?.getInt(KEY_WARMBOX, 0)!!
                }

                fun removeTransport() {
                        MMKV.defaultMMKV().remove(KEY_TRANSPORTBEAN)
                }

                fun removeWarmBox() {
                        MMKV.defaultMMKV().remove(KEY_WARMBOX)
                }

        }
}
