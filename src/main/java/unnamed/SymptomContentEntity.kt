/*
 * Holds one symptom entry's form fields, each wrapped in an ObservableValue; strings default to
 * empty, flags to false, Int fields to -1, and pictures to null.
 */
package unnamed

import android.graphics.Bitmap

/**
 * Data-class copy keeps the same ObservableValue objects, so a change through a copy also shows in
 * the original, and equality relies on the wrappers' own equals.
 */
data class SymptomContentEntity(
    val name: ObservableValue<String> = ObservableValue(""),
    val bodyParts: ObservableValue<String> = ObservableValue(""),
    val painType: ObservableValue<String> = ObservableValue(""),
    val painIndex: ObservableValue<String> = ObservableValue(""),
    val isMedicationStatus: ObservableValue<Boolean> = ObservableValue(false),
    val drugPackagingName: ObservableValue<String> = ObservableValue(""),
    val woundStatusShow: ObservableValue<Boolean> = ObservableValue(false),
    val woundStatus: ObservableValue<Int> = ObservableValue(-1),
    val memo: ObservableValue<String> = ObservableValue(""),
    val pictureNum: ObservableValue<String> = ObservableValue(""),
    val picturePath: ObservableValue<List<Bitmap?>?> = ObservableValue(null),
    val date:ObservableValue<String> = ObservableValue(""),
    val time:ObservableValue<String> = ObservableValue(""),
    var bodyPartsPosition:ObservableValue<Int> = ObservableValue(-1)
)
