/*
 * Wraps a list of blood sugar readings from a search, beside a success code and a Message. Each
 * reading holds date, time, the Blood_Sugar_Code value exposed as slot, and the Blood_Sugar_Value
 * value, all as strings. Parceling writes the header, then the list size, then each reading in
 * order, and SearchBloodSugarResponseCreator consumes the same sequence to rebuild it.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchBloodSugarResponse                  constructor(
        @SerializedName("success")  val success :  Int,
        @SerializedName("message")  val message:  Message,
        @SerializedName("data") val data     :  List<Data>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(success)
        message.writeToParcel(dest, flags)
        // Each Data takes exactly four strings, so the reader uses this count to know where the
        // list ends. Three readings give the int 3 followed by twelve strings.
        writeInt(data.size)
        data.forEach { searchBloodSugarData ->
            searchBloodSugarData.writeToParcel(dest, flags)
        }
    }

    data class Data(
        @SerializedName("Date")              val date              :  String,
        @SerializedName("Time")              val time              :  String,
        @SerializedName("Blood_Sugar_Code")  val slot              :  String,
        @SerializedName("Blood_Sugar_Value") val value            :  String
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * The order must stay date, time, slot, value to line up with the positional reads in
         * SearchBloodSugarDataCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(date)
            writeString(time)
            writeString(slot)
            writeString(value)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Data> = SearchBloodSugarDataCreator()
        }
        class SearchBloodSugarDataCreator: Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data = Data(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchBloodSugarResponse> = SearchBloodSugarResponseCreator()
    }

    class SearchBloodSugarResponseCreator : Parcelable.Creator<SearchBloodSugarResponse> {
        override fun createFromParcel(parcel: Parcel): SearchBloodSugarResponse {
            val success = parcel.readInt()
            val message = Message.CREATOR.createFromParcel(parcel)
            // The size read here sets both the list's initial capacity and how many Data reads
            // follow; a size of zero yields an empty list.
            val size = parcel.readInt()
            val data = ArrayList<Data>(size).apply {
                repeat(size) {
                    add(Data.CREATOR.createFromParcel(parcel))
                }
            }

            return SearchBloodSugarResponse(
                success = success,
                message = message,
                data = data
            )
        }

        override fun newArray(size: Int): Array<SearchBloodSugarResponse?> {
            return arrayOfNulls(size)
        }

    }
}
