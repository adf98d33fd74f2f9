/*
 * Wraps a cholesterol search reply from JSON, with success, Message and a list of readings, and
 * makes it parcelable. Writing puts out the success int, the Message, the list size and then each
 * reading. Reading consumes them in that order and rebuilds the list from the stored size.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchCholesterolResponse(
    @SerializedName("success")
    val success :Int,

    @SerializedName("message")
    val message :Message,

    @SerializedName("data")
    val data :List<Data>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SearchCholesterolResponse> {
        override fun createFromParcel(parcel: Parcel): SearchCholesterolResponse {
            return SearchCholesterolResponse(
                parcel.readInt(),
                Message.createFromParcel(parcel),
                List<Data>(parcel.readInt()) {
                    Data.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<SearchCholesterolResponse?> {
            return arrayOfNulls(size)

        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(success)
            message.writeToParcel(out, flags)
            // The list size goes first so that createFromParcel can allocate and fill a list of
            // that length.
            writeInt(data.size)
            data.forEach { it.writeToParcel(out, flags) }
        }
    }

    /**
     * Each reading keeps its row id, date, time and value as strings exactly as received, and Gson
     * reads the JSON keys with the capital letters shown.
     */
    data class Data(
        @SerializedName("Row_ID")
        val rowID :String,
        @SerializedName("Date")
        val date :String,
        @SerializedName("Time")
        val time :String,
        @SerializedName("Value")
        val value :String
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    return Data(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The order rowID, date, time, value must stay identical to the reads in CREATOR.
                out.run {
                    writeString(rowID)
                    writeString(date)
                    writeString(time)
                    writeString(value)
                }
            }
        }

}
