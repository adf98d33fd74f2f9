/*
 * Gson model of the care-record search answer; each Data item can also go into a bundle as a
 * Parcelable. The parcelling is written by hand. Data writes its strings in field order and, in
 * the middle, lets MedicinePackageInfo write its own two strings. Reading calls the matching
 * methods at the same position, so both sides must keep one order.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 症狀(照護)紀錄查詢response
 */
data class SearchSymptomResponse(
    @SerializedName("success") val success: Int,
    @SerializedName("message") val message: Message,
    @SerializedName("data") val data: List<Data>
) {

    /**
     * One care record; parcelable so a screen can hand it to the next in a bundle.
     */
    data class Data(
        @SerializedName("id") val id: String,
        @SerializedName("date") val date: String,
        @SerializedName("time") val time: String,
        @SerializedName("title") val title: String,
        @SerializedName("body_parts") val bodyParts: String,
        @SerializedName("pain_code") val painCode: String,
        @SerializedName("pain_index") val painIndex: String,
        @SerializedName("medicine_package_info") val medicinePackageInfo: MedicinePackageInfo?,
        @SerializedName("wound_status") val woundStatus: String,
        @SerializedName("medication_status") val medicationStatus: String,
        @SerializedName("picture_num") val pictureNum: String,
        @SerializedName("picture_path") val picturePath: String,
        @SerializedName("memo") val memo: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(date)
            parcel.writeString(time)
            parcel.writeString(title)
            parcel.writeString(bodyParts)
            parcel.writeString(painCode)
            parcel.writeString(painIndex)
            (medicinePackageInfo ?: MedicinePackageInfo()).writeToParcel(parcel, flags)
            parcel.writeString(woundStatus)
            parcel.writeString(medicationStatus)
            parcel.writeString(pictureNum)
            parcel.writeString(picturePath)
            parcel.writeString(memo)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Data> {
            /**
             * Each !! throws NullPointerException for a string that was written as null. Gson can
             * leave a non-null Kotlin property null when the JSON lacks its key, so such an item
             * fails when it is read back, not when it is written.
             */
            override fun createFromParcel(parcel: Parcel): Data = Data(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                MedicinePackageInfo.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    /**
     * The medication package taken for the symptom; empty when none was chosen.
     */
    data class MedicinePackageInfo(
        @SerializedName("id") val id: String = "",
        @SerializedName("drug_packaging_name") val drugPackagingName: String = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes id first and then the name, which is the order the reader takes them; an
            // empty instance writes two empty strings.
            parcel.writeString(id)
            parcel.writeString(drugPackagingName)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<MedicinePackageInfo> {
            override fun createFromParcel(parcel: Parcel): MedicinePackageInfo =
                MedicinePackageInfo(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<MedicinePackageInfo?> = arrayOfNulls(size)
        }
    }
}
