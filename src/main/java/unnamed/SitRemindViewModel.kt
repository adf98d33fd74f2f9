package unnamed

import com.galnoren.docter.R
import java.time.LocalTime

/**
 * The sit reminder screen: the reminders the watch holds, and a new one checked and written to a
 * free slot of the watch.
 */
class SitRemindViewModel(
    private val memberCentreRepository: MemberCentreRepository,
    resourceHelper: ResourceHelper
) : BaseViewModel() {

    val adapter = BodyPartsAdapter()

    val intervals: Array<String> = resourceHelper.getStringArray(R.array.sit_remind_interval_array)

    var selectedEntity = SitRemindAddEntity()
        private set

    private val reminders = mutableListOf<BodyPartData>()

    private val bleSettingReceiveCallback = object : BleEventListener {
        override fun onTimeSlots(slots: List<BodyPartData>) {
            Coroutines.launchMain { show(slots) }
        }
    }

    init {
        memberCentreRepository.syncBleSettings(bleSettingReceiveCallback)
    }

    fun select(entity: SitRemindAddEntity) {
        selectedEntity = entity
    }

    fun checkEndTime(startTime: String, endTime: LocalTime) {
        memberCentreRepository.validateTimeRange(LocalTime.parse(startTime, HOUR_MINUTE_FORMAT), endTime)
    }

    /**
     * Throws with the message to show when the reminder is incomplete or every slot is taken.
     */
    fun save(entity: SitRemindAddEntity) {
        val indexUsedArray = Array(SLOT_COUNT) { slot -> reminders.any { it.slot == slot } }
        memberCentreRepository.validateSitRemind(entity, indexUsedArray)
        val slot = indexUsedArray.indexOfFirst { !it }
        memberCentreRepository.setBleSitRemind(
            slot,
            LocalTime.parse(entity.startTime, HOUR_MINUTE_FORMAT),
            LocalTime.parse(entity.endTime, HOUR_MINUTE_FORMAT),
            entity.intervalPosition
        )
        show(reminders + BodyPartData(slot, entity.startTime, entity.endTime, entity.intervalPosition))
    }

    private fun show(slots: List<BodyPartData>) {
        val sorted = slots.sortedBy { it.slot }
        reminders.clear()
        reminders.addAll(sorted)
        adapter.clear()
        adapter.addAll(sorted.map { SitRemindItem(it) })
    }

    private companion object {
        // The sit reminder slots this screen fills on the watch.
        const val SLOT_COUNT = 3
    }
}
