/*
 * Holds a diet search result that Gson fills from JSON by the @SerializedName keys, and lets it be
 * passed between Android components as a Parcel. The outer writeToParcel writes the success code,
 * then hands the same parcel to Message and to each Data item in turn. CREATOR.createFromParcel
 * reads the values back in exactly that sequence. Nested objects are written with no type marker,
 * so the reader calls each nested CREATOR directly. Any field change must be made to the writer
 * and the reader together.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchDietResponse(
    @SerializedName("success")
    val success: Int,
    @SerializedName("message")
    val message: Message,
    @SerializedName("data")
    val data: List<Data>
) : Parcelable {
    /**
     * The parcel holds the success int, two message strings, the item count, then seven strings
     * per item; two items give 1 int, 2 strings, 1 int and 14 strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(success)
        message.writeToParcel(parcel, flags)
        // The count goes before the items so the reader knows how many to read back; an empty list
        // writes 0 and nothing after it.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the outer class the static CREATOR field that Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<SearchDietResponse> {
        override fun createFromParcel(parcel: Parcel): SearchDietResponse {
            val success = parcel.readInt()
            val message = Message.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            // Capacity is preset from the stored count; with 0 the repeat runs zero times and an
            // empty list is returned.
            val data = ArrayList<Data>(size)
            repeat(size) {
                data.add(Data.CREATOR.createFromParcel(parcel))
            }
            return SearchDietResponse(success, message, data)
        }

        override fun newArray(size: Int): Array<SearchDietResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("Date")
        val date: String,
        @SerializedName("Time")
        val time: String,
        @SerializedName("Period")
        val period: String,
        @SerializedName("Content")
        val content: String,
        @SerializedName("Picture_path")
        val picturePath: String,
        @SerializedName("Picture_num")
        val picture_num: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(date)
            parcel.writeString(time)
            parcel.writeString(period)
            parcel.writeString(content)
            parcel.writeString(picturePath)
            parcel.writeString(picture_num)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Arguments are read in constructor order, which equals the write order above;
                // each !! throws NullPointerException if the parcel yields a null string.
                return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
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
                // The first string read is ch and the second en, mirroring writeToParcel.
                return Message(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }
    }
}
