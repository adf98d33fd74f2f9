/*
 * DialogFragment that shows a Dialog passed to newInstance and forwards cancel events to an
 * optional listener. When no dialog was supplied, it turns off dialog display and returns a cached
 * empty AlertDialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public class ManagedDialogFragment extends BaseDialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog defaultDialog;

    public static ManagedDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        ManagedDialogFragment managedDialogFragment = new ManagedDialogFragment();
        Dialog dialog2 = Preconditions2.checkNotNull(dialog, "Cannot display null dialog");
        // Any cancel and dismiss listeners already set on the dialog are removed; cancellation is
        // then reported through onCancel below.
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        managedDialogFragment.dialog = dialog2;
        if (cancelListener != null) {
            managedDialogFragment.cancelListener = cancelListener;
        }
        return managedDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // Without a supplied dialog the fragment stops showing one, but it must still return a
            // Dialog, so a placeholder is built once and reused.
            setShowsDialog(false);
            if (this.defaultDialog == null) {
                this.defaultDialog = new AlertDialog.Builder(Preconditions2.requireNonNull(getContext())).create();
            }
            dialog = this.defaultDialog;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The listener is null when newInstance received none; cancelling then does nothing
        // further here.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }
}
