/*
 * Gives a concrete subclass typed fields for the dialog_toast_alert views: an OK button, two
 * ConstraintLayouts and a message text view. The protected constructor stores the views the
 * subclass passes in. The static inflate and bind methods create the binding with the data binding
 * default component.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galnoren.docter.R;

/**
 * Base binding for dialog_toast_alert.xml; ConfirmDialogBinding implements the variable setters.
 */
public abstract class DialogToastAlertBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final ConstraintLayout dialog;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final AppCompatTextView tvMessage;

    /**
     * localFieldCount goes to the base class as the number of observed fields; the subclass has
     * already found the views it passes in.
     */
    protected DialogToastAlertBinding(Object component, View root, int localFieldCount, AppCompatButton btnOk, ConstraintLayout dialog, ConstraintLayout layoutRoot, AppCompatTextView tvMessage) {
        super(component, root, localFieldCount);
        this.btnOk = btnOk;
        this.dialog = dialog;
        this.layoutRoot = layoutRoot;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static DialogToastAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogToastAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; the other overloads reach this same inflateInternal call with the
        // default component.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.dialog_toast_alert, root, attachToRoot, component);
    }

    @NonNull
    public static DialogToastAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.dialog_toast_alert, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogToastAlertBinding bind(@NonNull View view) {
        // Passes the layout id so the data binding mapper can build the matching subclass for this
        // root view; the cast assumes that view came from dialog_toast_alert.
        return (DialogToastAlertBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.dialog_toast_alert);
    }
}
