package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.galnoren.docter.R

/**
 * Asks the user to confirm a blood sugar entry (date, time and value) before it is saved.
 */
class BloodSugarConfirmDialog(
    activity: Activity,
    entity: BloodSugarAddEntity,
    onConfirm: () -> Unit
) {
    private val dialog = AlertDialog.Builder(activity)
        .setTitle(R.string.confirm)
        .setMessage("${entity.date.value} ${entity.time.value}\n${entity.value}")
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.confirm) { _, _ -> onConfirm() }
        .create()

    fun show() {
        dialog.show()
    }
}
