/*
 * Holds the state for a symptom body-part screen. It loads body parts from the repository, exposes
 * the repository's photo intent and forwards activity results back to it. requestImage registers a
 * callback that places the returned bitmap in LiveData.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.data.network.api.response.SearchBodyPartsResponse
import kotlinx.coroutines.withContext

class SymptomBodyPartsViewModel(private val repository: SymptomRepository) : BaseViewModel() {

    val state = SymptomEntity()
    val selectedIndex = MutableLiveData(-1)
    val bodyParts = mutableListOf<SearchBodyPartsResponse.Data>()
    val bitmap = MutableLiveData<Bitmap?>(null)
    val loading = MutableLiveData(false)
    val enabled = MutableLiveData(false)

    val intent: Intent = repository.photoIntent
    /**
     * The fetch runs on the default dispatcher. The list is then cleared and refilled in the
     * caller's context, dropping entries equal to ones already added.
     */
    suspend fun loadBodyParts() {
        val list = withContext(DispatcherProvider.defaultDispatcher) {
            repository.getBodyParts()
        }
        bodyParts.clear()
        for (body in list) {
            if (body !in bodyParts) {
                bodyParts.add(body)
            }
        }
    }
    fun refreshSelection() {
        when (state.bodyPartsType.value) {
            // A bodyPartsType of 0 selects 1. Any other value, including null, selects 2.
            0 -> selectedIndex.value = 1
            else -> selectedIndex.value = 2
        }
    }
    fun handleActivityResult(result: ActivityResult, requestCode: Int) {
        repository.handleActivityResult(result, requestCode)
    }

    fun requestImage() {
        // Call this before the photo result arrives, so the repository has a callback to deliver
        // it to.
        repository.setPhotoCallback {
            postBitmap(it)
        }
    }

    private fun postBitmap(img: Bitmap) {
        // Setting value must happen on the main thread; LiveData throws otherwise.
        bitmap.value = img
    }
}
