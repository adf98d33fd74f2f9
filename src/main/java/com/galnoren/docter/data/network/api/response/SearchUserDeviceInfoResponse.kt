/*
 * Represents the result of a user device-info query, mapped from JSON by Gson and made Parcelable
 * for handing between Android components. Its list lives under the JSON key detail, and each
 * Detail carries ten strings describing one device. writeToParcel emits success, the message, the
 * number of Detail entries and then every entry's ten strings. The CREATOR companions read them
 * back in that same order. The JSON key class_id is stored in the deviceType property, so the wire
 * name and the Kotlin name differ.
 */
package com.galnoren.docter.data.network.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 使用者裝置訊息查詢response
 */

data class SearchUserDeviceInfoResponse(
    @SerializedName("success") val success: Int,
    @SerializedName("message") val message: Message,
    @SerializedName("detail") val detail: List<Detail>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.success)
        this.message.writeToParcel(parcel, flags)
        // The entry count is written first so the reader can loop exactly that many times; an
        // empty list writes 0 and reads back empty.
        this.detail.let { listDetail ->
            parcel.writeInt(listDetail.size)
            listDetail.forEach { detail ->
                detail.writeToParcel(parcel, flags)
            }
        }
    }

    data class Detail(
        @SerializedName("product_id") val productId: String,
        @SerializedName("mac_address") val macAddress: String,
        @SerializedName("device_name") val deviceName: String,
        @SerializedName("heart_risk_num") val heartRiskNum: String,
        @SerializedName("carbohydrate_analysis_num") val carbohydrateAnalysisNum: String,
        @SerializedName("warranty_time") val warrantyTime: String,
        @SerializedName("bonus_days") val bonusDays: String,
        @SerializedName("bonus_start_date") val bonusStartDate: String,
        @SerializedName("bonus_end_date") val bonusEndDate: String,
        @SerializedName("class_id") val deviceType: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Ten values are written per device, so three devices add thirty strings after the count;
         * the order here is the only schema the reader has.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.productId)
            parcel.writeString(this.macAddress)
            parcel.writeString(this.deviceName)
            parcel.writeString(this.heartRiskNum)
            parcel.writeString(this.carbohydrateAnalysisNum)
            parcel.writeString(this.warrantyTime)
            parcel.writeString(this.bonusDays)
            parcel.writeString(this.bonusStartDate)
            parcel.writeString(this.bonusEndDate)
            parcel.writeString(this.deviceType)
        }

        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                // Reads run in the writer's order; swapping two lines would silently put, for
                // example, the MAC address into productId, since both are plain strings.
                val productId: String = parcel.readString()!!
                val macAddress: String = parcel.readString()!!
                val deviceName: String = parcel.readString()!!
                val heartRiskNum: String = parcel.readString()!!
                val carbohydrateAnalysisNum: String = parcel.readString()!!
                val warrantyTime: String = parcel.readString()!!
                val bonusDays: String = parcel.readString()!!
                val bonusStartDate: String = parcel.readString()!!
                val bonusEndDate: String = parcel.readString()!!
                // This is the last field written and read; any field added to Detail must be
                // appended to writeToParcel, to this sequence and to the constructor call below.
                val deviceType: String = parcel.readString()!!
                return Detail(
                    productId,
                    macAddress,
                    deviceName,
                    heartRiskNum,
                    carbohydrateAnalysisNum,
                    warrantyTime,
                    bonusDays,
                    bonusStartDate,
                    bonusEndDate,
                    deviceType
                )
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchUserDeviceInfoResponse> {
        override fun createFromParcel(parcel: Parcel): SearchUserDeviceInfoResponse {
            val success: Int = parcel.readInt()
            val message: Message = Message.createFromParcel(parcel)
            val dataSize: Int = parcel.readInt()
            // dataSize only sets initial capacity; the list grows through repeat, which does
            // nothing when the count is 0.
            val detail = ArrayList<Detail>(dataSize)
            repeat(dataSize) {
                detail.add(Detail.createFromParcel(parcel))
            }
            return SearchUserDeviceInfoResponse(
                success,
                message,
                detail
            )
        }

        override fun newArray(size: Int): Array<SearchUserDeviceInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
