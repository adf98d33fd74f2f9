/*
 * Models an ECG record search reply that Gson builds from the JSON keys in @SerializedName: a
 * success code, a message and a list of ECG entries. Each entry holds a start time, measure type,
 * severity, result text, heart rate and image URL, all kept as strings. Parcelling writes the
 * success int, the message, the entry count and then each entry's seven strings.
 * SearchEcgResponseCreator reads them back in that order, so adding or moving a field means
 * changing Data.writeToParcel and EcgDataCreator together.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchEcgResponse(@SerializedName("success") val success : Int,
                             @SerializedName("message") val message : Message,
                             @SerializedName("data") val data : List<Data>
) : Parcelable {

    data class Data(
        @SerializedName("Row_ID") val rowId : String,
        @SerializedName("EcgStartTime") val ecgStartTime : String,
        @SerializedName("MeasureType") val measureType : String,
        @SerializedName("SeverityLevel") val severityLevel: String,
        @SerializedName("MeasurementResult") val measurementResult: String,
        @SerializedName("HR") val heartRate: String,
        @SerializedName("image_url") val imageUrl: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * These labels differ from both the property names and the JSON keys; for example,
         * severityLevel prints as result and measurementResult as resultContent.
         */
        override fun toString(): String {
            return "Data(rowID=$rowId, time=$ecgStartTime, type=$measureType, " +
                    "result=$severityLevel, resultContent=$measurementResult, heartRate=$heartRate," +
                            " imageUrl=$imageUrl)"
        }

        /**
         * Writes seven strings in constructor order, matched one for one by EcgDataCreator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(rowId)
            out.writeString(ecgStartTime)
            out.writeString(measureType)
            out.writeString(severityLevel)
            out.writeString(measurementResult)
            out.writeString(heartRate)
            out.writeString(imageUrl)
        }

        class EcgDataCreator : Parcelable.Creator<Data> {
            override fun createFromParcel(src: Parcel): Data {
                // The local names follow the toString labels, but the values reach Data by
                // position, so result becomes severityLevel and resultContent becomes
                // measurementResult. Each !! throws if a null was written into that slot.
                val rowID = src.readString()!!
                val time = src.readString()!!
                val type = src.readString()!!
                val result = src.readString()!!
                val resultContent = src.readString()!!
                val heartRate = src.readString()!!
                val imageUrl = src.readString()!!
                return Data(rowID, time, type, result, resultContent, heartRate, imageUrl)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = EcgDataCreator()
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(success)
        // The message is written inline, so the creator reads it through Message.CREATOR right
        // after the success int, not with a typed Parcel read.
        message.writeToParcel(out, flags)
        out.writeInt(data.size)
        data.forEach {
            it.writeToParcel(out,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchEcgResponse> = SearchEcgResponseCreator()
    }

    class SearchEcgResponseCreator : Parcelable.Creator<SearchEcgResponse>{

        override fun createFromParcel(parcel: Parcel): SearchEcgResponse {
            val success =parcel.readInt()
            val message = Message.CREATOR.createFromParcel(parcel)
            val data = mutableListOf<Data>()
            // Reads the count that was written before the entries; with 3 entries the loop then
            // reads 21 strings, and a count of 0 gives an empty list.
            val dataSize = parcel.readInt()
            repeat(dataSize) {
                val datum = Data.CREATOR.createFromParcel(parcel)
                data.add(datum)
            }
            return SearchEcgResponse(success, message, data)
        }

        override fun newArray(size: Int): Array<SearchEcgResponse?> = arrayOfNulls(size)

    }

}
