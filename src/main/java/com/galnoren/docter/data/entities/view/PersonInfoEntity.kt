/*
 * Holds a person's profile and a set of paired High/Low string fields so the whole bundle can
 * cross Android component boundaries as a Parcelable. Most values are strings, and only gender and
 * diabetesTypePosition are ints. writeToParcel writes every field in constructor order, and
 * PersonInfoCreator reads them back positionally in that same order. Adding, removing or
 * reordering a field means changing both places in step.
 */
package com.galnoren.docter.data.entities.view

import android.os.Parcel
import android.os.Parcelable

data class PersonInfoEntity constructor(
        val name:String,
        val gender:Int,
        val height:String,
        val weight:String,
        val birthday:String,
        val sys:String,
        val dia:String,
        val sysHigh:String,
        val sysLow:String,
        val diaHigh:String,
        val diaLow:String,
        val heartRateHigh:String,
        val heartRateLow:String,
        val diabetesTypePosition: Int,
        val gluHigh:String,
        val gluLow:String,
        val fpgHigh:String,
        val fpgLow:String,
        val ppgHigh:String,
        val ppgLow:String,
        val bbgHigh:String,
        val bbgLow:String,
        val temperatureHigh:String,
        val temperatureLow:String


):Parcelable
{
    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }


    // Writes 24 values in constructor order. Gender, at position 2, and diabetesTypePosition, at
    // position 14, go out as ints, and all the rest go out as strings. Flags are ignored.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(gender)
        out.writeString(height)
        out.writeString(weight)
        out.writeString(birthday)
        out.writeString(sys)
        out.writeString(dia)
        out.writeString(sysHigh)
        out.writeString(sysLow)
        out.writeString(diaHigh)
        out.writeString(diaLow)
        out.writeString(heartRateHigh)
        out.writeString(heartRateLow)
        out.writeInt(diabetesTypePosition)
        out.writeString(gluHigh)
        out.writeString(gluLow)
        out.writeString(fpgHigh)
        out.writeString(fpgLow)
        out.writeString(ppgHigh)
        out.writeString(ppgLow)
        out.writeString(bbgHigh)
        out.writeString(bbgLow)
        out.writeString(temperatureHigh)
        out.writeString(temperatureLow)

    }

    class PersonInfoCreator: Parcelable.Creator<PersonInfoEntity> {
        override fun createFromParcel(parcel: Parcel): PersonInfoEntity {

            // Kotlin evaluates arguments left to right, so each read takes the next written value.
            // The two readInt calls sit at positions 2 and 14 to match the writes. Any string that
            // reads back as null makes !! throw NullPointerException.
            return PersonInfoEntity(parcel.readString()!!,parcel.readInt(),parcel.readString()!!,parcel.readString()!!,
                    parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
                    parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
                    parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
                    parcel.readString()!!)

        }

        /**
         * Gives the framework an empty array of the requested size to fill.
         */
        override fun newArray(size: Int): Array<PersonInfoEntity?> {
            return arrayOfNulls(size)

        }

    }
    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<PersonInfoEntity> = PersonInfoCreator()
    }

}
