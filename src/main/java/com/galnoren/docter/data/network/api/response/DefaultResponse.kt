/*
 * Carries a reply with only a success code and a Message, mapped from JSON by Gson and passed
 * between Android components as a Parcelable. The writer puts success first and the Message
 * second, and DefaultResponseCreator reads them back in that same order.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DefaultResponse                           constructor(
        @SerializedName("success")  val success :  Int,
        @SerializedName("message")  val message:  Message
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(success)
        message.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DefaultResponse> = DefaultResponseCreator()
    }

    class DefaultResponseCreator: Parcelable.Creator<DefaultResponse> {
        /**
         * The Message is read in place, right after the int, with no marker in between.
         */
        override fun createFromParcel(parcel: Parcel): DefaultResponse  = DefaultResponse(
            parcel.readInt(),
            Message.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<DefaultResponse?> {
            return arrayOfNulls(size)
        }

    }
}
