/*
 * Holds one notification's timestamp, title and read flag as immutable values.
 */
package unnamed

import java.time.LocalDateTime

data class NotificationItemEntity(
  val dateTime: LocalDateTime,
  val title: String,
  val isRead: Boolean,
)
