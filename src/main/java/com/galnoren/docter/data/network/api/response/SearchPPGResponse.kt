/*
 * Models a search reply whose entries carry heart_health, elasticity and datetime strings, and
 * makes it Parcelable. The outer writer and creator handle the success code, the message and a
 * list prefixed by its count. They hand each entry to Data, whose three strings are written and
 * read back in the same order.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchPPGResponse(
    @SerializedName("success")
    val success: Int,
    @SerializedName("message")
    val message: Message,
    @SerializedName("data")
    val data: List<Data>
):Parcelable{
    /**
     * The JSON key heart_health fills af and elasticity fills ve; the parcel order af, ve,
     * datetime follows the fields, not the keys.
     */
    data class Data(
        @SerializedName("heart_health")
        val af: String,
        @SerializedName("elasticity")
        val ve: String,
        @SerializedName("datetime")
        val datetime: String
    ): Parcelable{
        companion object CREATOR: Parcelable.Creator<Data>{
            override fun createFromParcel(parcel: Parcel): Data {
                // Reads three strings in write order; none of them may have been written as null.
                return Data(
                    parcel.readString()!!,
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

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(af)
                writeString(ve)
                writeString(datetime)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<SearchPPGResponse>{
        override fun createFromParcel(parcel: Parcel): SearchPPGResponse {
            return SearchPPGResponse(
                parcel.readInt(),
                Message.createFromParcel(parcel),
                ArrayList<Data>().apply {
                    val size = parcel.readInt()
                    // The loop has no braces, so only the add call repeats; a count of 0 gives an
                    // empty list.
                    for(i in 0..(size-1))
                        this.add(
                            Data.createFromParcel(parcel)
                        )
                }
            )
        }

        override fun newArray(size: Int): Array<SearchPPGResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes success, the message block, the data count and then each entry, which
     * createFromParcel above reads in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(success)
            message.writeToParcel(parcel,flags)
            writeInt(data.size)
            for(d in data){
                d.writeToParcel(parcel,flags)
            }
        }
    }
}
