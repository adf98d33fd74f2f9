/*
 * Carries a uric-acid query result mapped from JSON by Gson and flattens it into an Android Parcel
 * so it can be passed between components. The parent writes success, the message and a record
 * count, then each Data writes rowID, date, time and value as strings. The CREATOR objects rebuild
 * everything by reading in that exact order. Reordering or adding a field on only one side shifts
 * every later read.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 尿酸查詢response
 */

data class SearchUricAcidResponse(
    @SerializedName("success") val success: Int,
    @SerializedName("message") val message: Message,
    @SerializedName("data") val data: List<Data>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.success)
        this.message.writeToParcel(parcel, flags)
        // The size is written ahead of the items; for two records the parcel holds the success
        // int, the message, 2, then eight strings.
        this.data.let { listData ->
            parcel.writeInt(listData.size)
            listData.forEach { data ->
                data.writeToParcel(parcel, flags)
            }
        }
    }

    data class Data(
        @SerializedName("Row_ID") val rowID: String,
        @SerializedName("Date") val date: String,
        @SerializedName("Time") val time: String,
        @SerializedName("Value") val value: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.rowID)
            parcel.writeString(this.date)
            parcel.writeString(this.time)
            parcel.writeString(this.value)
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val rowID: String = parcel.readString()!!
                val date: String = parcel.readString()!!
                val time: String = parcel.readString()!!
                val value: String = parcel.readString()!!
                return Data(
                    rowID,
                    date,
                    time,
                    value
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchUricAcidResponse> {
        override fun createFromParcel(parcel: Parcel): SearchUricAcidResponse {
            val success: Int = parcel.readInt()
            // Message.createFromParcel must consume exactly what message.writeToParcel produced,
            // or the count read next comes from the wrong position.
            val message: Message = Message.createFromParcel(parcel)
            val dataSize: Int = parcel.readInt()
            // The size only presets capacity; a corrupted negative count would make the ArrayList
            // constructor throw IllegalArgumentException.
            val data = ArrayList<Data>(dataSize)
            repeat(dataSize) {
                data.add(Data.createFromParcel(parcel))
            }
            return SearchUricAcidResponse(
                success,
                message,
                data
            )
        }

        override fun newArray(size: Int): Array<SearchUricAcidResponse?> {
            return arrayOfNulls(size)
        }
    }
}
