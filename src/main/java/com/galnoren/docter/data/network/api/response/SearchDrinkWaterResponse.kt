/*
 * Holds a drinking-water search result that Gson fills from JSON, and lets it be passed as a
 * Parcel. The outer object writes its success code, then lets Message and each Data item append
 * their strings to the same parcel. createFromParcel reads them back in the same sequence, calling
 * the nested CREATORs directly because no type marker is stored. Writer and reader must stay in
 * step field by field.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchDrinkWaterResponse(
    @SerializedName("success")
    val success: Int,
    @SerializedName("message")
    val message: Message,
    @SerializedName("data")
    val data: List<Data>
) : Parcelable {
    /**
     * The parcel holds the success int, two message strings, the count, then date, time and
     * drinkingWater per item; three items give 1 int, 2 strings, 1 int and 9 strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(success)
        message.writeToParcel(parcel, flags)
        // Writing the size first lets createFromParcel know how many three-string groups follow;
        // an empty list writes 0.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchDrinkWaterResponse> {
        override fun createFromParcel(parcel: Parcel): SearchDrinkWaterResponse {
            val success = parcel.readInt()
            // Message was written inline by its own writeToParcel, so its CREATOR reads the next
            // two strings here.
            val message = Message.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            // Capacity comes from the stored count; a count of 0 yields an empty list.
            val data = ArrayList<Data>(size)
            repeat(size) {
                data.add(Data.CREATOR.createFromParcel(parcel))
            }
            return SearchDrinkWaterResponse(success, message, data)
        }

        override fun newArray(size: Int): Array<SearchDrinkWaterResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * drinkingWater keeps the raw string from the Drinking_Water key; no number is parsed here.
     */
    data class Data(
        @SerializedName("Date")
        val date: String,
        @SerializedName("Time")
        val time: String,
        @SerializedName("Drinking_Water")
        val drinkingWater: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
            parcel.writeString(time)
            parcel.writeString(drinkingWater)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // The three reads follow the constructor order, which matches writeToParcel; !!
                // throws if a null string is read.
                return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Message(
        @SerializedName("ch")
        val ch: String,
        @SerializedName("en")
        val en: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ch)
            parcel.writeString(en)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                return Message(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }
    }
}
