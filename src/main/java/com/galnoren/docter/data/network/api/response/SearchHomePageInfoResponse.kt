/*
 * Models a JSON reply holding a status code, a Message and one Data record, with Gson mapping each
 * JSON key to a property through SerializedName, for example "org_name" to orgName. The whole tree
 * is also Parcelable. Each writeToParcel writes its fields in declared order and passes the same
 * Parcel to nested objects, so Message, Data, BloodPressure and BloodSugar are written inline with
 * no type tags between them. Each CREATOR reads them back in that same order by calling the nested
 * CREATOR directly. Adding, removing or reordering a field on one side and not the other shifts
 * every later read.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchHomePageInfoResponse (
    @SerializedName(value = "success")
    val success : Int,
    @SerializedName(value = "message")
    val message : Message,
    @SerializedName(value = "data")
    val data : Data
): Parcelable {
    /**
     * Nine strings are parcelled before the blood pressure flag, so their count and order must
     * match the nine readString calls in createFromParcel.
     */
    data class Data(
        @SerializedName(value = "id")
        val id : String,
        @SerializedName(value = "org_name")
        val orgName : String,
        @SerializedName(value = "identity")
        val identity : String,
        @SerializedName(value = "name")
        val name : String,
        @SerializedName(value = "diabetes")
        val diabetes : String,
        @SerializedName(value = "image")
        val image : String,
        @SerializedName(value = "clause")
        val clause : String,
        @SerializedName(value = "consent")
        val consent : String,
        @SerializedName(value = "enable")
        val enable : String,
        @SerializedName(value = "blood_pressure")
        val bloodPressure : BloodPressure?,
        @SerializedName(value = "blood_sugar")
        val bloodSugar : BloodSugar
    ): Parcelable {
        /**
         * This optional reading is written only when present, and only after Data has written a
         * presence int, so its own writeToParcel writes no flag.
         */
        data class BloodPressure(
            @SerializedName(value = "sys")
            val sys : String,
            @SerializedName(value = "dia")
            val dia : String,
            @SerializedName(value = "heartrate")
            val heartrate : String,
            @SerializedName(value = "record_date")
            val recordDate : String,
            @SerializedName(value = "record_time")
            val recordTime : String
        ) : Parcelable {
            /**
             * Returns 0 because none of these fields is a file descriptor.
             */
            override fun describeContents() = 0

            /**
             * Writes the five strings in constructor order, and CREATOR reads them back by
             * position, so the two lists must stay aligned.
             */
            override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
                writeString(sys)
                writeString(dia)
                writeString(heartrate)
                writeString(recordDate)
                writeString(recordTime)
            }
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BloodPressure> = object : Parcelable.Creator<BloodPressure> {
                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        // Each readString()!! throws NullPointerException if its slot held a null
                        // string, so every field must be non-null when written.
                        BloodPressure(
                                readString()!!,
                                readString()!!,
                                readString()!!,
                                readString()!!,
                                readString()!!
                        )
                    }

                    // Parcel calls this when it reads an array of these records; every slot starts
                    // as null.
                    override fun newArray(size: Int) = arrayOfNulls<BloodPressure>(size)
                }
            }
        }
        /**
         * Unlike blood pressure, this record is non-null and has no presence flag, so Data always
         * parcels its four strings last.
         */
        data class BloodSugar(
            @SerializedName(value = "bs_code")
            val bsCode : String,
            @SerializedName(value = "bs_value")
            val bsValue : String,
            @SerializedName(value = "record_date")
            val recordDate : String,
            @SerializedName(value = "record_time")
            val recordTime : String
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
                writeString(bsCode)
                writeString(bsValue)
                writeString(recordDate)
                writeString(recordTime)
            }
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BloodSugar> = object : Parcelable.Creator<BloodSugar> {
                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        BloodSugar(
                                readString()!!,
                                readString()!!,
                                readString()!!,
                                readString()!!
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<BloodSugar>(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(id)
            writeString(orgName)
            writeString(identity)
            writeString(name)
            writeString(diabetes)
            writeString(image)
            writeString(clause)
            writeString(consent)
            writeString(enable)
            // presence flag for the optional blood pressure record
            if (bloodPressure == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The smart cast works because bloodPressure is a val. The record's five strings
                // follow the flag 1 directly.
                bloodPressure.writeToParcel(this, flags)
            }
            // This block is always written last, after the optional one, which is where the reader
            // expects it. For example, with no blood pressure the parcel holds nine strings, an
            // int 0 and then four blood sugar strings.
            bloodSugar.writeToParcel(this, flags)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    // Reads nine strings, then the flag. A flag of 0 gives null, and any other
                    // value parses a BloodPressure from the next five strings. BloodSugar then
                    // reads the four strings after those.
                    Data(
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            if (readInt() == 0) null else BloodPressure.CREATOR.createFromParcel(this),
                            BloodSugar.CREATOR.createFromParcel(this)
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Data>(size)
            }
        }
    }
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(success)
        // Message writes itself inline into the same Parcel, so Data's fields start right after
        // whatever Message wrote.
        message.writeToParcel(this, flags)
        data.writeToParcel(this, flags)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHomePageInfoResponse> = object : Parcelable.Creator<SearchHomePageInfoResponse> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Mirrors writeToParcel: the success int, then Message, then Data, each read from
                // the current parcel position.
                SearchHomePageInfoResponse(
                        readInt(),
                        Message.CREATOR.createFromParcel(this),
                        Data.CREATOR.createFromParcel(this)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SearchHomePageInfoResponse>(size)
        }
    }
}
