/*
 * Models a urine-output query result decoded from JSON by Gson and makes it Parcelable so it can
 * be passed between Android components. It declares its own nested Message holding two strings, ch
 * and en, and inside this class that nested type is what Message refers to. The outer writer emits
 * success, the message's two strings, the record count and then three strings per Data. Each
 * CREATOR reads them back in the same order.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 尿尿查詢response
 */

data class SearchUrineResponse(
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
        // Three strings per record follow the count, so a single record fills the parcel as
        // success, ch, en, 1, date, time, urine.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    data class Message(
        @SerializedName("ch") val ch: String,
        @SerializedName("en") val en: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The ch-then-en order here must match the reads in createFromParcel below, since Parcel
         * values carry no names.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.ch)
            parcel.writeString(this.en)
        }

        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                // A null string in the parcel makes !! throw NullPointerException, so both message
                // strings must be non-null when written.
                val ch: String = parcel.readString()!!
                val en: String = parcel.readString()!!
                return Message(
                    ch,
                    en
                )
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Data(
        @SerializedName("Date") val date: String,
        @SerializedName("Time") val time: String,
        @SerializedName("Urine_output") val urine: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.date)
            parcel.writeString(this.time)
            parcel.writeString(this.urine)
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val date: String = parcel.readString()!!
                val time: String = parcel.readString()!!
                val urine: String = parcel.readString()!!
                return Data(
                    date,
                    time,
                    urine
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchUrineResponse> {
        override fun createFromParcel(parcel: Parcel): SearchUrineResponse {
            val success: Int = parcel.readInt()
            // Resolves to the nested Message above, so the parent's read stays matched to the
            // two-string layout written by Message.writeToParcel.
            val message: Message = Message.createFromParcel(parcel)
            val dataSize: Int = parcel.readInt()
            val data = ArrayList<Data>(dataSize)
            repeat(dataSize) {
                data.add(Data.createFromParcel(parcel))
            }
            return SearchUrineResponse(
                success,
                message,
                data
            )
        }

        override fun newArray(size: Int): Array<SearchUrineResponse?> {
            return arrayOfNulls(size)
        }
    }
}
