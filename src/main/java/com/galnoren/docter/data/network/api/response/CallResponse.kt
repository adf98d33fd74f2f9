/*
 * Holds the reply Gson builds from JSON with success, message and info keys, and lets it move
 * between Android components as a Parcelable. writeToParcel flattens success, then the nested
 * Message, then the nested Info. CallResponseCreator reads them back in exactly that order, so any
 * change on one side must be mirrored on the other.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CallResponse                      constructor(

        @SerializedName("success")    val success :  Int,
        @SerializedName("message")    val message :  Message,
        @SerializedName("info")  val info    :  Info

) : Parcelable {
    override fun describeContents() = 0

    /**
     * Message and Info write straight into the same dest, so their bytes follow success inline
     * with no length or type marker between them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(success)
        message.writeToParcel(dest, flags)
        info.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CallResponse> = CallResponseCreator()
    }

    data class Info(
            @SerializedName("row_id")  val rowId   :   Int,
            @SerializedName("device_type")  val deviceType   :   String,
            @SerializedName("fcm_token")  val fcmToken   :   String
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(rowId)
            writeString(deviceType)
            writeString(fcmToken)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Info> = InfoCreator()
        }
    }

    class InfoCreator : Parcelable.Creator<Info>{
        /**
         * The !! makes rebuilding throw if the parcel holds a null where deviceType or fcmToken
         * was written.
         */
        override fun createFromParcel(parcel: Parcel): Info = Info(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
        )
        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }

    class CallResponseCreator: Parcelable.Creator<CallResponse> {
        override fun createFromParcel(parcel: Parcel): CallResponse = CallResponse(
            parcel.readInt(),
            Message.CREATOR.createFromParcel(parcel),
            Info.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CallResponse?> {
            return arrayOfNulls(size)
        }

    }
}
