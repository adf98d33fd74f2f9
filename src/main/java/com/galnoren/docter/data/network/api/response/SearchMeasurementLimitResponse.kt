/*
 * Models a JSON reply carrying a status code, a Message, current and maximum counts, and bonus
 * start and end dates; the counts and dates are strings. Gson maps the JSON keys to these
 * properties, and the class is Parcelable. writeToParcel writes success, then Message inline, then
 * the four strings. CREATOR reads them in that same order, so both lists must change together.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchMeasurementLimitResponse (
        @SerializedName(value = "success")
        val success : Int,
        @SerializedName(value = "message")
        val message : Message,
        @SerializedName(value = "current_count")
        val currentCount : String,
        @SerializedName(value = "max_count")
        val maxCount : String,
        @SerializedName(value = "bonus_start_date")
        val bonusStartDate : String,
        @SerializedName(value = "bonus_end_date")
        val bonusEndDate : String
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(success)
        message.writeToParcel(this, flags)
        writeString(currentCount)
        writeString(maxCount)
        writeString(bonusStartDate)
        writeString(bonusEndDate)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchMeasurementLimitResponse> = object : Parcelable.Creator<SearchMeasurementLimitResponse> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Each readString()!! throws NullPointerException when a null string was
                // parcelled, so all four string fields must be non-null when written.
                SearchMeasurementLimitResponse(
                        readInt(),
                        Message.CREATOR.createFromParcel(this),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SearchMeasurementLimitResponse>(size)
        }
    }
}
