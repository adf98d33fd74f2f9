/*
 * Launches an external measuring activity with a JSON payload, and stores the blood pressure,
 * blood sugar, cholesterol and uric acid readings it returns. Each dealX method turns the incoming
 * entity into a local record and starts an IO coroutine. That coroutine calls saveX, which inserts
 * the row, uploads it through uploadX (wrapped by the inherited apiRequest), marks the row
 * uploaded on success and then broadcasts a refresh. All steps read shared preference values:
 * "account" is stored with each record, while "sid" and "accountId" are sent to the API.
 */
package unnamed

import android.content.Intent

import com.galnoren.docter.data.db.AppDatabase

class MioRepository(
    resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val broadcast: IntentBroadcaster,
    private val db: AppDatabase,
    private val api: ApiService
) : SafeApiRequest(resource) {

    /**
     * The user name comes from the "name" preference. Only type "4" carries an accountId; every
     * other type sends an empty string. The caller must start the returned intent.
     */
    fun buildMeasureIntent(type: String, timeSlot: String = ""): Intent {
        // An explicit class name routes the intent to one activity, and FLAG_ACTIVITY_NEW_TASK
        // lets it start from a non-Activity context.
        val intent = Intent(Intent.ACTION_VIEW).setClassName(
            "com.inventec.hc",
            "com.inventec.hc.ui.activity.MainActivityNew"
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val user = preference.getString("name")
        val accountId = if (type == "4") {
            // Left-pads with zeros to seven characters, e.g. "123" becomes "0000123"; longer ids
            // pass through unchanged.
            preference.getString("accountId").padStart(7, '0')
        } else ""
        // A blank or "0" slot becomes "8"; any other value, such as "3", is sent as is.
        val slot = if (timeSlot == "" || timeSlot == "0") "8" else timeSlot
        return intent.putExtra("jumpdata", MioIntent(accountid = accountId, username = user, mtype = type, timeSlot = slot).toJson2())
    }

    /**
     * The entity's time is read as epoch milliseconds, and an unparseable value falls back to the
     * current time. Numeric fields that fail to parse become 0. The method returns before the save
     * finishes, because the work runs in the launched coroutine.
     */
    fun dealMioBlood(entity: MioBloodPressure) {
        val time = entity.time().toLongOrNull() ?: System.currentTimeMillis()
        val localDateTime = epochMillisToLocalDateTime(time)
        Coroutines.launchIo {
            val account = preference.getString("account")
            // LocalDate.toString() gives an ISO yyyy-MM-dd date.
            val date = localDateTime.toLocalDate().toString()
            val hhmm = localDateTime.toLocalTime().format(TIME_FORMAT)
            saveBloodPressure(
                BloodPressureData(
                    date = date,
                    time = hhmm,
                    heartRate = entity.heartRate().toIntOrNull() ?: 0,
                    sys = entity.sys().toIntOrNull() ?: 0,
                    dia = entity.dia().toIntOrNull() ?: 0,
                    account = account
                ),
                entity.afib()
            )
        }
    }

    /**
     * A slot of "8" is stored as 0, as is any non-numeric slot; "3" is stored as 3.
     */
    fun dealMioSugar(entity: MioBloodSugar) {
        val time = entity.time().toLongOrNull() ?: System.currentTimeMillis()
        val localDateTime = epochMillisToLocalDateTime(time)
        Coroutines.launchIo {
            val account = preference.getString("account")
            val date = localDateTime.toLocalDate().toString()
            val hhmm = localDateTime.toLocalTime().format(TIME_FORMAT)
            saveBloodSugar(
                BloodSugarData(
                    date = date,
                    time = hhmm,
                    value = entity.value().toIntOrNull() ?: 0,
                    slotCode = if (entity.slot() != "8") entity.slot().toIntOrNull() ?: 0 else 0,
                    account = account
                )
            )
        }
    }

    /**
     * The value must be an integer string: "5.2" fails toIntOrNull and is stored as 0.
     */
    fun dealMioCholesterol(entity: MioCholesterol) {
        val time = entity.time().toLongOrNull() ?: System.currentTimeMillis()
        val localDateTime = epochMillisToLocalDateTime(time)
        Coroutines.launchIo {
            val account = preference.getString("account")
            val date = localDateTime.toLocalDate().toString()
            val hhmm = localDateTime.toLocalTime().format(TIME_FORMAT)
            saveCholesterol(
                CholesterolData(
                    date = date,
                    time = hhmm,
                    value = entity.value().toIntOrNull() ?: 0,
                    account = account
                )
            )
        }
    }

    /**
     * The value is parsed as a float, so "5.2" keeps its fraction.
     */
    fun dealMioUricAcid(entity: MioUricAcid) {
        val time = entity.time().toLongOrNull() ?: System.currentTimeMillis()
        val localDateTime = epochMillisToLocalDateTime(time)
        Coroutines.launchIo {
            val account = preference.getString("account")
            val date = localDateTime.toLocalDate().toString()
            val hhmm = localDateTime.toLocalTime().format(TIME_FORMAT)
            saveUricAcid(
                UricAcidData(
                    date = date,
                    time = hhmm,
                    value = entity.value().toFloatOrNull() ?: 0f,
                    account = account
                )
            )
        }
    }

    /**
     * A negative insert id ends the method with no upload and no broadcast. runCatching absorbs
     * upload failures, so the row stays stored with its isUpload value unchanged. On success the
     * id is copied into data, so the update targets the row just inserted. The refresh broadcast
     * is sent whether or not the upload succeeded.
     */
    private suspend fun saveBloodPressure(data: BloodPressureData, afib: String) {
        val id = db.bloodPressureDao().insert(data)
        if (id < 0) return
        val result = runCatching {
            uploadBloodPressure(data, afib)
        }
        if (result.isSuccess) {
            data.id = id
            data.isUpload = 1
            db.bloodPressureDao().update(data)
        }
        // An upload failure is only printed; it is not rethrown.
        result.exceptionOrNull()?.printStackTrace()
        broadcast.broadcast("Docter BloodPressure Data Refresh")
    }

    /**
     * Same flow as saveBloodPressure, but the row is written with insertReplace instead of insert.
     */
    private suspend fun saveBloodSugar(data: BloodSugarData) {
        val id = db.bloodSugarDataDao().insertReplace(data)
        if (id < 0) return
        val result = runCatching {
            uploadBloodSugar(data)
        }
        if (result.isSuccess) {
            data.id = id
            data.isUpload = 1
            db.bloodSugarDataDao().update(data)
        }
        result.exceptionOrNull()?.printStackTrace()
        broadcast.broadcast("Docter BloodSugar Data Refresh")
    }

    /**
     * Same insert, upload, mark and broadcast sequence as saveBloodPressure.
     */
    private suspend fun saveCholesterol(data: CholesterolData) {
        val id = db.cholesterolDao().insert(data)
        if (id < 0) return
        val result = runCatching {
            uploadCholesterol(data)
        }
        if (result.isSuccess) {
            data.id = id
            data.isUpload = 1
            db.cholesterolDao().update(data)
        }
        result.exceptionOrNull()?.printStackTrace()
        broadcast.broadcast("Docter Cholesterol Data Refresh")
    }

    /**
     * Same insert, upload, mark and broadcast sequence as saveBloodPressure.
     */
    private suspend fun saveUricAcid(data: UricAcidData) {
        val id = db.uricAcidDataDao().insert(data)
        if (id < 0) return
        val result = runCatching {
            uploadUricAcid(data)
        }
        if (result.isSuccess) {
            data.id = id
            data.isUpload = 1
            db.uricAcidDataDao().update(data)
        }
        result.exceptionOrNull()?.printStackTrace()
        broadcast.broadcast("Docter UricAcid Data Refresh")
    }

    /**
     * Sends the session "sid" and the "handParts" preference (default "0"), then the readings as
     * strings, the fixed "-1" and the afib flag. Unlike the other uploads, it sends no accountId.
     */
    private suspend fun uploadBloodPressure(
        bloodPressureData: BloodPressureData,
        afib: String
    ) = apiRequest {
        return@apiRequest api.updateBloodPressure(
            preference.getString("sid"),
            bloodPressureData.date,
            bloodPressureData.time,
            preference.getString("handParts", "0"),
            bloodPressureData.sys.toString(),
            bloodPressureData.dia.toString(),
            bloodPressureData.heartRate.toString(),
            "-1",
            afib
        )
    }

    /**
     * The slot code and the value are sent as strings after sid, accountId, date and time.
     */
    private suspend fun uploadBloodSugar(bloodSugarData: BloodSugarData) = apiRequest {
        return@apiRequest api.updateBloodSugar(
            preference.getString("sid"),
            preference.getString("accountId"),
            bloodSugarData.date,
            bloodSugarData.time,
            bloodSugarData.slotCode.toString(),
            bloodSugarData.value.toString()
        )
    }

    /**
     * The integer cholesterol value is sent as a string.
     */
    private suspend fun uploadCholesterol(cholesterolData: CholesterolData) = apiRequest {
        return@apiRequest api.updateTotalCholesterol(
            preference.getString("sid"),
            preference.getString("accountId"),
            cholesterolData.date,
            cholesterolData.time,
            cholesterolData.value.toString()
        )
    }

    /**
     * The float value is sent through Float.toString, e.g. 5.0 becomes "5.0".
     */
    private suspend fun uploadUricAcid(uricAcidData: UricAcidData) = apiRequest {
        return@apiRequest api.updateUricAcid(
            preference.getString("sid"),
            preference.getString("accountId"),
            uricAcidData.date,
            uricAcidData.time,
            uricAcidData.value.toString()
        )
    }
}
