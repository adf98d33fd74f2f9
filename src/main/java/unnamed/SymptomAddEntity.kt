/*
 * Holds the editable fields of a symptom entry as observable LiveData, so form views can bind to
 * and update each one. Every text field starts empty except date and time, which take the current
 * local date and time, formatted with DATE_SHOW_FORMAT and HOUR_MINUTE_FORMAT, when the entity is
 * built.
 */
package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import java.time.LocalDate
import java.time.LocalTime

/**
 * picture_path starts as null, not an empty list, so readers must handle a missing list, and
 * copy() on this data class shares the same LiveData holders instead of new ones.
 */
data class SymptomAddEntity(
    val name: MutableLiveData<String> = MutableLiveData(""),
    val bodyParts: MutableLiveData<String> = MutableLiveData(""),
    val bodyPartsCode: MutableLiveData<String> = MutableLiveData(""),
    val painType: MutableLiveData<String> = MutableLiveData(""),
    val painCode: MutableLiveData<String> = MutableLiveData(""),
    val painIndex: MutableLiveData<String> = MutableLiveData(""),
    val medicationStatus: MutableLiveData<String> = MutableLiveData(""),
    val medicinePackageClassification: MutableLiveData<String> = MutableLiveData(""),
    val medicinePackage: MutableLiveData<MedicinePackage> = MutableLiveData(MedicinePackage("","")),
    val woundStatus: MutableLiveData<String> = MutableLiveData(""),
    val memo: MutableLiveData<String> = MutableLiveData(""),
    val picture_num: MutableLiveData<String> = MutableLiveData(""),
    val picture_path: MutableLiveData<List<Bitmap>> = MutableLiveData(null),
    val date: MutableLiveData<String> = MutableLiveData(LocalDate.now().format(DATE_SHOW_FORMAT)),
    val time: MutableLiveData<String> = MutableLiveData(LocalTime.now().format(HOUR_MINUTE_FORMAT))

)
