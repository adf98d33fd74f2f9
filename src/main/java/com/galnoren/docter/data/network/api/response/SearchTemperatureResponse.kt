/*
 * Holds a body-temperature query result that Gson maps from JSON through the SerializedName keys,
 * and lets it travel inside an Android Parcel. The writer puts down the success int, then the
 * message, then the entry count, then each Data's three strings. The CREATOR companions read the
 * same values back in the same order, so any change to one side must be mirrored on the other.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 體溫查詢response
 */

data class SearchTemperatureResponse(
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
        // The count goes ahead of the entries so createFromParcel knows how many Data records to
        // read; an empty list writes 0 and reads back as an empty list.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    data class Data(
        @SerializedName("Date") val date: String,
        @SerializedName("Time") val time: String,
        @SerializedName("Body_Temperature") val temperature: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.date)
            parcel.writeString(this.time)
            parcel.writeString(this.temperature)
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Each string must have been written non-null; a null read makes the !! throw
                // NullPointerException and the whole parcel read fails.
                val date = parcel.readString()!!
                val time = parcel.readString()!!
                val temperature = parcel.readString()!!
                return Data(
                    date,
                    time,
                    temperature
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchTemperatureResponse> {
        override fun createFromParcel(parcel: Parcel): SearchTemperatureResponse {
            val success: Int = parcel.readInt()
            val message: Message = Message.createFromParcel(parcel)
            val dataSize: Int = parcel.readInt()
            val data = ArrayList<Data>(dataSize)
            repeat(dataSize) {
                data.add(Data.createFromParcel(parcel))
            }
            return SearchTemperatureResponse(
                success,
                message,
                data
            )
        }

        override fun newArray(size: Int): Array<SearchTemperatureResponse?> {
            return arrayOfNulls(size)
        }
    }
}
