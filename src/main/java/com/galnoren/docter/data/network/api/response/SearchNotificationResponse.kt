/*
 * Models the JSON reply of a notification search, which Gson fills through the @SerializedName
 * keys, and makes it Parcelable so it can be passed between Android components. The outer reply
 * parcels its success code, then the message through that type's own writer and creator, then a
 * count and each notification. Each notification writes five strings in declaration order, and
 * each creator reads them back in the same order.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchNotificationResponse(
    @SerializedName("success")
    val success: Int,
    @SerializedName("message")
    val message: Message,
    @SerializedName("data")
    val data: List<Data>
):Parcelable{
    /**
     * One notification; read_status arrives as a string, not a boolean, and is parcelled second.
     */
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("read_status")
        val readStatus: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("content")
        val content: String,
        @SerializedName("establish")
        val establish: String
    ): Parcelable{

        companion object CREATOR: Parcelable.Creator<Data>{
            /**
             * Reads id, readStatus, title, content and establish in write order; each must have
             * been written non-null.
             */
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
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
                writeString(id)
                writeString(readStatus)
                writeString(title)
                writeString(content)
                writeString(establish)
            }
        }

    }

    companion object CREATOR: Parcelable.Creator<SearchNotificationResponse>{
        /**
         * Reads the count and then that many Data blocks; a count of 0 gives an empty list, since
         * 0..-1 is an empty range.
         */
        override fun createFromParcel(parcel: Parcel): SearchNotificationResponse {
            return SearchNotificationResponse(
                parcel.readInt(),
                Message.createFromParcel(parcel),
                ArrayList<Data>().apply {
                    val size = parcel.readInt()
                    for(i in 0..(size-1)){
                        this.add(
                            Data.createFromParcel(parcel)
                        )
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<SearchNotificationResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the success Int, the message block, the count and then each notification, and a
     * reader must take them in exactly this order.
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
