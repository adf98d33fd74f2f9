/*
 * Holds the result of a personal-info search. Gson decodes it from JSON through the SerializedName
 * keys, and the class is Parcelable so it can be passed between Android components. The top-level
 * object carries a status integer, a Message, a PersonalInfo record and a PersonalStandard record
 * of high and low bounds, all stored as strings. Parceling is positional: the outer writeToParcel
 * writes the integer and then lets each nested object append its own fields to the same parcel.
 * The Parcel constructor reads them back in that order through each type's creator, so a change of
 * order in one writer must be mirrored in its reader.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys only through the SerializedName values, so a property can be renamed
 * without changing the wire format as long as its annotation keeps the key, e.g. "Personal_Info"
 * for personalInfo.
 */
data class SearchPersonalInfoResponse(
    @SerializedName("success")
    val success: Int,
    @SerializedName("message")
    val message: Message,
    @SerializedName("Personal_Info")
    val personalInfo: PersonalInfo,
    @SerializedName("Personal_Standard")
    val personalStandard: PersonalStandard
) : Parcelable {

    /**
     * Fourteen string fields of the account record, with accountId coming from the JSON key "id".
     * Every field is a non-null String, so every value must be non-null when parceled.
     */
    data class PersonalInfo(
        @SerializedName("id")
        val accountId: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("gender")
        val gender: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("cellphone")
        val cellphone: String,
        @SerializedName("birthday")
        val birthday: String,
        @SerializedName("height")
        val height: String,
        @SerializedName("weight")
        val weight: String,
        @SerializedName("diabetes")
        val diabetes: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("sys")
        val sys : String,
        @SerializedName("dia")
        val dia : String,
        @SerializedName("clause")
        val clause : String,
        @SerializedName("consent")
        val consent : String
    ) : Parcelable {
        /**
         * Reads the fourteen strings in exactly the order writeToParcel writes them, from
         * accountId to consent. A null read makes !! throw NullPointerException. A reordered write
         * would shift values into the wrong fields, e.g. name landing in accountId.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        ) {}

        /**
         * Writes each field as a bare string with no count or type marker, so the reader depends
         * purely on position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(accountId)
                writeString(name)
                writeString(gender)
                writeString(email)
                writeString(cellphone)
                writeString(birthday)
                writeString(height)
                writeString(weight)
                writeString(diabetes)
                writeString(image)
                writeString(sys)
                writeString(dia)
                writeString(clause)
                writeString(consent)
            }
        }

        /**
         * Returns 0 because the object holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so Android's Parcelable machinery finds it as the static CREATOR field;
         * the outer constructor also calls it directly.
         */
        companion object CREATOR : Parcelable.Creator<PersonalInfo> {
            override fun createFromParcel(parcel: Parcel): PersonalInfo {
                return PersonalInfo(parcel)
            }

            override fun newArray(size: Int): Array<PersonalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Seventeen bound strings for measurements. Every measurement has a high and a low bound
     * except spo2, which has only spo2Low; temperatureHigh and temperatureLow map from "bt_high"
     * and "bt_low".
     */
    data class PersonalStandard(
        @SerializedName("sys_high")
        val sysHigh: String,
        @SerializedName("sys_low")
        val sysLow: String,
        @SerializedName("dia_high")
        val diaHigh: String,
        @SerializedName("dia_low")
        val diaLow: String,
        @SerializedName("heartrate_high")
        val heartrateHigh: String,
        @SerializedName("heartrate_low")
        val heartrateLow: String,
        @SerializedName("glu_high")
        val gluHigh: String,
        @SerializedName("glu_low")
        val gluLow: String,
        @SerializedName("fpg_high")
        val fpgHigh: String,
        @SerializedName("fpg_low")
        val fpgLow: String,
        @SerializedName("ppg_high")
        val ppgHigh: String,
        @SerializedName("ppg_low")
        val ppgLow: String,
        @SerializedName("bbg_high")
        val bbgHigh: String,
        @SerializedName("bbg_low")
        val bbgLow: String,
        @SerializedName("bt_high")
        val temperatureHigh: String,
        @SerializedName("bt_low")
        val temperatureLow: String,
        @SerializedName("spo2_low")
        val spo2Low: String
    ) : Parcelable {
        /**
         * Reads seventeen strings in writeToParcel order, from sysHigh to spo2Low. Adding a field
         * means adding one read here and one write there at the same position.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        ) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(sysHigh)
                writeString(sysLow)
                writeString(diaHigh)
                writeString(diaLow)
                writeString(heartrateHigh)
                writeString(heartrateLow)
                writeString(gluHigh)
                writeString(gluLow)
                writeString(fpgHigh)
                writeString(fpgLow)
                writeString(ppgHigh)
                writeString(ppgLow)
                writeString(bbgHigh)
                writeString(bbgLow)
                writeString(temperatureHigh)
                writeString(temperatureLow)
                writeString(spo2Low)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PersonalStandard> {
            override fun createFromParcel(parcel: Parcel): PersonalStandard {
                return PersonalStandard(parcel)
            }

            override fun newArray(size: Int): Array<PersonalStandard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the status integer, then Message, PersonalInfo and PersonalStandard, each consuming
     * only its own fields from the shared parcel. If a nested type reads more or fewer values than
     * it wrote, every later part is read misaligned.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Message.CREATOR.createFromParcel(parcel),
        PersonalInfo.createFromParcel(parcel),
        PersonalStandard.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(success)
            // Nested objects are written inline through their own writeToParcel instead of
            // writeParcelable, so no class name is stored and the constructor must call each
            // creator directly.
            message.writeToParcel(parcel, flags)
            personalInfo.writeToParcel(parcel, flags)
            personalStandard.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchPersonalInfoResponse> {
        override fun createFromParcel(parcel: Parcel): SearchPersonalInfoResponse {
            return SearchPersonalInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchPersonalInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
