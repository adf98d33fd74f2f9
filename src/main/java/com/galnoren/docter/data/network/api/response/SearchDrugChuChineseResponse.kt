/*
 * Holds a search result of medicine entries that Gson fills from JSON, and lets it be passed as a
 * Parcel. The outer writeToParcel writes the success code, then has Message and every Data entry
 * append their strings to the same parcel. createFromParcel reads the success code, the message,
 * the count and the entries back in that exact sequence. Because nested objects carry no type
 * marker, each nested CREATOR is called directly. Each Data entry stores twelve strings, and their
 * write order must match the constructor's parameter order.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchDrugChuChineseResponse(
    @SerializedName("success")
    val success: Int,
    @SerializedName("message")
    val message: Message,
    @SerializedName("data")
    val data: List<Data>
) : Parcelable {
    /**
     * The parcel holds the success int, two message strings, the count, then twelve strings per
     * entry; two entries give 1 int, 2 strings, 1 int and 24 strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(success)
        message.writeToParcel(parcel, flags)
        // The count precedes the entries so the reader knows how many twelve-string groups to
        // consume.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<SearchDrugChuChineseResponse> {
        override fun createFromParcel(parcel: Parcel): SearchDrugChuChineseResponse {
            val success = parcel.readInt()
            // Message must be read before the count because writeToParcel wrote it before the
            // count.
            val message = Message.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            // Capacity is preset from the count; for 0 the loop body never runs and the list stays
            // empty.
            val data = ArrayList<Data>(size)
            repeat(size) {
                data.add(Data.CREATOR.createFromParcel(parcel))
            }
            return SearchDrugChuChineseResponse(success, message, data)
        }

        override fun newArray(size: Int): Array<SearchDrugChuChineseResponse?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Every property keeps the same name as its JSON key, and every value is a String, including
     * medicines_id and recommended_dosage.
     */
    data class Data(
        @SerializedName("medicines_id")
        val medicines_id: String,
        @SerializedName("chinese_name")
        val chinese_name: String,
        @SerializedName("classification")
        val classification: String,
        @SerializedName("ingredient")
        val ingredient: String,
        @SerializedName("taste")
        val taste: String,
        @SerializedName("efficacy")
        val efficacy: String,
        @SerializedName("indications_classical_chinese")
        val indications_classical_chinese: String,
        @SerializedName("indications_vernacular")
        val indications_vernacular: String,
        @SerializedName("dosage_form")
        val dosage_form: String,
        @SerializedName("recommended_dosage")
        val recommended_dosage: String,
        @SerializedName("precautions")
        val precautions: String,
        @SerializedName("remarks")
        val remarks: String,
    ) : Parcelable {
        /**
         * The order here defines the parcel layout; inserting a field in the middle would shift
         * every later read in createFromParcel unless the same change is made there.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(medicines_id)
            parcel.writeString(chinese_name)
            parcel.writeString(classification)
            parcel.writeString(ingredient)
            parcel.writeString(taste)
            parcel.writeString(efficacy)
            parcel.writeString(indications_classical_chinese)
            parcel.writeString(indications_vernacular)
            parcel.writeString(dosage_form)
            parcel.writeString(recommended_dosage)
            parcel.writeString(precautions)
            parcel.writeString(remarks)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // The twelve reads fill the parameters in declaration order, from medicines_id
                // through remarks; each !! throws NullPointerException on a null string.
                return Data(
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
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Message(
        @SerializedName("ch")
        val ch: String,
        @SerializedName("en")
        val en: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ch)
            parcel.writeString(en)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                // Reads ch and then en, the order Message.writeToParcel wrote them.
                return Message(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }
    }
}
