/*
 * Handles three broadcasts. A reminder alarm posts the notice and schedules the next alarm. The
 * notice's Taken action uploads the taking through the repository from the Kodein container and
 * removes the notice only if that succeeds. Boot completion loads the account's stored reminders
 * from the database and schedules each again. The two slower paths run on an IO coroutine under
 * goAsync, so the broadcast stays alive until they end.
 */
package com.galnoren.docter.data.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.galnoren.docter.R
import com.galnoren.docter.data.db.AppDatabase
import com.galnoren.docter.data.db.entities.MedicationRemindData
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.AlarmScheduler
import unnamed.Coroutines
import unnamed.MedicationRepository
import unnamed.PreferenceStore
import java.time.LocalDate

/**
 * A medication reminder's alarm: posts the reminder's notice and sets the next day's alarm; the
 * notice's "Taken" records the taking at the server, whether or not the app is open. After the
 * phone starts, sets the alarms of the stored reminders again.
 */
class MedicationRemindReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The Taken path casts this application context to DIAware, and the context outlives this
        // broadcast for the background work.
        val appContext = context.applicationContext
        val scheduler = AlarmScheduler(appContext)
        when (intent.action) {
            ACTION_REMIND -> {
                // A broadcast without the reminder extra is ignored.
                val data = intent.getParcelableExtra("Docter Data", MedicationRemindData::class.java) ?: return
                notify(appContext, data)
                scheduler.schedule(data, isRebooted = false)
            }

            ACTION_TAKEN -> {
                val data = intent.getParcelableExtra("Docter Data", MedicationRemindData::class.java) ?: return
                // goAsync keeps the broadcast open after onReceive returns; finish in the finally
                // block releases it even when the upload throws.
                val pending = goAsync()
                Coroutines.launchIo {
                    try {
                        // On failure the error is only printed and the notice stays, so the user
                        // can press Taken again.
                        runCatching {
                            (appContext as DIAware).direct.instance<MedicationRepository>()
                                .uploadAfterTakingMedicine(LocalDate.now().toString(), data)
                        }
                            .onSuccess { cancel(appContext, data) }
                            .onFailure { it.printStackTrace() }
                    } finally {
                        pending.finish()
                    }
                }
            }

            Intent.ACTION_BOOT_COMPLETED -> {
                val pending = goAsync()
                Coroutines.launchIo {
                    try {
                        val account = PreferenceStore(appContext).getString("account")
                        val dao = AppDatabase.getDatabase(appContext).medicationRemindDataDao()
                        // Western (0) and Chinese (1) packages.
                        listOf("0", "1").forEach { type ->
                            dao.getByAccountAndType(account, type).forEach {
                                scheduler.schedule(it, isRebooted = true)
                            }
                        }
                    } finally {
                        pending.finish()
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_REMIND = "com.galnoren.docter.MEDICATION_REMIND"
        const val ACTION_TAKEN = "Docter Medication Taken"

        /**
         * The reminder's notice, one per stored reminder; its "Taken" action brings this receiver
         * ACTION_TAKEN with the reminder.
         */
        fun notify(context: Context, data: MedicationRemindData) {
            // A reminder without an id maps to 0, and toInt keeps only the low 32 bits of a larger
            // id. Reminders whose numbers collide this way share one notice and one PendingIntent.
            // For example, id 5 gives notice 5, and with FLAG_UPDATE_CURRENT a second reminder
            // under the same number replaces the first one's extra.
            val id = (data.id ?: 0L).toInt()
            val taken = PendingIntent.getBroadcast(
                context, id,
                Intent(ACTION_TAKEN).setClass(context, MedicationRemindReceiver::class.java).putExtra("Docter Data", data),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            NotificationManagerCompat.from(context).notify(
                id,
                NotificationCompat.Builder(context, "Docter push notification channel")
                    .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setSmallIcon(R.drawable.icon_notification_logo)
                    .setCategory(NotificationCompat.CATEGORY_REMINDER)
                    .setContentTitle(data.packageName)
                    .setContentText(context.getString(R.string.medication_remind_text, data.remindTime))
                    .addAction(0, context.getString(R.string.medication_taken), taken)
                    .build()
            )
        }

        /**
         * Uses the same id rule as notify, so it removes the notice that was posted for this
         * reminder.
         */
        fun cancel(context: Context, data: MedicationRemindData) =
            NotificationManagerCompat.from(context).cancel((data.id ?: 0L).toInt())
    }
}
