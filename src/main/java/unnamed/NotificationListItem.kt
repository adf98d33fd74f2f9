/*
 * Fills a push-notification row from one server record and reports a tap anywhere on the row
 * together with that record.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchNotificationResponse

/**
 * One push notification: its title and when it was sent; a tap hands the notification to onTap.
 */
class NotificationListItem(
    private val data: SearchNotificationResponse.Data,
    private val onTap: (SearchNotificationResponse.Data) -> Unit
) : BindingItem<ItemPushNotificationBinding>() {

    override fun bind(binding: ItemPushNotificationBinding, position: Int) {
        binding.root.apply {
            // The views are looked up by id on the root. Each bind overwrites both texts and the
            // click listener, so a reused row shows and reports only its current record.
            findViewById<TextView>(R.id.notification_title)!!.text = data.title
            findViewById<TextView>(R.id.notification_time)!!.text = data.establish
            setOnClickListener { onTap(data) }
        }
    }

    override fun getLayoutId(): Int = R.layout.item_push_notification

    override fun createBinding(view: View): ItemPushNotificationBinding =
        ItemPushNotificationBinding.bind(view)
}
