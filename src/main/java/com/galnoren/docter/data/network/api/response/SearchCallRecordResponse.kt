/*
 * Models a call-record search reply that Gson fills from JSON and Android can pass as a Parcel.
 * The parcel layout is the success int, the Message, the Data count, and then each Data entry.
 * Each entry holds a type int, a nullable account name and two time strings, and writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchCallRecordResponse(
    @SerializedName("success")
    val success :Int,

    @SerializedName("message")
    val message :Message,

    @SerializedName("data")
    val data :List<Data>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SearchCallRecordResponse> {
        override fun createFromParcel(parcel: Parcel): SearchCallRecordResponse {
            return SearchCallRecordResponse(
                parcel.readInt(),
                Message.createFromParcel(parcel),
                List<Data>(parcel.readInt()) {
                    Data.createFromParcel(parcel)
                }
            )
        }
        override fun newArray(size: Int): Array<SearchCallRecordResponse?> {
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
            writeInt(data.size)
            data.forEach { it.writeToParcel(out, flags) }
        }
    }

    data class Data(@SerializedName("type")
                    val type :Int,
                    @SerializedName("account_name")
                    val accountName :String?,
                    @SerializedName("dial_out_time")
                    val dialOutTime :String,
                    @SerializedName("all_contact_time")
                    val allContactTime :String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                // The write order is int, then three strings, and it must match the read order in
                // createFromParcel.
                writeInt(type)
                writeString(accountName)
                writeString(dialOutTime)
                writeString(allContactTime)
            }
        }
    }

}
