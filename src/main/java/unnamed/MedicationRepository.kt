/*
 * Manages medication packages and their reminders. A pending "add drug item" (a row id and a type)
 * is kept in preferences, and the API is called to search, create and update medicine packages.
 * Type 0 means Western and every other type means Chinese. Package reminder times are also
 * mirrored into local reminder rows, each with a scheduled alarm. Network calls go through
 * apiRequest from SafeApiRequest, and the search methods throw VersionFormatException with the
 * message's ch text when success is not 1. updateMedicinePackageContent reads the selection that
 * setAddDrugItem stored, and clearAddDrugItems resets it to "" and -1.
 */
package unnamed

import android.os.Parcelable
import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.db.entities.MedicationRemindData
import com.galnoren.docter.data.network.analysis.response.AddMedicationResponse
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.galnoren.docter.data.network.api.response.SearchDrugChuChineseResponse
import com.galnoren.docter.data.network.api.response.SearchDrugWesternResponse
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import java.time.LocalDate

/**
 * resource is shared with SafeApiRequest and also supplies the localized validation messages and
 * the frequency options array.
 */
class MedicationRepository(
    private val resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val api: ApiService,
    private val database: AppDatabase,
    private val alarmScheduler: AlarmScheduler
) : SafeApiRequest(resource) {

    /**
     * Stores the selection that updateMedicinePackageContent reads later. The two keys are written
     * separately, so both must be set before that call.
     */
    fun setAddDrugItem(rowId: String, type: Int) {
        preference.setString("add_drug_items", rowId)
        preference.setInt("add_drug_items_type", type)
    }

    fun isAlarmEnabled() = alarmScheduler.isEnabled()

    fun getAddDrugItemId() = preference.getString("add_drug_items", "")

    /**
     * -1 marks "no selection". Because -1 is not 0, updateMedicinePackageContent would take the
     * Chinese branch with an empty package id.
     */
    fun getAddDrugItemType() = preference.getInt("add_drug_items_type", -1)

    fun clearAddDrugItems() {
        preference.setString("add_drug_items", "")
        preference.setInt("add_drug_items_type", -1)
    }

    /**
     * Type 0 lists Western packages and any other value lists Chinese ones. Both requests send the
     * stored "sid".
     */
    suspend fun searchMedication(type: Int): List<SearchMedicationResponse.Data> {
        val result: SearchMedicationResponse = apiRequest {
            StringBuilder().append("searchMedication sid=>").append(preference.getString("sid"))
            if (type == 0) {
                api.searchWesternMedicinePackage(preference.getString("sid"))
            } else {
                api.searchChinesePackage(preference.getString("sid"))
            }
        }

        // A response that arrives but reports failure becomes an exception carrying the server's
        // ch message, so callers get either data or a throw.
        if (result.success != 1) {
            throw VersionFormatException(result.message.ch)
        }
        StringBuilder().append("searchMedication SearchMedicationResponse=>").append(result)
        // Returns a copy of data as a List.
        return result.data.toList()
    }

    /**
     * Replaces each null or blank field with "" and keeps every other value as it is, so " "
     * becomes "" while "5" stays "5".
     */
    fun normalizePackageContent(data: SearchMedicationResponse.Data.PackageContent): SearchMedicationResponse.Data.PackageContent {
        return SearchMedicationResponse.Data.PackageContent(
            data.id.takeUnless { it.isNullOrBlank() } ?: "",
            data.chinese_name.takeUnless { it.isNullOrBlank() } ?: "",
            data.english_name.takeUnless { it.isNullOrBlank() } ?: "",
            data.indications.takeUnless { it.isNullOrBlank() } ?: "",
            data.dosage_form.takeUnless { it.isNullOrBlank() } ?: "",
            data.ingredient.takeUnless { it.isNullOrBlank() } ?: "",
            data.dose.takeUnless { it.isNullOrBlank() } ?: "",
            data.unit.takeUnless { it.isNullOrBlank() } ?: ""
        )
    }

    /**
     * An empty list removes every stored reminder for this account and type and cancels each
     * alarm. A non-empty list only adds rows, one per reminder time not stored yet; a stored one
     * keeps its row and its alarm is set again.
     */
    suspend fun saveMedicationList(type: Int, dataList: List<SearchMedicationResponse.Data>) {
        // Each package is handled independently; the account and name on every row are read from
        // preferences at save time.
        if (dataList.isNotEmpty()) {
            dataList.forEach {
                // Comma-separated reminder times get one reminder per distinct time
                if (it.reminder_time.contains(",") || it.reminder_time.isBlank()) {
                    // For "08:00,08:00,,12:00" this yields ["08:00", "12:00"]. For a blank string,
                    // split returns [""], which the filter empties, so the delete branch below
                    // runs.
                    val times = it.reminder_time.split(",").filter { t -> t.isNotBlank() }.distinct()
                    if (times.isNotEmpty()) {
                        times.forEach { time ->
                            val data = MedicationRemindData(
                                null,
                                preference.getString("account"),
                                preference.getString("name"),
                                type.toString(),
                                it.package_id,
                                it.drug_packaging_name,
                                it.end_date,
                                time
                            )
                            // The id returned by checkInsert is written onto data before schedule,
                            // so the alarm is tied to the stored row rather than the null id it
                            // was built with.
                            data.id = database.medicationRemindDataDao().checkInsert(data)
                            alarmScheduler.schedule(data, isRebooted = false)
                        }
                    } else {
                        // A reminder_time that is blank or holds only commas removes this
                        // package's reminders for the current account and type.
                        database.medicationRemindDataDao()
                            .getByPackage(
                                preference.getString("account"),
                                it.package_id,
                                type.toString()
                            )
                            .forEach { data ->
                                alarmScheduler.cancel(data)
                                // The alarm is cancelled before its row is deleted, while data
                                // still holds the stored row.
                                database.medicationRemindDataDao().delete(data)
                            }
                    }
                } else {
                    // A single time with no comma, such as "08:00", is stored as one reminder
                    // without splitting.
                    val data = MedicationRemindData(
                        null,
                        preference.getString("account"),
                        preference.getString("name"),
                        type.toString(),
                        it.package_id,
                        it.drug_packaging_name,
                        it.end_date,
                        it.reminder_time
                    )
                    data.id = database.medicationRemindDataDao().checkInsert(data)
                    alarmScheduler.schedule(data, isRebooted = false)
                }

            }
        } else {
            // An empty list is treated as "no packages", so all reminders of this account and type
            // are cancelled and deleted.
            database.medicationRemindDataDao().getByAccountAndType(
                preference.getString("account"),
                type.toString()
            )
                .forEach { data ->
                    alarmScheduler.cancel(data)
                    database.medicationRemindDataDao().delete(data)
                }
        }
    }

    /**
     * The package id and type come from the stored selection, not from data, so setAddDrugItem
     * must have run first.
     */
    suspend fun updateMedicinePackageContent(data: MedicinePackageContent): DefaultResponse {
        return apiRequest {
            if (getAddDrugItemType() == 0) {
                api.updateWesternPackageContent(
                    getAddDrugItemId(),
                    data.drugId,
                    data.dose,
                    data.unit
                )
            } else {
                api.updateChinesePackageContent(
                    getAddDrugItemId(),
                    data.drugId,
                    data.dose,
                    data.unit
                )
            }
        }
    }

    /**
     * Sends the frequency and reminder_time strings unchanged. It does not touch local reminders,
     * which only saveMedicationList updates.
     */
    suspend fun updateMedicinePackage(
        type: Int,
        package_id: String,
        frequency_of_taking: String,
        reminder_time: String
    ): DefaultResponse {
        return apiRequest {
            if (type == 0) {
                api.updateWesternMedicinePackage(
                    preference.getString("sid"),
                    package_id,
                    frequency_of_taking,
                    reminder_time
                )
            } else {
                api.updateChinesePackage(
                    preference.getString("sid"),
                    package_id,
                    frequency_of_taking,
                    reminder_time
                )
            }
        }
    }

    /**
     * Either response type is returned as a List of Parcelable, so callers must check the element
     * type themselves. A failed search throws like searchMedication.
     */
    suspend fun searchDrug(type: Int, keyword: String): List<Parcelable> {
        if (type == 0) {
            val result: SearchDrugWesternResponse = apiRequest {
                api.searchWesternMedicines(keyword, "20")
            }
            if (result.success != 1) {
                throw VersionFormatException(result.message.ch)
            }
            return result.data.toList()
        } else {
            val result: SearchDrugChuChineseResponse = apiRequest {
                api.searchChuChineseMedicines(keyword, "20")
            }
            if (result.success != 1) {
                throw VersionFormatException(result.message.ch)
            }
            return result.data.toList()
        }
    }

    /**
     * Checks run in order (packaging name, days, then frequency) and the first failure throws with
     * a localized message. A null frequency throws NullPointerException and non-numeric text
     * throws NumberFormatException.
     */
    fun validateAddMedication(entity: MedicationAddEntity) {
        if (entity.drugPackagingName.value.isNullOrBlank()) {
            throw VersionFormatException(resource.getString(R.string.drug_packaging_name_hit))
        }
        if (entity.days.value.isNullOrBlank()) {
            throw VersionFormatException(resource.getString(R.string.use_medicine_day_hit))
        }
        if (entity.takeFrequency.value!!.toInt() < 0) {
            throw VersionFormatException(resource.getString(R.string.frequency_hit))
        }
    }

    /**
     * Any type other than 0, including null, uses the Chinese endpoint. Start and end dates are
     * re-parsed from DATE_SHOW_FORMAT and sent as ISO yyyy-MM-dd; text in another format throws
     * DateTimeParseException. The frequency is parsed to Int and back, so "03" is sent as "3".
     */
    suspend fun uploadMedication(entity: MedicationAddEntity): AddMedicationResponse {
        return apiRequest {
            if (entity.type.value != 0) {
                api.insertChineseMedicinePackage(
                    preference.getString("sid"),
                    entity.payType.value!!,
                    LocalDate.parse(entity.startDate.value, DATE_SHOW_FORMAT).toString(),
                    LocalDate.parse(entity.endDate.value, DATE_SHOW_FORMAT).toString(),
                    entity.days.value!!,
                    entity.takeWay.value!!,
                    entity.takeFrequency.value!!.toInt().toString(),
                    entity.drugPackagingName.value!!,
                    entity.reminderTime
                )
            } else {
                api.insertWesternMedicinePackage(
                    preference.getString("sid"),
                    entity.payType.value!!,
                    LocalDate.parse(entity.startDate.value, DATE_SHOW_FORMAT).toString(),
                    LocalDate.parse(entity.endDate.value, DATE_SHOW_FORMAT).toString(),
                    entity.days.value!!,
                    entity.takeWay.value!!,
                    entity.takeFrequency.value!!.toInt().toString(),
                    entity.drugPackagingName.value!!,
                    entity.reminderTime
                )
            }
        }
    }

    /**
     * Returns the localized frequency choices from resources.
     */
    fun getFrequencyOptions() =
        resource.getStringArray(R.array.medication_frequency_array)

    /**
     * The stored type string is parsed to Int, so "0" picks the Western endpoint and a non-numeric
     * type throws NumberFormatException. The reminder's own time is sent with the given date.
     */
    suspend fun uploadAfterTakingMedicine(
        date: String,
        medicationRemindData: MedicationRemindData
    ): DefaultResponse {
        return apiRequest {
            if (medicationRemindData.type.toInt() == 0) {
                api.updateWesternPackageTakingTime(
                    preference.getString("sid"),
                    medicationRemindData.packageId,
                    date,
                    medicationRemindData.remindTime
                )
            } else {
                api.updateChinesePackageTakingTime(
                    preference.getString("sid"),
                    medicationRemindData.packageId,
                    date,
                    medicationRemindData.remindTime
                )
            }
        }
    }

}
