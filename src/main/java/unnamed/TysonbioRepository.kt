/*
 * Stores and uploads blood sugar readings and wraps the blood sugar Bluetooth client.
 * saveBloodSugar writes a reading locally, uploads it, and on success marks the row as uploaded;
 * the other methods read preferences or pass calls to the client.
 */
package unnamed

import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.network.api.response.DefaultResponse

class TysonbioRepository(
    resource: ResourceHelper,
    private val preference: PreferenceStore,
    private val tysonbio: BloodSugarBleClient,
    private val db: AppDatabase,
    private val api: ApiService
) : SafeApiRequest(resource) {

    suspend fun saveBloodSugar(entity: BloodSugarAddEntity) {
        val account = preference.getString("account")
        // date, time and slotPosition must be set; a null throws before anything is stored.
        val date = entity.date.value!!
        val time = entity.time.value!!
        // The slot position is mapped to a code using the result of isDiabetic.
        val slotCode = entity.slotPosition.value!!.toInt().mapGestationalCodeUp(isDiabetic())
        // Non-numeric text such as 5.6 is saved as 0.
        val value = entity.value.toIntOrNull() ?: 0

        val data = BloodSugarData(
            account = account,
            date = date,
            time = time,
            slotCode = slotCode,
            value = value
        )

        val id = db.bloodSugarDataDao().insertReplace(data)
        // A negative row id means the insert failed, so nothing is uploaded.
        if (id < 0L) return

        runCatching {
            uploadBloodSugar(data)
        }.onSuccess {
            // 上传成功后回写本地记录 id 并标记为已上传
            db.bloodSugarDataDao().update(data.apply {
                this.id = id
                isUpload = 1
            })
        }.onFailure {
            // An upload failure is only logged; the local row keeps its inserted state.
            it.printStackTrace()
        }
    }

    fun hasBloodSugarMac(): Boolean = !preference.getString("bloodSugarMac").isBlank()

    /**
     * True only when the stored diabetes value is exactly 4.
     */
    fun isDiabetic(): Boolean = preference.getString("diabetes") == "4"

    /**
     * Calls connect on the client rather than reading a state, and returns its result.
     */
    fun isConnected(): Boolean = tysonbio.connect()

    fun pairDevice(pairKey: String) {
        tysonbio.requestSecureConnectionPair(pairKey)
    }

    fun registerConnectCallback(tysonbioDeviceBleConnectCallback: BloodSugarBleClient.DeviceCallback) {
        tysonbio.setDeviceCallback(tysonbioDeviceBleConnectCallback)
    }

    fun registerDataCallback(tysonbioUtilsDataCallback: BloodSugarBleClient.DataCallback) {
        tysonbio.setDataCallback(tysonbioUtilsDataCallback)
    }

    fun disconnect() {
        tysonbio.disconnect()
    }

    /**
     * Runs through apiRequest; session and account ids come from preferences, and the numbers are
     * sent as strings.
     */
    suspend fun uploadBloodSugar(p: BloodSugarData): DefaultResponse = apiRequest {
        api.updateBloodSugar(
            sid = preference.getString("sid"),
            recordId = preference.getString("accountId"),
            date = p.date,
            time = p.time,
            slotCode = p.slotCode.toString(),
            value = p.value.toString()
        )
    }
}
