/*
 * Backs a screen for editing a diet entry: it holds the entry's edit state, a list of bitmaps, and
 * an adapter whose items mirror that list. setData fills the state and loads the entry's remote
 * images on an IO coroutine, then merges them into the list on the main coroutine. Every change to
 * the list is followed by addAllItem, which rebuilds the adapter from the list. Picking, saving
 * and uploading are passed to the repository.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.galnoren.docter.data.network.api.response.SearchDietResponse
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DietEditViewModel(
    private val dietRepository: DietRepository,
) : BaseViewModel() {

    val dietEditState = DietEditState()
    val imageKeys: Array<String> = dietRepository.getImageKeys()
    val imageEvents = BodyPartsAdapter()
    private val bitmaps: MutableList<Bitmap> = mutableListOf()
    val pickImageIntent: Intent = dietRepository.getPickImageIntent()

    fun setData(
        data: SearchDietResponse.Data,
        imageClickListener: ImageAddAdapterItem.ImageActionListener
    ) {
        dietEditState.apply {
            id.setValue(data.id)
            date.setValue(data.date.formatDateString())
            // period is turned into a zero-based meal index, so a period of "1" gives 0.
            meal.setValue(data.period.toInt() - 1)
            memo.setValue(data.content)
            time.setValue(data.time)
        }

        bitmaps.clear()
        Coroutines.launchIo {
            val loaded = mutableListOf<Bitmap>()
            // Images are named picturePath + 1..picture_num + ".jpg"; a count of 0 loads none. Equal
            // bitmaps are kept only once.
            for (i in 1..data.picture_num.toInt()) {
                val bitmap = Picasso.get().load(data.picturePath + i + ".jpg").get()
                if (!loaded.contains(bitmap)) loaded.add(bitmap)
            }
            Coroutines.launchMain {
                // Loaded images go to the front of the list. Any already in the list are skipped,
                // so images added through loadImages while the load ran stay after them.
                bitmaps.addAll(0, loaded.filterNot { it in bitmaps })
                addAllItem(imageClickListener)
            }
        }
    }

    fun removeImage(position: Int, imageClickListener: ImageAddAdapterItem.ImageActionListener) {
        // position indexes the list directly. The placeholder, when present, is always the last
        // adapter item, so image positions line up with the list.
        bitmaps.removeAt(position)
        addAllItem(imageClickListener)
    }

    fun addAllItem(imageClickListener: ImageAddAdapterItem.ImageActionListener) {
        Coroutines.launchMain {
            dietEditState.imageSize.setValue(bitmaps.size)
            imageEvents.clear()
            imageEvents.addAll(bitmaps.map { ImageAddAdapterItem(it, imageClickListener) })
            // Adds an "add image" slot only while fewer than 6 images exist. For example, 5 images
            // give 6 items and 6 images give 6 items with no slot.
            if (bitmaps.size < 6) addPlaceholderItem(imageClickListener)
        }
    }

    fun addPlaceholderItem(imageClickListener: ImageAddAdapterItem.ImageActionListener) {
        imageEvents.add(ImageAddAdapterItem(null, imageClickListener))
    }

    fun saveDiet() = dietRepository.saveDiet(dietEditState)

    fun onImageResult(result: ActivityResult, position: Int) = dietRepository.onImageResult(result, position)

    fun loadImages(imageClickListener: ImageAddAdapterItem.ImageActionListener) {
        dietRepository.loadImages {
            bitmaps.add(it)
            addAllItem(imageClickListener)
        }
    }

    /**
     * The repository upload runs on the IO dispatcher, so callers may await it from the main
     * thread.
     */
    suspend fun uploadDiet(): DefaultResponse = withContext(Dispatchers.IO) {
        dietRepository.uploadDiet(dietEditState, bitmaps)
    }
}
