/*
 * Supplies the home screen's metric and shortcut tiles and fetches the user's home page info.
 * searchHomePageInfo reads the stored session id, calls the API through the apiRequest wrapper
 * inherited from SafeApiRequest, and copies profile fields of the result into the preference
 * store, so later reads of those keys see the fetched values. hasWatch and hasTemperatureTag only
 * inspect stored MAC strings and make no request.
 */
package unnamed

import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchHomePageInfoResponse

class HomeRepository(resource: ResourceHelper, private val preference: PreferenceStore, private val api: ApiService) : SafeApiRequest(resource) {
    /**
     * Read-only list; every value starts as "--", and each entry takes an icon, value, unit text
     * and title.
     */
    val mainMetrics = listOf(
        HomeTopItemEntity(resource.getDrawable(R.drawable.icon_home_measure_all_day_active), "--", resource.getString(R.string.bpm), resource.getString(R.string.all_day_active)),       // 全天候
        HomeTopItemEntity(resource.getDrawable(R.drawable.icon_home_measure_sugar_analysis_new), "--", "--", resource.getString(R.string.sugar_analysis)),      // 糖化
        HomeTopItemEntity(resource.getDrawable(R.drawable.icon_home_measure_heart_health), "--", resource.getString(R.string.heart_health), resource.getString(R.string.health_index)),   // 心脑
        HomeTopItemEntity(resource.getDrawable(R.drawable.icon_home_measure_sleep), "--", resource.getString(R.string.achieved), resource.getString(R.string.sleep)),        // 睡眠
        HomeTopItemEntity(resource.getDrawable(R.drawable.icon_activities), "--", resource.getString(R.string.calorie_unit), resource.getString(R.string.active)),        // 卡路里
        HomeTopItemEntity(resource.getDrawable(R.drawable.icon_sports), "--", resource.getString(R.string.walking), resource.getString(R.string.exercise)),      // 步数
        HomeTopItemEntity(resource.getDrawable(R.drawable.icon_fatigue_1), "--", resource.getString(R.string.fatigue_level_1), resource.getString(R.string.fatigue_index)),  // 疲劳度
        HomeTopItemEntity(resource.getDrawable(R.drawable.icon_stress_1), "--", resource.getString(R.string.stress_level_1), resource.getString(R.string.stress_index)))       // 压力
    /**
     * Unlike mainMetrics this list is mutable, so callers can add or remove tiles; the SpO2 entry
     * passes only a title and leaves the unit to its default.
     */
    val extraMetrics = mutableListOf(
        HomeTopItemEntity(resource.getDrawable(R.drawable.icon_home_measure_uric_acid), "--", resource.getString(R.string.mg_dl), resource.getString(R.string.uric_acid)),
        HomeTopItemEntity(resource.getDrawable(R.drawable.icon_home_measure_cholesterol), "--", resource.getString(R.string.mg_dl), resource.getString(R.string.cholesterol)),
        HomeTopItemEntity(resource.getDrawable(R.drawable.icon_home_measure_spo2), "--", title = resource.getString(R.string.spo2)),
        HomeTopItemEntity(resource.getDrawable(R.drawable.icon_home_measure_temperature), "--", "℃", resource.getString(R.string.temperature)))
    /**
     * Each drawable is force-unwrapped, so a missing icon throws while the repository is built,
     * whereas the metric lists pass the drawable through unchecked.
     */
    val recordShortcuts = arrayOf(
        HomeBottomItem(resource.getDrawable(R.drawable.icon_home_record_medication)!!, resource.getString(R.string.medication)),
        HomeBottomItem(resource.getDrawable(R.drawable.icon_home_record_diet)!!, resource.getString(R.string.diet)),
        HomeBottomItem(resource.getDrawable(R.drawable.icon_home_record_symptom)!!, resource.getString(R.string.symptom)),
        HomeBottomItem(resource.getDrawable(R.drawable.icon_home_record_water)!!, resource.getString(R.string.water)))

    suspend fun searchHomePageInfo(): SearchHomePageInfoResponse.Data {
        // The session id comes from the "sid" preference, and the second argument is always the
        // string "0".
        val res = apiRequest { api.searchHomePageInfo(preference.getString("sid"), "0") }
        // apply returns the same Data object after its fields are written to preferences; diabetes
        // is stored as the code from diabetesTypeToCode.
        return res.data.apply {
            preference.apply {
                setString("orgName", orgName)
                setString("identity", identity)
                setString("name", name)
                setString("diabetes", diabetes.diabetesTypeToCode())
                setString("image", image)
                setString("clause", clause)
                setString("consent", consent)
            }
        }
    }

    /**
     * True only when the stored MAC under that key is non-blank.
     */
    fun hasWatch() = !preference.getString("watchMac").isBlank()
    fun hasTemperatureTag() = !preference.getString("temperatureTagMac").isBlank()
}
