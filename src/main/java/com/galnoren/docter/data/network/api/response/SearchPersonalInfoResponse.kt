package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as dj3

/**
 * One search result holding the account's personal details and its standard ranges, parcelable so
 * it can be passed between Android components.
 */
data class SearchPersonalInfoResponse(
    @dj3("success")
    val success: Int,
    @dj3("message")
    val message: Message,
    @dj3("Personal_Info")
    val personalInfo: PersonalInfo,
    @dj3("Personal_Standard")
    val personalStandard: PersonalStandard
) : Parcelable {

    data class PersonalInfo(
        @dj3("id")
        val accountId: String,
        @dj3("name")
        val name: String,
        @dj3("gender")
        val gender: String,
        @dj3("email")
        val email: String,
        @dj3("cellphone")
        val cellphone: String,
        @dj3("birthday")
        val birthday: String,
        @dj3("height")
        val height: String,
        @dj3("weight")
        val weight: String,
        @dj3("diabetes")
        val diabetes: String,
        @dj3("image")
        val image: String,
        @dj3("sys")
        val sys : String,
        @dj3("dia")
        val dia : String,
        @dj3("clause")
        val clause : String,
        @dj3("consent")
        val consent : String
    ) : Parcelable {
        /**
         * Reads the 14 strings in the same sequence writeToParcel writes them. The !! throws if a
         * null string was written, so every field must be non-null when parcelled.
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
         * Only strings are written and no field count is stored, so the reader relies purely on
         * position.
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
         * Zero because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this CREATOR by name to rebuild instances from a parcel.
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
     * Each measure keeps a high and a low bound as strings. spo2 has only a low bound.
     */
    data class PersonalStandard(
        @dj3("sys_high")
        val sysHigh: String,
        @dj3("sys_low")
        val sysLow: String,
        @dj3("dia_high")
        val diaHigh: String,
        @dj3("dia_low")
        val diaLow: String,
        @dj3("heartrate_high")
        val heartrateHigh: String,
        @dj3("heartrate_low")
        val heartrateLow: String,
        @dj3("glu_high")
        val gluHigh: String,
        @dj3("glu_low")
        val gluLow: String,
        @dj3("fpg_high")
        val fpgHigh: String,
        @dj3("fpg_low")
        val fpgLow: String,
        @dj3("ppg_high")
        val ppgHigh: String,
        @dj3("ppg_low")
        val ppgLow: String,
        @dj3("bbg_high")
        val bbgHigh: String,
        @dj3("bbg_low")
        val bbgLow: String,
        @dj3("bt_high")
        val temperatureHigh: String,
        @dj3("bt_low")
        val temperatureLow: String,
        @dj3("spo2_low")
        val spo2Low: String
    ) : Parcelable {
        /**
         * Reads 17 strings by position, matching writeToParcel from sysHigh through spo2Low.
         * Adding a field means putting it at the same position in both places.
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
     * The read order must mirror writeToParcel: success, then the Message, then PersonalInfo, then
     * PersonalStandard. Each nested constructor consumes exactly the fields its writer produced,
     * so reordering either side shifts every later read.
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
