/*
 * Holds the reply of a body-parts search, which Gson fills using the SerializedName keys, and lets
 * it travel between Android components as a Parcel. writeToParcel writes the success code, then
 * the nested Message, then the item count followed by each Data item. CREATOR.createFromParcel
 * reads these back in exactly that order, so any change to one method must be mirrored in the
 * other.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchBodyPartsResponse(
    @SerializedName("success")
    val success :Int,

    @SerializedName("message")
    val message :Message,

    @SerializedName("data")
    val data :List<Data>
) : Parcelable {


    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<SearchBodyPartsResponse> {
        override fun createFromParcel(parcel: Parcel): SearchBodyPartsResponse {
            return SearchBodyPartsResponse(
                parcel.readInt(),
                Message.createFromParcel(parcel),
                List<Data>(parcel.readInt()) {
                    Data.createFromParcel(parcel)
                }
            )
        }
        override fun newArray(size: Int): Array<SearchBodyPartsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(success)
            message.writeToParcel(out, flags)
            // The count is written before the items so the reader knows how many Data entries
            // follow; an empty list writes only 0.
            writeInt(data.size)
            data.forEach { it.writeToParcel(out, flags) }
        }
    }

    data class Message(@SerializedName("ch")
                       val ch :String,
                       @SerializedName("en")
                       val en :String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                return Message(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(ch)
                writeString(en)
            }
        }
    }

    data class Data(@SerializedName("id")
                    val id :String,
                    @SerializedName("body_parts_name")
                    val bodyPartsName :String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // The reads take id and then bodyPartsName, the same order writeToParcel uses
                // below.
                return Data(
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
                writeString(id)
                writeString(bodyPartsName)

            }
        }
    }

}
