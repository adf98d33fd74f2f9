/*
 * Models the JSON reply of a medication search, which Gson fills through the @SerializedName keys,
 * and lets it be passed between Android components as a Parcelable. The reply holds a success
 * code, a two-language message and a list of medication packages, and each package may hold a list
 * of package contents. Each level writes its fields to the Parcel in a fixed order, and its
 * CREATOR reads them back in that same order. The outer writer calls the nested writers and the
 * outer creator calls the nested creators, so any change to the order on one side must be made on
 * the other.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchMedicationResponse(
    @SerializedName("success")
    val success: Int,
    @SerializedName("message")
    val message: Message,
    @SerializedName("data")
    val data: List<Data>
) :Parcelable{
    /**
     * Server message under the JSON keys ch and en, parcelled as two strings in that order.
     */
    data class Message(
        @SerializedName("ch")
        val ch: String,
        @SerializedName("en")
        val en: String
    ):Parcelable{
        /**
         * The companion is named CREATOR so the Parcelable machinery finds it as the class's
         * static CREATOR field; each Parcelable in this file uses this pattern.
         */
        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                // Reads ch and then en, matching writeToParcel; the !! throws if a string was
                // written as null, so both must be non-null when parcelled.
                return Message(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(ch)
                writeString(en)
            }
        }

    }

    data class Data(
        var type_name: Int,
        @SerializedName("package_id")
        val package_id: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("starting_date")
        val starting_date: String,
        @SerializedName("days")
        val days: String,
        @SerializedName("end_date")
        val end_date: String,
        @SerializedName("way_of_taking")
        val way_of_taking: String,
        @SerializedName("frequency_of_taking")
        val frequency_of_taking: String,
        @SerializedName("drug_packaging_name")
        val drug_packaging_name: String,
        @SerializedName("reminder_time")
        val reminder_time: String,
        @SerializedName("package_content")
        val package_content: List<PackageContent>?,
        /**
         * When each reminder was marked taken. Not parcelled: the package screen reads it from the
         * list's own object.
         */
        @SerializedName("taking_times")
        val taking_times: List<TakingTime>? = null
    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Reads the ten leading fields in writeToParcel's order; taking_times is not
                // passed, so the rebuilt object gets its default null whatever the sender held.
                return Data(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if(parcel.readInt()==0){
                        // A 0 flag means package_content was null when it was written.
                        null
                    }else{
                        // Any other flag is followed by a count and that many PackageContent
                        // blocks, so an empty list that was written comes back as an empty list,
                        // not as null.
                        ArrayList<PackageContent>().apply {
                            val size = parcel.readInt()
                            // For a size of 0 the range 0..-1 is empty and nothing is read.
                            for(i in 0..(size-1)){
                                this.add(
                                    PackageContent.createFromParcel(parcel)
                                )
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes type_name, the nine strings in declaration order, then package_content as a flag,
         * a count and the entries; with two contents the tail is 1, 2 and then the eight strings
         * of each content.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeInt(type_name)
                writeString(package_id)
                writeString(type)
                writeString(starting_date)
                writeString(days)
                writeString(end_date)
                writeString(way_of_taking)
                writeString(frequency_of_taking)
                writeString(drug_packaging_name)
                writeString(reminder_time)
                if(package_content==null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(package_content.size)
                    for(pc in package_content){
                        pc.writeToParcel(parcel,flags)
                    }
                }

            }
        }

        /**
         * Holds the date and taking_time strings of one taking_times entry; it is not Parcelable
         * and Data never writes it.
         */
        data class TakingTime(
            @SerializedName("date")
            val date: String,
            @SerializedName("taking_time")
            val taking_time: String
        )

        /**
         * One item inside a package, made of eight strings parcelled in declaration order;
         * Data.CREATOR calls its creator directly to read list entries in place.
         */
        data class PackageContent(
            @SerializedName("id")
            val id: String,
            @SerializedName("chinese_name")
            val chinese_name: String,
            @SerializedName("english_name")
            val english_name: String,
            @SerializedName("indications")
            val indications: String,
            @SerializedName("dosage_form")
            val dosage_form: String,
            @SerializedName("ingredient")
            val ingredient: String,
            @SerializedName("dose")
            val dose: String,
            @SerializedName("unit")
            val unit: String
        ):Parcelable{
            companion object CREATOR: Parcelable.Creator<PackageContent>{
                /**
                 * Reads the eight strings in writeToParcel's order; none of them may have been
                 * written as null.
                 */
                override fun createFromParcel(parcel: Parcel): PackageContent {
                    return PackageContent(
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

                override fun newArray(size: Int): Array<PackageContent?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run {
                    writeString(id)
                    writeString(chinese_name)
                    writeString(english_name)
                    writeString(indications)
                    writeString(dosage_form)
                    writeString(ingredient)
                    writeString(dose)
                    writeString(unit)
                }
            }

        }
    }

    /**
     * Reads success, then the message block, then a count and that many Data blocks, mirroring
     * writeToParcel below; the data list read back is never null.
     */
    companion object CREATOR : Parcelable.Creator<SearchMedicationResponse> {
        override fun createFromParcel(parcel: Parcel): SearchMedicationResponse {
            return SearchMedicationResponse(
                parcel.readInt(),
                Message.createFromParcel(parcel),
                ArrayList<Data>().apply {
                    val size = parcel.readInt()
                    for(i in 0..(size-1)){
                        this.add(
                            Data.createFromParcel(parcel)
                        )
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<SearchMedicationResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes data as a count plus entries with no null flag, unlike package_content, so data must
     * be non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(success)
            message.writeToParcel(parcel,flags)
            writeInt(data.size)
            for(d in data){
                d.writeToParcel(parcel,flags)
            }
        }
    }
}
