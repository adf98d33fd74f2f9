/*
 * Holds a sleep search result that Gson decodes from JSON and that is parceled by hand: a status
 * integer, a Message and a list of Data records. Each Data record has four duration strings plus a
 * status list and a status time list kept as raw strings. The list is parceled as a count followed
 * by each record, so the reader knows how many entries to rebuild.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchSleepResponse (
    @SerializedName("success")
    val success: Int,
    @SerializedName("message")
    val message: Message,
    @SerializedName("data")
    val data: List<Data>
    ) : Parcelable{

    /**
     * Property names differ from the JSON keys, e.g. lightTime comes from "shallow_duration" and
     * timeList from "status_time_list".
     */
    data class Data(
        @SerializedName("awake_duration")
        val awakeTime: String,
        @SerializedName("shallow_duration")
        val lightTime: String,
        @SerializedName("deep_duration")
        val deepTime: String,
        @SerializedName("rem_duration")
        val remTime: String,
        @SerializedName("status_list")
        val statusList: String,
        @SerializedName("status_time_list")
        val timeList: String
    ) :  Parcelable {
        /**
         * Reads the six strings in writeToParcel order; a null value makes !! throw
         * NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(awakeTime)
                writeString(lightTime)
                writeString(deepTime)
                writeString(remTime)
                writeString(statusList)
                writeString(timeList)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Mirrors writeToParcel: after the integer and the Message it reads the count, then calls
     * Data.createFromParcel that many times. For two records the parcel holds success, the Message
     * fields, the count 2 and then six strings per record, twelve strings in all.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Message.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { count ->
            ArrayList<Data>(count).apply {
                repeat(count) {
                    add(Data.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(success)
            message.writeToParcel(parcel, flags)
            // This size is the count the constructor reads to size its ArrayList and drive its
            // loop.
            writeInt(data.size)
            // Inside the loop, data names the current element, which shadows the list property.
            for (data in data) {
                data.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchSleepResponse> {
        override fun createFromParcel(parcel: Parcel): SearchSleepResponse {
            return SearchSleepResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchSleepResponse?> {
            return arrayOfNulls(size)
        }
    }

}
