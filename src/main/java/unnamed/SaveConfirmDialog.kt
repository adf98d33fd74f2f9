package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.galnoren.docter.R

/**
 * Asks the user to confirm an SpO2 entry (time and value) before it is saved.
 */
class SaveConfirmDialog(
    activity: Activity,
    entity: SPO2AddEntity,
    onConfirm: () -> Unit
) {
    private val dialog = AlertDialog.Builder(activity)
        .setTitle(R.string.confirm)
        .setMessage("${entity.time.value}\n${entity.spo2}")
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.confirm) { _, _ -> onConfirm() }
        .create()

    fun show() {
        dialog.show()
    }
}
