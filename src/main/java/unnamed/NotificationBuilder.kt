package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Builds a notification on the given channel from its colour, title, text and tap intent.
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)

    fun color(color: Int) = apply { builder.setColor(color) }

    fun title(title: String) = apply { builder.setContentTitle(title) }

    fun content(content: String) = apply { builder.setContentText(content) }

    fun contentIntent(intent: PendingIntent) = apply { builder.setContentIntent(intent) }

    fun build(): Notification = builder.build()
}
