/*
 * Models a heart rate variability search reply that Gson maps from JSON: a success code, a message
 * and a list of entries. Each entry holds mental stress, fatigue, compressive ability and
 * adjustment ability as strings. writeToParcel emits the success int, the message, a count and
 * then four strings per entry. SearchHRVResponseCreator consumes these in the same order to
 * rebuild the reply.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchHRVResponse(
    @SerializedName("success") val success: Int,
    @SerializedName("message") val message: Message,
    @SerializedName("data") val data: List<Data>
) : Parcelable {


    data class Data(
            @SerializedName("mental_stress") val mentalStress: String,
            @SerializedName("fatigue") val fatigue: String,
            @SerializedName("compressive_ability") val compressiveAbility: String,
            @SerializedName("adjustment_ability") val adjustmentAbility: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Prints compressiveAbility under the label antiStress and adjustmentAbility under the
         * label adjustment.
         */
        override fun toString(): String {
            return "Data(mentalStress=$mentalStress, fatigue=$fatigue, antiStress=$compressiveAbility" +
                    ", adjustment=$adjustmentAbility)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(mentalStress)
            out.writeString(fatigue)
            out.writeString(compressiveAbility)
            out.writeString(adjustmentAbility)
        }

        class HrvDataCreator : Parcelable.Creator<Data> {
            /**
             * Four reads in the order writeToParcel writes them; the antiStress value fills
             * compressiveAbility by position, and any null slot makes !! throw.
             */
            override fun createFromParcel(src: Parcel): Data {
                val mentalStress = src.readString()!!
                val fatigue = src.readString()!!
                val antiStress = src.readString()!!
                val adjustment = src.readString()!!
                return Data(mentalStress, fatigue, antiStress, adjustment)
            }

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = HrvDataCreator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(success)
        message.writeToParcel(out, flags)
        // The count tells the reader how many four-string entries follow; with 2 entries, 8
        // strings come after it.
        out.writeInt(data.size)
        data.forEach {
            it.writeToParcel(out,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHRVResponse> = SearchHRVResponseCreator()
    }

    class SearchHRVResponseCreator : Parcelable.Creator<SearchHRVResponse> {
        override fun createFromParcel(parcel: Parcel): SearchHRVResponse {
            val success= parcel.readInt()
            val message = Message.CREATOR.createFromParcel(parcel)
            val data = mutableListOf<Data>()

            // Must be read after the message and before the entries, to match the write order.
            val dataCount = parcel.readInt()
            repeat(dataCount) {
                val datum = Data.CREATOR.createFromParcel(parcel)
                data.add(datum)
            }
            return SearchHRVResponse(success, message, data)
        }

        override fun newArray(size: Int): Array<SearchHRVResponse?> = arrayOfNulls(size)

    }
}
