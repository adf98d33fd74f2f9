/*
 * Converts between pain-type and body-part strings, their zero-based indices and one-based
 * positions, and the pain buttons of the add-pain binding, plus small dropdown helpers. Lookups
 * compare the input against localized strings from the given Context, so text must be read back
 * under the same locale that produced it. Unknown input never throws in these lookups but falls
 * back to a fixed result: body part 0, pain index 7, pain position 8, or a set button. Only
 * parseZeroBased and bindBodyPartSlot can throw on bad input.
 */
@file:JvmName("ViewUtilsKt")

package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.galnoren.docter.R
import com.google.android.material.button.MaterialButton
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton

/**
 * List order matches getPainTypeName and painTypeToIndex, so the entry at index i maps back to i;
 * for example, index 1 is the throbbing text.
 */
fun Context.getPainTypeTexts() = listOf(
    getString(R.string.pain_type_sore_text),
    getString(R.string.pain_type_throbbing_text),
    getString(R.string.pain_type_numbness_text),
    getString(R.string.pain_type_bursting_text),
    getString(R.string.pain_type_tenderness_text),
    getString(R.string.pain_type_sorrow_text),
    getString(R.string.pain_type_tingling_text),
    getString(R.string.pain_type_burning_text),
)

/**
 * Any value outside 0..6, including negatives and values above 7, yields the burning text, the
 * same as 7.
 */
fun Int.getPainTypeName(context: Context): String {
    return when (this) {
        0 -> context.getString(R.string.pain_type_sore_text)
        1 -> context.getString(R.string.pain_type_throbbing_text)
        2 -> context.getString(R.string.pain_type_numbness_text)
        3 -> context.getString(R.string.pain_type_bursting_text)
        4 -> context.getString(R.string.pain_type_tenderness_text)
        5 -> context.getString(R.string.pain_type_sorrow_text)
        6 -> context.getString(R.string.pain_type_tingling_text)
        else -> context.getString(R.string.pain_type_burning_text)
    }
}

fun Int.increment() = this + 1

/**
 * The values are plain strings "1" to "10" and are not taken from resources, so they are the same
 * in every locale; parseZeroBased turns "1" into 0.
 */
fun Context.getNumberOptions() = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")

/**
 * Index 0 is the no-wound status and index 1 is the wound status.
 */
fun Context.getWoundStatusOptions() = listOf(
    getString(R.string.no_wound_status_title),
    getString(R.string.wound_status_title)
)

/**
 * Arms are tried in order, and each resolves its string through getString, so a late match costs
 * up to 68 resource reads. The first equal string wins. Text that matches nothing returns 0, the
 * same index as the face entry.
 */
fun String.bodyPartToIndex(context: Context): Int {
    return when (this) {
        context.getString(R.string.body_parts_face) -> 0
        context.getString(R.string.body_parts_forehead) -> 1
        context.getString(R.string.body_parts_ear) -> 2
        context.getString(R.string.body_parts_eye) -> 3
        context.getString(R.string.body_parts_nose) -> 4
        context.getString(R.string.body_parts_mouth) -> 5
        context.getString(R.string.body_parts_neck) -> 6
        context.getString(R.string.body_parts_left_shoulder) -> 7
        context.getString(R.string.body_parts_left_chest) -> 8
        context.getString(R.string.body_parts_left_chest_side) -> 9
        context.getString(R.string.body_parts_right_shoulder) -> 10
        context.getString(R.string.body_parts_right_chest) -> 11
        context.getString(R.string.body_parts_right_chest_side) -> 12
        context.getString(R.string.body_parts_abdomen) -> 13
        context.getString(R.string.body_parts_upper_left_abdomen) -> 14
        context.getString(R.string.body_parts_upper_right_abdomen) -> 15
        context.getString(R.string.body_parts_entire_upper_abdomen) -> 16
        context.getString(R.string.body_parts_left_lower_abdomen) -> 17
        context.getString(R.string.body_parts_right_lower_abdomen) -> 18
        context.getString(R.string.body_parts_entire_lower_abdomen) -> 19
        context.getString(R.string.body_parts_upper_left_arm) -> 20
        context.getString(R.string.body_parts_lower_left_arm) -> 21
        context.getString(R.string.body_parts_left_wrist) -> 22
        context.getString(R.string.body_parts_left_palm) -> 23
        context.getString(R.string.body_parts_left_finger) -> 24
        context.getString(R.string.body_parts_whole_left_hand) -> 25
        context.getString(R.string.body_parts_upper_right_arm) -> 26
        context.getString(R.string.body_parts_lower_right_arm) -> 27
        context.getString(R.string.body_parts_right_wrist) -> 28
        context.getString(R.string.body_parts_right_palm) -> 29
        context.getString(R.string.body_parts_right_finger) -> 30
        context.getString(R.string.body_parts_whole_right_hand) -> 31
        context.getString(R.string.body_parts_left_thigh) -> 32
        context.getString(R.string.body_parts_front_left_calf) -> 33
        context.getString(R.string.body_parts_left_knee) -> 34
        context.getString(R.string.body_parts_left_ankle) -> 35
        context.getString(R.string.body_parts_left_toe) -> 36
        context.getString(R.string.body_parts_whole_left_foot) -> 37
        context.getString(R.string.body_parts_right_thigh) -> 38
        context.getString(R.string.body_parts_front_right_calf) -> 39
        context.getString(R.string.body_parts_right_knee) -> 40
        context.getString(R.string.body_parts_right_ankle) -> 41
        context.getString(R.string.body_parts_right_toe) -> 42
        context.getString(R.string.body_parts_whole_right_foot) -> 43
        context.getString(R.string.body_parts_hind_brain) -> 44
        context.getString(R.string.body_parts_left_brain) -> 45
        context.getString(R.string.body_parts_right_brain) -> 46
        context.getString(R.string.body_parts_jugular) -> 47
        context.getString(R.string.body_parts_upper_back) -> 48
        context.getString(R.string.body_parts_upper_left_back) -> 49
        context.getString(R.string.body_parts_upper_right_back) -> 50
        context.getString(R.string.body_parts_lower_back) -> 51
        context.getString(R.string.body_parts_lower_left_back) -> 52
        context.getString(R.string.body_parts_lower_right_back) -> 53
        context.getString(R.string.body_parts_waist) -> 54
        context.getString(R.string.body_parts_buttocks) -> 55
        context.getString(R.string.body_parts_left_hind_arm) -> 56
        context.getString(R.string.body_parts_left_elbow) -> 57
        context.getString(R.string.body_parts_right_hind_arm) -> 58
        context.getString(R.string.body_parts_right_elbow) -> 59
        context.getString(R.string.body_parts_back_left_thigh) -> 60
        context.getString(R.string.body_parts_back_left_knee) -> 61
        context.getString(R.string.body_parts_left_calf) -> 62
        context.getString(R.string.body_parts_sole_of_left_foot) -> 63
        context.getString(R.string.body_parts_back_right_thigh) -> 64
        context.getString(R.string.body_parts_back_right_knee) -> 65
        context.getString(R.string.body_parts_right_calf) -> 66
        context.getString(R.string.body_parts_sole_of_right_foot) -> 67
        else -> 0
    }
}

/**
 * Inverse of getPainTypeName: the throbbing text gives 1, and getPainTypeName(1) gives it back.
 * Any unmatched string gives 7, the burning index.
 */
fun String.painTypeToIndex(context: Context): Int {
    return when (this) {
        context.getString(R.string.pain_type_sore_text) -> 0
        context.getString(R.string.pain_type_throbbing_text) -> 1
        context.getString(R.string.pain_type_numbness_text) -> 2
        context.getString(R.string.pain_type_bursting_text) -> 3
        context.getString(R.string.pain_type_tenderness_text) -> 4
        context.getString(R.string.pain_type_sorrow_text) -> 5
        context.getString(R.string.pain_type_tingling_text) -> 6
        else -> 7
    }
}

/**
 * Follows the same order as painTypeToIndex but counts from one, so sore gives 1, not 0, and
 * unmatched text gives 8.
 */
fun String.painTypeToPosition(context: Context): Int {
    return when (this) {
        context.getString(R.string.pain_type_sore_text) -> 1
        context.getString(R.string.pain_type_throbbing_text) -> 2
        context.getString(R.string.pain_type_numbness_text) -> 3
        context.getString(R.string.pain_type_bursting_text) -> 4
        context.getString(R.string.pain_type_tenderness_text) -> 5
        context.getString(R.string.pain_type_sorrow_text) -> 6
        context.getString(R.string.pain_type_tingling_text) -> 7
        else -> 8
    }
}

/**
 * Maps the strings "1" to "7" to buttons in a fixed, non-sequential order: "1" gives painButton14
 * and "2" gives painButton17. Any other string returns painButton11.
 */
fun String.painButtonByIndex(
    binding: FragmentSymptomAddPainBinding
) = when (this) {
    "1" -> binding.painButton14
    "2" -> binding.painButton17
    "3" -> binding.painButton13
    "4" -> binding.painButton12
    "5" -> binding.painButton16
    "6" -> binding.painButton15
    "7" -> binding.painButton18
    else -> binding.painButton11
}

/**
 * Only the zero-padded codes "01" to "09" are matched, picking painButton1 and painButton3 to
 * painButton10. Every other code, including an unpadded "1", returns painButton2.
 */
fun String.painButtonByCode(binding: FragmentSymptomAddPainBinding): ThemedButton {
    return when (this) {
        "01" -> binding.painButton1
        "02" -> binding.painButton3
        "03" -> binding.painButton4
        "04" -> binding.painButton5
        "05" -> binding.painButton6
        "06" -> binding.painButton7
        "07" -> binding.painButton8
        "08" -> binding.painButton9
        "09" -> binding.painButton10
        else -> binding.painButton2
    }
}

/**
 * toInt throws NumberFormatException for non-numeric text. "1" gives 0, and "0" gives -1, since
 * nothing clamps the result.
 */
fun String.parseZeroBased(): Int {
    return toInt() - 1
}

/**
 * Inverse of parseZeroBased: 0 becomes "1".
 */
fun Int.toOneBasedString(): String {
    return (this + 1).toString()
}

/**
 * Sets the button text to a slot label and returns the same button for chaining. Any negative
 * position shows the first label. The position must be below the array size, because larger values
 * are not clamped.
 */
fun bindBodyPartSlot(view: MaterialButton, position: Int): MaterialButton {
    // Reads the string array from the application context's resources on every call.
    val array = view.context.applicationContext.resources.getStringArray(R.array.body_parts_slot_array)
    view.text = if (position >= 0) array[position] else array[0]
    return view
}

fun createDropdownAdapter(context: Context, getList: List<String>): ArrayAdapter<String> {
    // Uses the platform's stock dropdown row layout. Only dropdown rows get the custom styling
    // below; the closed spinner view keeps the default look.
    return object : ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, getList) {
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The cast works because the stock dropdown row layout's root view is a TextView
            // subclass, and super inflates or reuses that row.
            val view = super.getDropDownView(position, convertView, parent) as TextView
            // The style is set on every call, since convertView may be a recycled row.
            view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            view.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // textAlignment centers the text horizontally, while gravity also centers it
            // vertically within the row's height.
            view.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            return view
        }
    }
}
