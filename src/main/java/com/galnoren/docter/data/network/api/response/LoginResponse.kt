/*
 * Holds the reply to a login request: a success code, a Message and the sid string, parsed by Gson
 * and made Parcelable.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginResponse                            constructor(
        @SerializedName("success")  val success :  Int,
        @SerializedName("message")  val message:  Message,
        @SerializedName("sid") val sid     :  String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order success, Message fields, sid must match LoginResponseCreator, which reads the sid
     * only after the Message has consumed its two strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(success)
        message.writeToParcel(dest, flags)
        writeString(sid)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LoginResponse> = LoginResponseCreator()
    }

    class LoginResponseCreator : Parcelable.Creator<LoginResponse>{
        override fun createFromParcel(parcel: Parcel): LoginResponse = LoginResponse(
                parcel.readInt(),
                Message.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }

    }
}
