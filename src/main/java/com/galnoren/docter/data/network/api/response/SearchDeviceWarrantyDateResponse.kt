/*
 * Represents a warranty-date reply that Gson fills from JSON and that Android can pass as a
 * Parcel. Its list comes from the JSON key "detail" rather than "data". The parcel holds the
 * success int, the Message, then the Detail count followed by each Detail. createFromParcel reads
 * these back in the same order.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchDeviceWarrantyDateResponse(
    @SerializedName("success")
    val success :Int,

    @SerializedName("message")
    val message :Message,

    @SerializedName("detail")
    val detail :List<Detail>
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<SearchDeviceWarrantyDateResponse> {
        override fun createFromParcel(parcel: Parcel): SearchDeviceWarrantyDateResponse {
            return SearchDeviceWarrantyDateResponse(
                parcel.readInt(),
                Message.createFromParcel(parcel),
                List<Detail>(parcel.readInt()) {
                    Detail.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<SearchDeviceWarrantyDateResponse?> {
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
            // Writing the size before the entries lets the reader know where the list ends; an
            // empty list writes just 0.
            writeInt(detail.size)
            detail.forEach { it.writeToParcel(out, flags) }
        }
    }

    /**
     * Each Detail carries a single warranty time string, so it occupies exactly one string slot in
     * the parcel.
     */
    data class Detail(
        @SerializedName("warranty_time")
        val warrantyTime :String) : Parcelable {


        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                return Detail(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(warrantyTime)
            }
        }
    }

}
