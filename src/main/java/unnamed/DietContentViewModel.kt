/*
 * Holds the state behind a diet detail screen: it copies a selected diet record into an edit
 * state, rebuilds a period list from the repository and loads the diet's numbered images into an
 * image list. setData drives both the period and image paths. Each image load is tagged with a
 * counter, so only the newest request's bitmaps reach the shared list, and the loading flag raised
 * at the start is cleared only after that request's items are set. refreshData refetches the diets
 * for the record's date and reselects the one with the same id.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.data.network.api.response.SearchDietResponse
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

class DietContentViewModel(
    private val dietRepository: DietRepository
) : BaseViewModel() {
    val searchState = DietEditState()

    val selectedData = MutableLiveData(
        SearchDietResponse.Data("", "", "", "", "", "", "")
    )

    val isLoading = MutableLiveData(false)

    val imageController = BodyPartsAdapter()
    private val images = mutableListOf<Bitmap>()
    /**
     * Counts setData calls so a slower, older image load cannot overwrite a newer one: if calls 1
     * and 2 start and call 1 finishes last, it sees 2 and drops its bitmaps.
     */
    private val imageRequest = AtomicInteger(0)

    val periodController = BodyPartsAdapter()
    private val periodItems = mutableListOf<DietPeriodItemEntity>()

    suspend fun refreshData(context: Context, data: SearchDietResponse.Data) {
        // Only the date parse and search run on IO; the match and the direct value assignment run
        // back on the caller's context, which LiveData requires to be the main thread.
        val diets = withContext(Dispatchers.IO) {
            val date = data.date.parseIsoDate()
            dietRepository.searchDiets(context, date)
        }
        val isTargetData = { i: SearchDietResponse.Data -> i.id == data.id }
        // first() throws NoSuchElementException when no diet found for that date has the same id
        // as the given data.
        val first = diets.first(isTargetData)
        selectedData.value = first
    }

    fun setData(data: SearchDietResponse.Data, imageClickListener: ImageItem.OnImageClickListener) {
        isLoading.postValue(true)

        searchState.apply {
            date.value = data.date.formatDateString()
            meal.value = data.period.toInt()
            summary.value = data.content
            // meal was just set from period.toInt(), so the !! cannot fail; a negative period
            // skips the rebuild and keeps the previous period items.
            val periodNo = meal.value!!
            if (periodNo >= 0) {
                periodItems.clear()
                // Duplicates are dropped by equals, keeping first-seen order.
                dietRepository.getDietPeriodItems(periodNo).forEach { item ->
                    if (!periodItems.contains(item)) {
                        periodItems.add(item)
                    }
                }
                addDietPeriodItems()
            }
        }

        // Incremented before launching, so this number stays current until a later setData call.
        val request = imageRequest.incrementAndGet()
        Coroutines.launchIo {
            val loaded = mutableListOf<Bitmap>()
            // The range is empty when the picture count is zero or negative, so no images load and the
            // list ends up empty; toInt() throws on a non-numeric count.
            for (index in 1..data.picture_num.toInt()) {
                // Always fetch a fresh copy of each numbered image, bypassing caches
                val image: Bitmap = Picasso.get()
                    .load(data.picturePath + index + ".jpg")
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .get()
                if (!loaded.contains(image)) {
                    loaded.add(image)
                }
            }

            withContext(Dispatchers.Main) {
                // The counter check and the list swap both run on the main thread.
                if (request == imageRequest.get()) {
                    images.clear()
                    images.addAll(loaded)
                    addImageItems(imageClickListener)
                }
            }
        }
    }

    private fun addImageItems(listener: ImageItem.OnImageClickListener) {
        Coroutines.launchMain {
            imageController.clear()
            images.map {
                ImageItem(it, listener)
            }.run {
                imageController.setItems(this)
            }
            // Reached only for the request whose images were published, so a stale load never
            // clears the flag.
            isLoading.postValue(false)
        }
    }

    private fun addDietPeriodItems() {
        Coroutines.launchMain {
            periodController.clear()
            periodItems.map {
                DietPeriodItem(it)
            }.run {
                periodController.setItems(this)
            }
        }
    }
}
