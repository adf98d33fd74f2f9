/*
 * Models a drug search reply that Gson fills from the JSON keys named in @SerializedName: a
 * success code, a message with ch and en texts, and a list of drug records. The whole reply can
 * also be passed through an Android Parcel. The outer writeToParcel writes the success int, then
 * lets Message write its two strings, then writes a count followed by each Data's six strings.
 * SearchDrugWesternResponseCreator reads that same sequence back, so every writer and creator must
 * keep one field order.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchDrugWesternResponse(@SerializedName("success") val success: Int,
                                     @SerializedName("message") val message: Message,
                                     @SerializedName("data") val data: List<Data>
) : Parcelable {

    data class Message(
            @SerializedName("ch") val ch : String,
            @SerializedName("en") val en : String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Writes ch before en, and MessageCreator reads them in that order, so swapping either
         * side would swap the two texts.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(ch)
            out.writeString(en)
        }

        class MessageCreator:Parcelable.Creator<Message>{

            override fun createFromParcel(parcel: Parcel): Message {
                // The !! throws NullPointerException if a null string was written into this slot.
                val ch = parcel.readString()!!
                val en = parcel.readString()!!
                return Message(ch, en)
            }

            override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Message> = MessageCreator()
        }
    }

    data class Data(
            @SerializedName("medicines_id") val medicinesId : String,
            @SerializedName("chinese_name") val chineseName: String,
            @SerializedName("english_name") val englishName: String,
            @SerializedName("indications") val indications: String,
            @SerializedName("dosage_form") val dosageForm: String,
            @SerializedName("ingredient") val ingredient: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Replaces the generated data class text so the labels use the JSON key names instead of
         * the Kotlin property names.
         */
        override fun toString(): String {
            return "Data(medicines_id=$medicinesId, chinese_name=$chineseName, english_name=$englishName, " +
                    "indications=$indications, dosage_form=$dosageForm, ingredient=$ingredient)"
        }

        /**
         * Writes six strings in constructor order, and DrugDataCreator depends on this exact
         * sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(medicinesId)
            out.writeString(chineseName)
            out.writeString(englishName)
            out.writeString(indications)
            out.writeString(dosageForm)
            out.writeString(ingredient)
        }

        class DrugDataCreator : Parcelable.Creator<Data> {
            override fun createFromParcel(src: Parcel): Data {
                // Reads the six strings in the order writeToParcel wrote them; each !! throws if
                // that slot held null.
                val medicinesId = src.readString()!!
                val chineseName = src.readString()!!
                val englishName = src.readString()!!
                val indications = src.readString()!!
                val dosageForm = src.readString()!!
                val ingredient = src.readString()!!
                return Data(medicinesId, chineseName, englishName, indications, dosageForm, ingredient)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = DrugDataCreator()
        }
    }

    override fun describeContents(): Int = 0

    /**
     * For a reply with two drugs the layout is: int success, two message strings, int 2, then 12
     * strings, six per drug. Nested objects are written inline with no type header, so the reader
     * must call their creators directly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(success)
        message.writeToParcel(out, flags)
        out.writeInt(data.size)
        data.forEach {
            it.writeToParcel(out,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchDrugWesternResponse> = SearchDrugWesternResponseCreator()
    }

    class SearchDrugWesternResponseCreator : Parcelable.Creator<SearchDrugWesternResponse> {
        override fun createFromParcel(parcel: Parcel): SearchDrugWesternResponse {
            val success = parcel.readInt()
            val message = Message.CREATOR.createFromParcel(parcel)
            val data = mutableListOf<Data>()
            // The count written by writeToParcel drives the loop; a count of 0 yields an empty
            // list.
            val size = parcel.readInt()
            repeat(size) {
                val datum = Data.CREATOR.createFromParcel(parcel)
                data.add(datum)
            }
            return SearchDrugWesternResponse(success, message, data)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SearchDrugWesternResponse?> = arrayOfNulls(size)
    }
}
