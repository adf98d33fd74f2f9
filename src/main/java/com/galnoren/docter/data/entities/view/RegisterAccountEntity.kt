/*
 * Holds the five text fields of an account registration form as mutable strings that default to
 * empty, and makes them Parcelable. Values are written and read back in this order: account,
 * password, passwordConfirm, email, cellphone.
 */
package com.galnoren.docter.data.entities.view

import android.os.Parcel
import android.os.Parcelable

data class RegisterAccountEntity(var account:String = "",
                                 var password:String= "",
                                 var passwordConfirm:String= "",
                                 var email:String= "",
                                 var cellphone:String= ""):Parcelable{

    override fun describeContents(): Int {
        return 0
    }


    /**
     * with(out) sends each writeString call to the parcel. The order must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(account)
        writeString(password)
        writeString(passwordConfirm)
        writeString(email)
        writeString(cellphone)
    }

    class RegisterAccountCreator: Parcelable.Creator<RegisterAccountEntity> {
        override fun createFromParcel(parcel: Parcel): RegisterAccountEntity {

            // Reads the five strings positionally, and !! throws if any of them comes back null.
            return RegisterAccountEntity(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
                    parcel.readString()!!,parcel.readString()!!)

        }

        override fun newArray(size: Int): Array<RegisterAccountEntity?> {
            return arrayOfNulls(size)

        }

    }

    companion object {
        /**
         * Static CREATOR field, required for Parcelable unmarshalling.
         */
        @JvmField final val CREATOR: Parcelable.Creator<RegisterAccountEntity> = RegisterAccountCreator()
    }



}
