/*
 * Keeps one text in two variants, under the JSON keys ch and en. It flattens them as two strings
 * in that order, so the response classes can embed it inline in their own parcels.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Message (
    @SerializedName("ch") val ch :  String,
    @SerializedName("en") val en :  String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(ch)
        writeString(en)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Message> = MessageCreator()
        /**
         * Reads one Message from the parcel's current position by going through CREATOR.
         */
        fun createFromParcel(parcel: Parcel): Message = CREATOR.createFromParcel(parcel)
    }

    class MessageCreator : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message = Message(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }

    }

}
