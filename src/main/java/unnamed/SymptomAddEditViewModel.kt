/*
 * Backs a form for adding or editing a symptom record. Photos from the repository's callback, or
 * those loaded by setData from currentEntity, are added to bitmaps, and addAllItem then rebuilds
 * bitmapAdapter from that list on the main thread. setData copies currentEntity's fields into
 * formState. Picture URLs are kept apart in pictureUrls and shown through urlAdapter. Uploads go
 * to the repository on the IO dispatcher.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.data.network.api.response.DefaultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SymptomAddEditViewModel(private val symptomRepository: SymptomRepository) : BaseViewModel() {

    /**
     * Stays 0 until updateTimestamp runs; getElapsedTime passes it to getRemainingDelay.
     */
    private var lastUpdateTime: Long = 0
    val formState = SymptomContentEntity()
    val currentEntity: MutableLiveData<SymptomAddEntity?> = MutableLiveData(null)

    val urlAdapter = BodyPartsAdapter()
    val pictureUrls: MutableList<String> = arrayListOf()

    val bitmapAdapter = BodyPartsAdapter()
    /**
     * Source list for bitmapAdapter, which is cleared and refilled from it on every change.
     */
    val bitmaps: MutableList<Bitmap> = arrayListOf()

    fun fetchPictures(imageClickListener: BitmapAdapter.ImageClickListener) {
        // Each photo delivered by the repository is appended, then the whole adapter is rebuilt.
        symptomRepository.setPhotoCallback { bitmap ->
            bitmaps.add(bitmap)
            addAllItem(imageClickListener)
        }
    }

    /**
     * Read once, when the view model is constructed.
     */
    val intent: Intent = symptomRepository.photoIntent

    fun getElapsedTime(): Long = lastUpdateTime.getRemainingDelay()

    fun updateTimestamp() {
        lastUpdateTime = System.currentTimeMillis()
    }

    suspend fun uploadCareRecords(entity: SymptomAddEntity): DefaultResponse = withContext(Dispatchers.IO) {
        symptomRepository.uploadCareRecords(entity)
    }

    /**
     * Clearing before refilling lets both additions and removals go through this one method; with
     * 3 bitmaps the count becomes "3" and the adapter holds 3 image items plus one empty slot.
     */
    fun addAllItem(imageClickListener: BitmapAdapter.ImageClickListener) {
        Coroutines.launchMain {
            formState.pictureNum.value = bitmaps.size.toString()
            formState.picturePath.value = bitmaps
            bitmapAdapter.clear()
            bitmapAdapter.addAll(bitmaps.map { BitmapAdapter(it, imageClickListener) })
            // keep an empty "add image" slot while fewer than 10 pictures are attached
            if (bitmaps.size < 10) {
                addImageItem(imageClickListener)
            }
        }
    }

    fun addImageItem(imageClickListener: BitmapAdapter.ImageClickListener) {
        bitmapAdapter.add(BitmapAdapter(null, imageClickListener))
    }

    fun saveSymptom(choice: Int) {
        symptomRepository.validateSymptomEditInput(choice, formState)
    }

    fun onActivityResult(result: ActivityResult, requestCode: Int) {
        symptomRepository.handleActivityResult(result, requestCode)
    }

    val requiredPermissions: Array<String>
        get() = symptomRepository.getBodyPartsSlots()

    /**
     * i must be a valid index into bitmaps, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeImageAt(i: Int, listener: BitmapAdapter.ImageClickListener) {
        bitmaps.removeAt(i)
        addAllItem(listener)
    }

    fun refreshUrlAdapter() {
        // Cleared first so repeated calls do not duplicate items.
        urlAdapter.clear()
        if (pictureUrls.isNotEmpty()) {
            val urlItems = pictureUrls.map { ImageUrlItem(ImageUrl(it)) }
            urlAdapter.addAll(urlItems)
        }
    }

    fun addPictureUrl() {
        // currentEntity must be set first; a missing package or URL adds nothing.
        currentEntity.value!!.medicinePackage.value?.pictureUrl?.let {
            pictureUrls.add(it)
        }
    }

    /**
     * Fields absent from currentEntity, or a null currentEntity, leave the matching form fields
     * null.
     */
    fun setData(context: Context, imageClickListener: BitmapAdapter.ImageClickListener) {
        val data = formState
        data.name.value = currentEntity.value?.name?.value
        data.date.value = currentEntity.value?.date?.value
        data.time.value = currentEntity.value?.time?.value
        data.bodyParts.value = currentEntity.value?.bodyParts?.value
        // Stays null when the entity has no body parts.
        data.bodyPartsPosition.value = currentEntity.value?.bodyParts?.value?.let {
            it.bodyPartToIndex(context)
        }

        // painType: the pain step keeps the label in painType and the one-based position in painCode
        data.painType.value = currentEntity.value?.painCode?.value

        // A missing or blank painIndex becomes "", which the form reads as the first index.
        data.painIndex.value = currentEntity.value?.painIndex?.value?.toIntOrNull()?.toString() ?: ""

        // woundStatus
        data.woundStatus.value = currentEntity.value?.woundStatus?.value?.toIntOrNull() ?: 0
        // "2" gives status 2 and shown true; "0" gives 0 and shown false.
        data.woundStatusShow.value = currentEntity.value?.woundStatus?.value?.toIntOrNull() != 0

        data.isMedicationStatus.value = currentEntity.value?.medicationStatus?.value?.toIntOrNull() != 0

        // memo
        data.memo.value = currentEntity.value?.memo?.value

        data.pictureNum.value = currentEntity.value?.picture_num?.value

        data.picturePath.value = currentEntity.value?.picture_path?.value

        // The count must parse as an integer for toInt to succeed.
        if (!data.pictureNum.value.isNullOrEmpty() && !data.picturePath.value.isNullOrEmpty()) {

            if (data.pictureNum.value!!.toInt() > 0) {

                Coroutines.launchMain {
                    data.picturePath.value!!.forEach { picturePath ->
                        // message is built but never logged
                        "picturePath =>$picturePath"

                        // Skipping bitmaps already present keeps repeated setData calls from
                        // duplicating pictures.
                        if (!bitmaps.contains(picturePath)) {
                            bitmaps.add(picturePath!!)
                        }
                    }

                    addAllItem(imageClickListener)

                }

            }

        }
    }

}
