/*
 * Wraps a list of blood pressure readings returned by a search, plus the usual success code and
 * Message. Each reading keeps date, time, SYS, DIA and heart rate as strings. The response writes
 * its header, then a count, then each reading in turn, and SearchBloodPressureResponseCreator
 * reads the same sequence back to rebuild the list.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchBloodPressureResponse               constructor(
        @SerializedName("success")  val success :  Int,
        @SerializedName("message")  val message:  Message,
        @SerializedName("data") val data     :  List<Data>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(success)
        message.writeToParcel(dest, flags)
        // The count tells the reader how many five-string Data blocks follow, since the blocks
        // have no terminator. With two readings the parcel holds the int 2 followed by ten
        // strings.
        writeInt(data.size)
        data.forEach { SearchBloodPressureData ->
            SearchBloodPressureData.writeToParcel(dest, flags)
        }
    }

    data class Data (
            @SerializedName("Date")  val date        :  String,
            @SerializedName("Time")  val time           :  String,
            @SerializedName("SYS")  val sys             :  String,
            @SerializedName("DIA")  val dia             :  String,
            @SerializedName("Heart_Rate")  val heartRate :  String
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * Field order here must match SearchBloodPressureDataCreator, which passes its five reads
         * to the constructor by position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(date)
            writeString(time)
            writeString(sys)
            writeString(dia)
            writeString(heartRate)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Data> = SearchBloodPressureDataCreator()
        }
        class SearchBloodPressureDataCreator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data = Data(
                parcel.readString()!!,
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
        @JvmField val CREATOR: Parcelable.Creator<SearchBloodPressureResponse> = SearchBloodPressureResponseCreator()
    }

    class SearchBloodPressureResponseCreator : Parcelable.Creator<SearchBloodPressureResponse> {
        override fun createFromParcel(parcel: Parcel): SearchBloodPressureResponse {
            val success = parcel.readInt()
            val message = Message.CREATOR.createFromParcel(parcel)
            // An empty list was written as 0, so repeat runs zero times and an empty list comes
            // back.
            val size = parcel.readInt()
            // The count is also the ArrayList's initial capacity, so the adds that follow never
            // resize it.
            val data = ArrayList<Data>(size).apply {
                repeat(size) {
                    add(Data.CREATOR.createFromParcel(parcel))
                }
            }

            return SearchBloodPressureResponse(
                success = success,
                message = message,
                data = data
            )
        }

        override fun newArray(size: Int): Array<SearchBloodPressureResponse?> {
            return arrayOfNulls(size)
        }

    }
}
