package com.galnoren.docter.data.db.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A Parcel stores no field names, so writeToParcel and createFromParcel must write and read the
 * fields in the same order and with the same types.
 */
class MedicationRemindData(
	var id: Long? = null,
	val account: String = "",
	val userName: String = "",
	val type: String = "",
	val packageId: String = "",
	val packageName: String = "",
	val endDate: String = "0000-00-00",
	val remindTime: String = "00:00"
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
		// Returns 0 because only numbers and strings are written, with no file descriptors.
		return 0
	}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		
		if (other !is MedicationRemindData) {
			return false
		}
		
		if (this.id != other.id) {
			return false
		}
		if (this.account != other.account) {
			return false
		}
		if (this.userName != other.userName) {
			return false
		}
		if (this.type != other.type) {
			return false
		}
		if (this.packageId != other.packageId) {
			return false
		}
		if (this.packageName != other.packageName) {
			return false
		}
		if (this.endDate != other.endDate) {
			return false
		}
		if (this.remindTime != other.remindTime) {
			return false
		}
		return true
	}
	
	override fun hashCode(): Int {
		// Hashes the same eight fields that equals compares, so equal objects get equal hashes. A
		// null id contributes 0.
		var result = if (id == null) 0 else id.hashCode()
		result = 31 * result + account.hashCode()
		result = 31 * result + userName.hashCode()
		result = 31 * result + type.hashCode()
		result = 31 * result + packageId.hashCode()
		result = 31 * result + packageName.hashCode()
		result = 31 * result + endDate.hashCode()
		result = 31 * result + remindTime.hashCode()
		return result
	}
	
	override fun toString(): String {
		return "MedicationRemindData(" + "id=" + this.id + ", " + "account=" + this.account + ", " + "userName=" + this.userName + ", " + "type=" + this.type + ", " + "packageId=" + this.packageId + ", " + "packageName=" + this.packageName + ", " + "endDate=" + this.endDate + ", " + "remindTime=" + this.remindTime + ")"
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
		dest.writeString(this.userName)
		dest.writeString(this.type)
		dest.writeString(this.packageId)
		dest.writeString(this.packageName)
		dest.writeString(this.endDate)
		dest.writeString(this.remindTime)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MedicationRemindData> = MedicationRemindDataCreator()
	}
	
	class MedicationRemindDataCreator : Parcelable.Creator<MedicationRemindData> {
		override fun createFromParcel(parcel: Parcel): MedicationRemindData {
			// Reads the id flag first and calls readLong only when the flag is non-zero. The !!
			// throws if a string is missing. writeToParcel never writes a null string because
			// every field is non-null.
			return MedicationRemindData(
				parcel.readInt().let { if (it == 0) null else parcel.readLong() },
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!)
		}
		
		override fun newArray(size: Int): Array<MedicationRemindData?> {
			return arrayOfNulls(size)
		}
	}
}
