/*
 * Shows call records or push notifications in one shared list adapter, and a radio group check
 * picks which one. Each switch stores the tab type in callMode.type and then refreshes. The
 * repository query runs on an IO coroutine, and every LiveData and adapter change is posted to the
 * main thread. A refresh raises isLoading and clears the adapter, then either fills it or
 * publishes the error, and lowers isLoading in both cases.
 */
package unnamed

import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchNotificationResponse.Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VIPViewModel(private val vipRepository: VIPRepository) : BaseViewModel() {
  /**
   * isShowVIPHasOrg is true only for a paid member who has an organization, and it is read once when the view
   * model is created.
   */
  val callMode: VIPEntity = VIPEntity(
    isShowVIPHasOrg = ObservableValue(vipRepository.isPaidMember() && !vipRepository.hasNoOrganization()),
  )
  /**
   * Stays null until a notification item is tapped, because only that item's onTap callback sets
   * it.
   */
  val selectedNotification = MutableLiveData<Data?>(null)
  val errorMessage = MutableLiveData("")
  val isLoading = MutableLiveData(false)
  val checkedChangeListener = RadioGroup.OnCheckedChangeListener { radioGroup, i ->
    onCheckedChanged(radioGroup, i)
  }

  val callRecordAdapter = BodyPartsAdapter() //リスト表示

  fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
    // Any other checked id is ignored and leaves the current list as it is.
    when (checkedId) {
      R.id.radio_male -> {
        selectCallRecord()
      }
      R.id.radio_female -> {
        selectPushNotification()
      }
    }
  }

  fun selectCallRecord() {
    callMode.type.value = CALL_RECORD
    refreshCallRecord()
  }

  fun selectPushNotification() {
    callMode.type.value = NOTIFICATION
    refreshPushNotification()
  }


  /**
   * 架電通知表示の更新
   */
  fun refreshCallRecord() = Coroutines.launchIo {
    // Posted to the main thread because MutableLiveData.value may only be set there, and this
    // block runs on an IO coroutine.
    Coroutines.launchMain { isLoading.value = true }

    val result = runCatching { vipRepository.searchCallRecord() }

    result
      .onSuccess {
        Coroutines.launchMain {
          // Cleared first so items from the other tab or from an earlier query never remain.
          callRecordAdapter.clear()
          it.map { callRecord -> CallRecordItem(callRecord) }
            .let { callRecordAdapter.setItems(it) }

          isLoading.value = false
        }
      }
      .onFailure { error: Throwable ->
        error.printStackTrace()

        Coroutines.launchMain {
          callRecordAdapter.clear()
          isLoading.value = false

          // Becomes null when the throwable carries no message.
          errorMessage.value = error.message
        }
      }
  }


  fun refreshPushNotification() = Coroutines.launchIo {
    Coroutines.launchMain { isLoading.value = true }

    val result = runCatching { vipRepository.searchNotification() }

    result
      .onSuccess {
        Coroutines.launchMain {
          callRecordAdapter.clear()
          it.map { data: Data ->
            NotificationListItem(
              data = data,
              onTap = { tapped -> this.selectedNotification.value = tapped },
            )
          }.let { callRecordAdapter.setItems(it) }

          isLoading.value = false
        }
      }
      .onFailure { error: Throwable ->
        error.printStackTrace()

        Coroutines.launchMain {
          callRecordAdapter.clear()
          isLoading.value = false

          errorMessage.value = error.message
        }
      }
  }

  /**
   * Suspends the caller while the repository update runs on the Default dispatcher, and returns
   * whatever that call returns.
   */
  suspend fun updateNotificationReadStatus(id: String) = withContext(Dispatchers.Default) {
    vipRepository.updateNotificationReadStatus(id)
  }


  /**
   * タブのタイプ
   */
  private companion object {
    /**
     * Stored in callMode.type by the two select functions.
     */
    const val CALL_RECORD = 1
    const val NOTIFICATION = 0
  }

}
