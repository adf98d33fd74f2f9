package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as dj3

/**
 * One sleep search result: a status code, a Message and a list of Data records.
 */
data class SearchSleepResponse (
    @dj3("success")
    val success: Int,
    @dj3("message")
    val message: Message,
    @dj3("data")
    val data: List<Data>
    ) : Parcelable{

    data class Data(
        @dj3("awake_duration")
        val awakeTime: String,
        @dj3("shallow_duration")
        val lightTime: String,
        @dj3("deep_duration")
        val deepTime: String,
        @dj3("rem_duration")
        val remTime: String,
        @dj3("status_list")
        val statusList: String,
        @dj3("status_time_list")
        val timeList: String
    ) :  Parcelable {
        /**
         * Six strings are read by position, matching writeToParcel, and the !! fails on any null
         * that was written.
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
     * After success and the Message comes an Int count, and the reader builds exactly that many
     * Data entries. An empty list round-trips as a count of zero.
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

    /**
     * The list size is written before the elements so the constructor knows how many Data records
     * follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(success)
            message.writeToParcel(parcel, flags)
            writeInt(data.size)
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
