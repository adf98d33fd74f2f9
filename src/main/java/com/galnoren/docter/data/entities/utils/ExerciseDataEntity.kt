package com.galnoren.docter.data.entities.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * A Parcel stores no field names, so the reads in createFromParcel must follow writeToParcel
 * exactly. There are seven int reads between the two start strings and heartRateList, and swapping
 * any two would shift every later value.
 */
class ExerciseDataEntity(
	var id: Long? = null,
	val account: String = "",
	val type: Int = -1,
	val startDate: String = "0000-00-00",
	val startTime: String = "00:00:00",
	val duration: Int = 0,
	val step: Int = 0,
	val mileage: Int = 0,
	val calorie: Int = 0,
	val maxHeartRate: Int = 0,
	val averageHeartRate: Int = 0,
	val averageSpeed: Int = 0,
	val heartRateList: String = "",
	val isUpload: Int = 0
	): Parcelable {
	
	/**
	 * Describe the kinds of special objects contained in this Parcelable
	 * instance's marshaled representation. For example, if the object will
	 * include a file descriptor in the output of [.writeToParcel],
	 * the return value of this method must include the
	 * [.CONTENTS_FILE_DESCRIPTOR] bit.
	 *
	 * @return a bitmask indicating the set of special object types marshaled
	 * by this Parcelable object instance.
	 *
	 * @see .CONTENTS_FILE_DESCRIPTOR
	 */
	override fun describeContents(): Int {
		return 0
	}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		
		if (other !is ExerciseDataEntity) {
			return false
		}
		
		// Compares all fourteen fields, including id, so two records with the same data but
		// different ids are not equal.
		if (this.id != other.id) {
			return false
		}
		if (this.account != other.account) {
			return false
		}
		if (this.type != other.type) {
			return false
		}
		if (this.startDate != other.startDate) {
			return false
		}
		if (this.startTime != other.startTime) {
			return false
		}
		if (this.duration != other.duration) {
			return false
		}
		if (this.step != other.step) {
			return false
		}
		if (this.mileage != other.mileage) {
			return false
		}
		if (this.calorie != other.calorie) {
			return false
		}
		if (this.maxHeartRate != other.maxHeartRate) {
			return false
		}
		if (this.averageHeartRate != other.averageHeartRate) {
			return false
		}
		if (this.averageSpeed != other.averageSpeed) {
			return false
		}
		if (this.heartRateList != other.heartRateList) {
			return false
		}
		if (this.isUpload != other.isUpload) {
			return false
		}
		return true
	}
	
	override fun hashCode(): Int {
		var result = if (id == null) 0 else id.hashCode()
		result = 31 * result + account.hashCode()
		// Int fields are added without hashing. For example, a running result of 5 followed by
		// step 100 gives 31 * 5 + 100 = 255. Overflow wraps silently, which does no harm in a
		// hash.
		result = 31 * result + type
		result = 31 * result + startDate.hashCode()
		result = 31 * result + startTime.hashCode()
		result = 31 * result + duration
		result = 31 * result + step
		result = 31 * result + mileage
		result = 31 * result + calorie
		result = 31 * result + maxHeartRate
		result = 31 * result + averageHeartRate
		result = 31 * result + averageSpeed
		result = 31 * result + heartRateList.hashCode()
		result = 31 * result + isUpload
		return result
	}
	
	override fun toString(): String {
		return "ExerciseDataEntity(" + "id=" + this.id + ", " + "account=" + this.account + ", " + "type=" + this.type + ", " + "startDate=" + this.startDate + ", " + "startTime=" + this.startTime + ", " + "duration=" + this.duration + ", " + "step=" + this.step + ", " + "mileage=" + this.mileage + ", " + "calorie=" + this.calorie + ", " + "maxHeartRate=" + this.maxHeartRate + ", " + "averageHeartRate=" + this.averageHeartRate + ", " + "averageSpeed=" + this.averageSpeed + ", " + "heartRateList=" + this.heartRateList + ", " + "isUpload=" + this.isUpload + ")"
	}
	
	/**
	 * Flatten this object in to a Parcel.
	 *
	 * @param dest The Parcel in which the object should be written.
	 * @param flags Additional flags about how the object should be written.
	 * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		val id = this.id
		// A flag comes before the id: 0 means null and no long follows, and 1 means a long
		// follows.
		if (id == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(id)
		}
		dest.writeString(this.account)
		dest.writeInt(this.type)
		dest.writeString(this.startDate)
		dest.writeString(this.startTime)
		dest.writeInt(this.duration)
		dest.writeInt(this.step)
		dest.writeInt(this.mileage)
		dest.writeInt(this.calorie)
		dest.writeInt(this.maxHeartRate)
		dest.writeInt(this.averageHeartRate)
		dest.writeInt(this.averageSpeed)
		dest.writeString(this.heartRateList)
		dest.writeInt(this.isUpload)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ExerciseDataEntity> = ExerciseDataEntityCreator()
	}
	
	class ExerciseDataEntityCreator : Parcelable.Creator<ExerciseDataEntity> {
		override fun createFromParcel(parcel: Parcel): ExerciseDataEntity {
			// Reads the id flag first and calls readLong only when the flag is non-zero. The !!
			// throws if a string is missing, but writeToParcel never writes a null string.
			return ExerciseDataEntity(
				parcel.readInt().let { if (it == 0) null else parcel.readLong() },
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readInt())
		}
		
		override fun newArray(size: Int): Array<ExerciseDataEntity?> {
			return arrayOfNulls(size)
		}
	}
}
