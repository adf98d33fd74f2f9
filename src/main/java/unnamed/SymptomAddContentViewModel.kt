/*
 * Backs a symptom-record screen. It copies a loaded SymptomAddEntity into formState for editing,
 * turns picture URLs and bitmaps into items for two image adapters, and uploads the finished
 * entity through the repository. Bitmaps are collected on an IO coroutine and published on the
 * main thread, and a generation counter makes sure only the latest setImageData call fills the
 * list. The entity must be set before addImageUrl runs.
 */
package unnamed

import android.graphics.Bitmap
import com.galnoren.docter.data.network.api.response.DefaultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SymptomAddContentViewModel(
    private val symptomRepository: SymptomRepository
) : BaseViewModel() {

    val formState = SymptomContentEntity()
    private val symptomAddEntityLiveData: ObservableValue<SymptomAddEntity?> =
        ObservableValue(null)
    val entityLiveData: ObservableValue<SymptomAddEntity?> get() = symptomAddEntityLiveData
    val imagesLiveData = BodyPartsAdapter()
    val imageUrls: MutableList<String?> = mutableListOf()

    /**
     * Clears the adapter first so repeated calls rebuild the list rather than append to it; null
     * URLs are wrapped too.
     */
    fun refreshImageList() {
        imagesLiveData.clear()
        if (imageUrls.isNotEmpty()) {
            imagesLiveData.addAll(imageUrls.map { ImageUrlItem(ImageUrl(it)) })
        }
    }

    fun addImageUrl() {
        // Throws if no entity is set yet; a URL is added only when both the package and its
        // pictureUrl are non-null, and repeats are kept.
        this.symptomAddEntityLiveData.value!!.let { item ->
            item.medicinePackage.value?.pictureUrl?.let {
                this.imageUrls.add(it)
            }
        }
    }

    fun populateFormFields() {
        formState.name.value = this.symptomAddEntityLiveData.value?.name?.value
        formState.date.value = this.symptomAddEntityLiveData.value?.date?.value
        formState.time.value = this.symptomAddEntityLiveData.value?.time?.value
        formState.bodyParts.value = this.symptomAddEntityLiveData.value?.bodyParts?.value
        formState.painType.value = this.symptomAddEntityLiveData.value?.painType?.value
        formState.painIndex.value =
            this.symptomAddEntityLiveData.value?.painIndex?.value?.toInt()?.toString() ?: ""
        // When no entity is loaded, null compares unequal to 0, so both flags below become true; a
        // status of 0 gives false.
        formState.woundStatus.value = this.symptomAddEntityLiveData.value?.woundStatus?.value?.toInt()
        formState.woundStatusShow.value =
            this.symptomAddEntityLiveData.value?.woundStatus?.value?.toInt() != 0
        formState.isMedicationStatus.value =
            this.symptomAddEntityLiveData.value?.medicationStatus?.value?.toInt() != 0
        formState.memo.value = this.symptomAddEntityLiveData.value?.memo?.value
    }

    private var startTime: Long = 0

    val addedImagesLiveData = BodyPartsAdapter()
    private val bitmaps = mutableListOf<Bitmap>()
    /**
     * Bumped on each setImageData call so results from an older, slower load can be recognised and
     * dropped.
     */
    private var imageLoadGeneration: Int = 0

    fun setImageData(
        symptomAddEntity: SymptomAddEntity,
        imageClickListener: ImageItem.OnImageClickListener
    ) {
        addedImagesLiveData.clear()
        bitmaps.clear()
        val generation = ++imageLoadGeneration
        // picture_num is text that must parse as an integer, or toInt throws.
        if (symptomAddEntity.picture_num.value?.isNotEmpty() == true && !symptomAddEntity.picture_path.value.isNullOrEmpty()) {
            if (symptomAddEntity.picture_num.value!!.toInt() > 0) {
                Coroutines.launchIo {
                    val collected = mutableListOf<Bitmap>()
                    for (index in symptomAddEntity.picture_path.value!!) {
                        // Keeps the first of any equal bitmaps, so duplicates in picture_path
                        // appear once.
                        if (!collected.contains(index)) {
                            collected.add(index)
                        }
                    }
                    // Bitmaps are gathered on IO, then stored and shown on the main thread.
                    Coroutines.launchMain {
                        // Skips publishing if another setImageData call started after this load.
                        if (generation == this@SymptomAddContentViewModel.imageLoadGeneration) {
                            this@SymptomAddContentViewModel.bitmaps.clear()
                            this@SymptomAddContentViewModel.bitmaps.addAll(collected)
                            addAllItem(imageClickListener)
                        }
                    }
                }
            }
        }
    }

    private var imageCount: Int = 0
    /**
     * Rebuilds the adapter from bitmaps on the main thread, clearing it first so its items and
     * imageCount match bitmaps.
     */
    fun addAllItem(imageClickListener: ImageItem.OnImageClickListener) {
        Coroutines.launchMain {
            setImageCount(this@SymptomAddContentViewModel.bitmaps.size)
            this@SymptomAddContentViewModel.addedImagesLiveData.run {
                clear()
                val newItems =
                    this@SymptomAddContentViewModel.bitmaps.map { ImageItem(it, imageClickListener) }
                addAll(newItems)
            }
        }
    }

    fun getElapsedMillis(): Long {
        // startTime stays 0 until recordStartTime is called.
        return startTime.getRemainingDelay()
    }

    fun setImageCount(count: Int) {
        imageCount = count
    }

    fun recordStartTime() {
        startTime = System.currentTimeMillis()
    }

    suspend fun uploadCareRecords(symptomAddEntity: SymptomAddEntity): DefaultResponse {
        // Runs the repository call on the IO dispatcher; any exception passes to the caller.
        return withContext(Dispatchers.IO) {
            symptomRepository.uploadCareRecords(symptomAddEntity)
        }
    }

}
