/*
 * Represents a device-version reply with a success code, a Message, a version string and a URL,
 * and makes it parcelable. It has no list, so the parcel is flat: an int, the Message's own
 * encoding, then two strings, read back in the same sequence.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchDeviceVersionResponse(
    @SerializedName("success")
    val success :Int,

    @SerializedName("message")
    val message :Message,

    @SerializedName("version")
    val version :String,

    @SerializedName("url")
    val url :String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SearchDeviceVersionResponse> {
        override fun createFromParcel(parcel: Parcel): SearchDeviceVersionResponse {
            return SearchDeviceVersionResponse(
                parcel.readInt(),
                Message.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<SearchDeviceVersionResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(success)
            message.writeToParcel(out, flags)
            writeString(version)
            writeString(url)
        }
    }

}
