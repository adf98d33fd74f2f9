/*
 * Data-binding adapters that set visibility, text, icons and backgrounds on views from bound
 * state. Each adapter returns the view it was given. Most text adapters treat an Int as an index
 * into a string-array resource and show an empty string when the index is negative. An index past
 * the end of the array throws. Adapters that take scanning and binding flags give binding priority
 * over scanning.
 */
@file:JvmName("ViewBindingsKt")

package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.galnoren.docter.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * The checkbox is visible only when content is 1 and the gestational flag is set. Every other
 * combination sets it to GONE, so it takes no layout space.
 */
@BindingAdapter("android:setCheckBoxVisibleForGestational")
fun setCheckBoxVisibleForGestational(
    view: MaterialCheckBox, content: Int, isGestational: Boolean
): MaterialCheckBox {
    view.visibility =
        if (content == 1 && isGestational) View.VISIBLE else View.GONE
    return view
}

/**
 * This checkbox shows for content 1 and type 0. The text below shows for content 0 and type 0. So
 * for type 0, exactly one of them is visible when content is 0 or 1.
 */
@BindingAdapter("android:setCheckBoxVisibleForType")
fun setCheckBoxVisibleForType(view: MaterialCheckBox, type: Int, content: Int): MaterialCheckBox {
    view.visibility = if (content == 1 && type == 0) View.VISIBLE else View.GONE
    return view
}

@BindingAdapter("android:setTextVisibleForType")
fun setTextVisibleForType(view: AppCompatTextView, type: Int, content: Int): AppCompatTextView {
    view.visibility = if (content == 0 && type == 0) View.VISIBLE else View.GONE
    return view
}

/**
 * With content 1, dateInterval "day" shows the bar chart and any other interval shows this line
 * chart, so exactly one chart appears. Content other than 1 hides both charts.
 */
@BindingAdapter("android:setLineChartVisible")
fun setLineChartVisible(view: LineChart, dateInterval: String, content: Int): LineChart {
    view.visibility = if (dateInterval != "day" && content == 1) View.VISIBLE else View.GONE
    return view
}

@BindingAdapter("android:setBarChartVisible")
fun setBarChartVisible(view: BarChart, dateInterval: String, content: Int): BarChart {
    view.visibility = if (dateInterval == "day" && content == 1) View.VISIBLE else View.GONE
    return view
}

/**
 * When both flags are true, isBinding wins. For example, scanning while bound still shows
 * unbind_device.
 */
@BindingAdapter("android:setDeviceButtonText")
fun setDeviceButtonText(
    view: MaterialButton, isScanning: Boolean, isBinding: Boolean
): MaterialButton {
    view.setText(
        when {
            isBinding -> R.string.unbind_device
            isScanning -> R.string.stop_scan
            else -> R.string.scan_device
        }
    )
    return view
}

/**
 * While scanning, this label shows the same scan_device string that the button shows when idle.
 */
@BindingAdapter("android:setBindingStatusText")
fun setBindingStatusText(
    view: AppCompatTextView, isScanning: Boolean, isBinding: Boolean
): AppCompatTextView {
    view.setText(
        when {
            isBinding -> R.string.bound
            isScanning -> R.string.scan_device
            else -> R.string.no_binding
        }
    )
    return view
}

@BindingAdapter("android:setDateTimeText")
fun setDateTimeText(
    view: AppCompatTextView, dateTime: LocalDateTime
): AppCompatTextView {
    view.text = dateTime.formatDateAndTime()
    return view
}

@BindingAdapter("android:setRemindIntervalButtonText")
fun setRemindIntervalButtonText(
    view: MaterialButton, position: Int
): MaterialButton {
    // The position indexes sit_remind_interval_array. setRemindIntervalText uses the same array,
    // so the button and the text show the same label for a given position.
    view.text = if (position >= 0) {
        view.context.applicationContext.resources.getStringArray(R.array.sit_remind_interval_array)[position]
    } else ""
    return view
}

@BindingAdapter("android:setDurationText")
fun setDurationText(
    view: AppCompatTextView, minute: Int, withSpace: Boolean
): AppCompatTextView {
    // 分钟数无法转换为时间时显示 00:00
    var time = LocalTime.of(0, 0)
    // For example, 135 minutes gives 02:15. Negative minutes, or 1440 and above, make LocalTime.of
    // throw, and runCatching then keeps the 00:00 fallback.
    runCatching { LocalTime.of(minute / 60, minute % 60) }.onSuccess { time = it }
    // With space, the hour is not padded: 135 gives "2 h 15 m". Without space, both parts are
    // zero-padded: "02h 15m".
    view.text = if (withSpace) "${time.hour} h ${
        DateTimeFormatter.ofPattern("mm").format(time)
    } m" else "${
        DateTimeFormatter.ofPattern("HH").format(time)
    }h ${DateTimeFormatter.ofPattern("mm").format(time)}m"
    return view
}

@BindingAdapter("android:setRemindIntervalText")
fun setRemindIntervalText(
    view: AppCompatTextView, position: Int
): AppCompatTextView {
    view.text = if (position >= 0) {
        view.context.applicationContext.resources.getStringArray(R.array.sit_remind_interval_array)[position]
    } else ""
    return view
}

@BindingAdapter("android:setHeartRateFrequencyText")
fun setHeartRateFrequencyText(
    view: MaterialButton, position: Int
): MaterialButton {
    view.text = if (position >= 0) {
        view.context.applicationContext.resources.getStringArray(R.array.heart_rate_monitor_frequency_array)[position]
    } else ""
    return view
}

@BindingAdapter("android:setMedicationFrequencyText")
fun setMedicationFrequencyText(
    view: MaterialButton, position: Int
): MaterialButton {
    view.text = if (position >= 0) {
        view.context.applicationContext.resources.getStringArray(R.array.medication_frequency_array)[position]
    } else ""
    return view
}

@BindingAdapter("android:setDeviceIcon")
fun setDeviceIcon(
    view: AppCompatImageView, isScanning: Boolean, isBinding: Boolean
): AppCompatImageView {
    view.setImageResource(
        when {
            isBinding -> R.drawable.background_device_bound
            isScanning -> R.drawable.background_device_scan
            else -> R.drawable.background_device_unbound
        }
    )
    return view
}

@BindingAdapter("android:setFellTypeText")
fun setFellTypeText(view: MaterialButton, position: Int): MaterialButton {
    view.text = if (position >= 0) {
        view.context.applicationContext.resources.getStringArray(R.array.fell_type_array)[position]
    } else ""
    return view
}

@BindingAdapter("android:setEcgTypeBackground")
fun setEcgTypeBackground(view: AppCompatTextView, type: String): AppCompatTextView {
    // Only "1" and "2" change the view. Any other type leaves the background and text as they
    // were, so a reused view keeps what it showed before.
    when (type) {
        "1" -> {
            view.setBackgroundResource(R.drawable.background_ecg_static)
            view.setText(R.string.ecg_static_simple)
        }

        "2" -> {
            view.setBackgroundResource(R.drawable.background_ecg_dynamic)
            view.setText(R.string.ecg_dynamic_simple)
        }
    }
    return view
}

@BindingAdapter("android:setCallIcon")
fun setCallIcon(
    view: AppCompatImageView, state: Int
): AppCompatImageView {
    // States 2 and 3 pick the received and missed icons. Every other value, 0 and 1 included,
    // shows the outgoing-call icon.
    view.setImageResource(
        when (state) {
            2 -> R.drawable.icon_call_received_call
            3 -> R.drawable.icon_call_missed_call
            else -> R.drawable.icon_call_call_out
        }
    )
    return view
}

@BindingAdapter("android:setDiabetesTypeText")
fun setDiabetesTypeText(view: AppCompatTextView, position: Int): AppCompatTextView {
    // The text and button variants both index diabetes_type_array, so the same position gives the
    // same label.
    view.text = if (position >= 0) {
        view.context.applicationContext.resources.getStringArray(R.array.diabetes_type_array)[position]
    } else ""
    return view
}

@BindingAdapter("android:setDiabetesTypeButtonText")
fun setDiabetesTypeButtonText(view: MaterialButton, position: Int): MaterialButton {
    view.text = if (position >= 0) {
        view.context.applicationContext.resources.getStringArray(R.array.diabetes_type_array)[position]
    } else ""
    return view
}

@BindingAdapter("android:setCallingTimeText")
fun setCallingTimeText(view: AppCompatTextView, second: Int): AppCompatTextView {
    // Minutes are not folded into hours. For example, 125 s gives "02" and "05" as the
    // calling_time arguments, and 6000 s gives "100" and "00".
    view.text = view.context.applicationContext.getString(
        R.string.calling_time,
        (second / 60).toString().padStart(2, '0'),
        (second % 60).toString().padStart(2, '0')
    )
    return view
}

@BindingAdapter("android:setBatteryText")
fun setBatteryText(
    view: AppCompatTextView, isBinding: Boolean, battery: Int
): AppCompatTextView {
    // When not bound, the Bluetooth prompt shows whatever the battery value is. A negative level
    // is shown as 0, so -1 formats the battery string with 0 followed by " %".
    view.text = when {
        !isBinding -> view.context.applicationContext.getString(R.string.turn_on_bluetooth)
        battery < 0 -> "${view.context.applicationContext.getString(R.string.battery, 0)} %"
        else -> "${view.context.applicationContext.getString(R.string.battery, battery)} %"
    }
    return view
}

@BindingAdapter("android:setBloodSugarSlotText")
fun setBloodSugarSlotText(
    view: AppCompatTextView, position: Int, isGestational: Boolean
): AppCompatTextView {
    view.text = if (position >= 0) {
        // The gestational flag picks which slot array the position indexes, so the same position
        // can name a different slot. The button variant below makes the same choice.
        val arrayRes = if (isGestational) {
            R.array.blood_sugar_gestational_slot_array
        } else R.array.blood_sugar_slot_array
        view.context.applicationContext.resources.getStringArray(arrayRes)[position]
    } else ""
    return view
}

@BindingAdapter("android:setDietSlotText")
fun setDietSlotText(view: MaterialButton, position: Int): MaterialButton {
    // The position indexes diet_slot_array; -1 clears the button text.
    view.text = if (position >= 0) {
        view.context.applicationContext.resources.getStringArray(R.array.diet_slot_array)[position]
    } else ""
    return view
}

@BindingAdapter("android:setBloodSugarSlotButtonText")
fun setBloodSugarSlotButtonText(
    view: MaterialButton, position: Int, isGestational: Boolean
): MaterialButton {
    view.text = if (position >= 0) {
        val arrayRes = if (isGestational) R.array.blood_sugar_gestational_slot_array
        else R.array.blood_sugar_slot_array
        view.context.applicationContext.resources.getStringArray(arrayRes)[position]
    } else ""
    return view
}
