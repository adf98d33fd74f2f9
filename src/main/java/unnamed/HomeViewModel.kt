/*
 * Backs the home screen by turning repository data and wearable callbacks into LiveData text for
 * the UI. When a service binds, the SugarBinder it hands over gets callBack registered as its
 * blood sugar listener, and from then on watch readings or standalone temperature readings update
 * pulseText, temperatureText and oxygenText. Server home-page data goes through updateHomePageInfo
 * into homeSummary, and each metric's latest value is fetched by a suspend search function that
 * runs on the IO dispatcher. Whether a watch is bound, read through isWatchBound, decides which
 * callbacks update the UI and how many items trendItems holds.
 */
package unnamed

import android.content.ComponentName
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.data.entities.view.item.BloodPressureItemEntity
import com.galnoren.docter.data.network.api.response.SearchHomePageInfoResponse
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val memberCentreRepository: MemberCentreRepository,
    private val sleepRepository: SleepRepository,
    private val activeRepository: ActiveRepository,
    private val bloodSugarRepository: BloodSugarRepository,
    private val heartHealthRepository: HeartHealthRepository,
    private val sugarAnalysisRepository: SugarAnalysisRepository,
    private val ecgRepository: EcgRepository,
    private val uricAcidRepository: UricAcidRepository,
    private val cholesterolRepository: CholesterolRepository,
    private val spO2Repository: SPO2Repository,
    private val temperatureRepository: TemperatureRepository,
    private val bloodPressureRepository: BloodPressureRepository,
    private val exerciseRepository: ExerciseRepository,
    private val fatigueRepository: FatigueRepository,
    private val stressRepository: StressRepository
) : BaseViewModel() {
    /**
     * Holds the blood pressure, blood sugar and pulse transit time LiveData that
     * updateHomePageInfo and updatePulseTransitTime fill.
     */
    val homeSummary = HomeSummary()
    /**
     * Set in init to the repository's extraMetrics list and then resized in place by
     * adjustTrendItems.
     */
    val trendItems: MutableList<HomeTopItemEntity>
    val cards: Array<HomeBottomItem>
    val pulseText = MutableLiveData("--")
    val temperatureText = MutableLiveData("--")
    val oxygenText = MutableLiveData("--")
    /**
     * The cast to SugarBinder throws ClassCastException if the bound service returns any other
     * binder. callBack is declared below this object, but it is only read when onServiceConnected
     * runs after construction, so it is already set by then.
     */
    val connection = object : ServiceConnectionCallbacks {
        // 与服务器端交互的接口方法 绑定服务的时候被回调，在这个方法获取绑定Service传递过来的IBinder对象，
        // 通过这个IBinder对象，实现宿主和Service的交互。
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            super.onServiceConnected(name, service)
            val binder = service as SugarBinder
            binder.service.setBloodSugarListener(callBack)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            super.onServiceDisconnected(name)
        }
    }
    val callBack = object : WearableCallback {
        override fun onWatchReceive(entity: WearableCallback.WearableDeviceEntity) {
            // Watch readings are dropped when no watch is bound. A negative value in any field
            // shows as "--", so a heart rate of -1 appears as "--" rather than "-1".
            if (!isWatchBound())
                return
            pulseText.value = if (entity.heartRate < 0) "--" else entity.heartRate.toString()
            temperatureText.value =
                if (entity.temperature < 0) "--" else entity.temperature.formatTwoDecimals()
            oxygenText.value = if (entity.spo2 < 0) "--" else "${entity.spo2}%"
        }

        override fun onTemperatureReceive(entity: WearableCallback.TemperatureEntity) {
            // This guard is the reverse of the one in onWatchReceive, so standalone temperature
            // readings reach temperatureText only while no watch is bound and the two sources
            // never both write it.
            if (isWatchBound()) return
            temperatureText.value =
                if (entity.temperature < 0) "--" else entity.temperature.formatTwoDecimals()
        }

        override fun onWearWatchReceive(entity: WearableCallback.WearWatchEntity) {

        }
    }

    /**
     * Returns the largest multiple of size that does not exceed 0x3fff_ffff. For size 10 the
     * remainder is 3, so the result is 1073741820; a size of 0 throws ArithmeticException.
     */
    fun roundDownToMultiple(size: Int): Int {
        return 0x3fff_ffff - 0x3fff_ffff % size
    }

    init {
        trendItems = homeRepository.extraMetrics
        cards = homeRepository.recordShortcuts
    }

    suspend fun searchHomePageInfo() = withContext(Dispatchers.IO) {
        homeRepository.searchHomePageInfo()
    }

    /**
     * Binding is judged only by whether the member centre repository holds a value for the
     * "watchMac" key.
     */
    fun isWatchBound() = memberCentreRepository.hasValue("watchMac")
    /**
     * Uses setValue, so it has to be called on the main thread. Each reading is shown only when it
     * was recorded today; any older or missing reading resets the date and label to empty strings
     * and the value to dashes.
     */
    fun updateHomePageInfo(data: SearchHomePageInfoResponse.Data) {
        if (data.bloodPressure != null && data.bloodPressure.recordDate.parseIsoDate()
                .isEqual(LocalDate.now())
        ) {
            homeSummary.bloodPressureDate.value =
                (data.bloodPressure.recordDate to data.bloodPressure.recordTime).pairToLocalDateTime()
                    .format(SLASH_DATE_MINUTE_FORMAT)
            homeSummary.bloodPressureValue.value =
                "${data.bloodPressure.sys}/${data.bloodPressure.dia}"
        } else {
            homeSummary.bloodPressureDate.value = ""
            homeSummary.bloodPressureValue.value = "--/--"
        }
        if (!data.bloodSugar.bsValue.isBlank() && data.bloodSugar.recordDate.parseIsoDate()
                .isEqual(LocalDate.now())
        ) {
            homeSummary.bloodSugarDate.value =
                (data.bloodSugar.recordDate to data.bloodSugar.recordTime).pairToLocalDateTime()
                    .format(SLASH_DATE_MINUTE_FORMAT)
            homeSummary.bloodSugarLabel.value =
                bloodSugarRepository.getSlotLabel(data.bloodSugar.bsCode.toIntOrNull() ?: 0)
            homeSummary.bloodSugarValue.value =
                data.bloodSugar.bsValue
        } else {
            homeSummary.bloodSugarDate.value = ""
            homeSummary.bloodSugarLabel.value = ""
            homeSummary.bloodSugarValue.value = "--"
        }
    }

    //脉搏波传播时间
    fun updatePulseTransitTime(singleDayItem: BloodPressureItemEntity?) {
        // The item's date is compared as a string with today's date after formatDateString, so it
        // only matches when it uses that same format. Because postValue is used, this method can
        // be called from a background thread.
        if (singleDayItem == null || singleDayItem.date.isBlank() || singleDayItem.date != LocalDate.now()
                .toString()
                .formatDateString() || singleDayItem.sysDia.isBlank()
        ) {
            homeSummary.pulseTransitTime.postValue("--/--")
        } else {
            homeSummary.pulseTransitTime.postValue(singleDayItem.sysDia)
        }
    }

    /**
     * The size checks make repeated calls harmless. While a watch is bound, mainMetrics is put in
     * front only when the list holds exactly 4 items. While unbound, a 12-item list loses its
     * first 8 items and keeps its last 4.
     */
    fun adjustTrendItems() {
        if (isWatchBound()) {
            //已绑定手环
            if (trendItems.size == 4) {
                trendItems.addAll(0, homeRepository.mainMetrics)
            }
        } else {
            //未绑定手环
            if (trendItems.size == 12) {
                repeat(8) {
                    trendItems.removeAt(0)
                }
            }
        }
    }

    /**
     * Like the other search functions, this runs the repository call on Dispatchers.IO and passes
     * today's date as read when the call starts.
     */
    suspend fun searchSleepAchievement() = withContext(Dispatchers.IO) {
        sleepRepository.searchAchievement(LocalDate.now())
    }

    suspend fun searchCalorie() = withContext(Dispatchers.IO) {
        activeRepository.searchCalorie(LocalDate.now())
    }

    suspend fun searchSugarAnalysisResult() = withContext(Dispatchers.IO) {
        sugarAnalysisRepository.searchTodayLatestResult()
    }

    suspend fun searchHeartHealth() = withContext(Dispatchers.IO) {
        heartHealthRepository.searchTodayLatestHeartHealth()
    }

    suspend fun searchUricAcid() = withContext(Dispatchers.IO) {
        uricAcidRepository.searchTodayLatest()
    }

    suspend fun searchCholesterol() = withContext(Dispatchers.IO) {
        cholesterolRepository.searchTodayLatest()
    }

    suspend fun searchSPO2() = withContext(Dispatchers.IO) {
        // Queries the repository's no-watch variant for today's latest SpO2 value.
        spO2Repository.searchNoWatchTodayLatest()
    }

    suspend fun searchTemperature() = withContext(Dispatchers.IO) {
        temperatureRepository.searchTodayLatest()
    }

    suspend fun searchExercise() =
        withContext(Dispatchers.IO) { exerciseRepository.searchExerciseDataHome(LocalDate.now()) }

    suspend fun searchFatigue() =
        withContext(Dispatchers.IO) { fatigueRepository.searchFatigueDataHome(LocalDate.now()) }

    suspend fun searchStress() =
        withContext(Dispatchers.IO) { stressRepository.searchStressDataHome(LocalDate.now()) }

    /**
     * Its result is meant to be passed to updatePulseTransitTime, which is safe to call from any
     * thread because it uses postValue.
     */
    suspend fun searchPulseTransitTime24SingleDayDataList() = withContext(Dispatchers.IO) {
        bloodPressureRepository.searchPulseTransitTime24SingleDayDataList(LocalDate.now())
    }
}
