package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.galnoren.docter.data.db.entities.MedicationRemindData
import com.galnoren.docter.data.receiver.MedicationRemindReceiver
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

/**
 * Sets one alarm per medication reminder at its next remind time; MedicationRemindReceiver gets it
 * and sets the one after. No alarm is set after the reminder's end date.
 */
class AlarmScheduler(private val context: Context) {

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Exact alarms need the user's permission from Android 12 on.
     */
    fun isEnabled(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()

    /**
     * isRebooted is true when the alarms are set again after the phone started.
     */
    fun schedule(data: MedicationRemindData, isRebooted: Boolean) {
        val time = nextRemindTime(data, LocalDateTime.now()) ?: return
        val millis = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        if (isEnabled()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, pendingIntent(data))
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, pendingIntent(data))
        }
    }

    fun cancel(data: MedicationRemindData) {
        alarmManager.cancel(pendingIntent(data))
    }

    /**
     * One alarm per stored row: the row id keeps the alarms of two reminders apart.
     */
    private fun pendingIntent(data: MedicationRemindData): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            (data.id ?: 0L).toInt(),
            Intent(context, MedicationRemindReceiver::class.java)
                .setAction(MedicationRemindReceiver.ACTION_REMIND)
                .putExtra("Docter Data", data),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    companion object {
        /**
         * The first remind time after now: today if it is still ahead, else tomorrow; null once
         * that day is past the end date, or for a package without a remind time (""). An end date
         * that can't be read (such as "0000-00-00") sets no end.
         */
        fun nextRemindTime(data: MedicationRemindData, now: LocalDateTime): LocalDateTime? {
            val remindTime = runCatching { LocalTime.parse(data.remindTime.trim()) }.getOrNull() ?: return null
            var next = now.toLocalDate().atTime(remindTime)
            if (!next.isAfter(now)) next = next.plusDays(1)
            val endDate = runCatching { LocalDate.parse(data.endDate) }.getOrNull()
            if (endDate != null && next.toLocalDate().isAfter(endDate)) return null
            return next
        }
    }
}
