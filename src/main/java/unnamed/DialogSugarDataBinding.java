/*
 * Holds typed references to the views of the dialog_sugar_data layout, filled in by a concrete
 * subclass. The abstract class declares no variables and no binding logic, only view fields and
 * static factories. A subclass passes every view into the protected constructor, which stores them
 * unchanged. The inflate and bind factories use the data binding default component, and the
 * runtime picks which subclass to build from the layout id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galnoren.docter.R;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for dialog_sugar_data.xml; BloodSugarDialogBinding implements the variable setters.
 */
public abstract class DialogSugarDataBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bloodSugarValue;
    @NonNull
    public final AppCompatTextView bloodSugarValueTitle;
    @NonNull
    public final MaterialButton cancel;
    @NonNull
    public final MaterialButton confirm;
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final AppCompatTextView dateTitle;
    @NonNull
    public final ConstraintLayout dialog;
    /**
     * Typed as a plain View, so only View methods can be called on it without a cast.
     */
    @NonNull
    public final View div;
    @NonNull
    public final ConstraintLayout layoutBtn;
    @NonNull
    public final ConstraintLayout layoutDate;
    @NonNull
    public final ConstraintLayout layoutDose;
    @NonNull
    public final ConstraintLayout layoutTime;
    @NonNull
    public final ConstraintLayout layoutUnit;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView time;
    @NonNull
    public final MaterialButton timeSlot;
    @NonNull
    public final AppCompatTextView timeTitle;
    @NonNull
    public final AppCompatTextView title;

    protected DialogSugarDataBinding(Object component, View root, int localFieldCount, AppCompatTextView bloodSugarValue, AppCompatTextView bloodSugarValueTitle, MaterialButton cancel, MaterialButton confirm, AppCompatTextView date, AppCompatTextView dateTitle, ConstraintLayout dialog, View div, ConstraintLayout layoutBtn, ConstraintLayout layoutDate, ConstraintLayout layoutDose, ConstraintLayout layoutTime, ConstraintLayout layoutUnit, ConstraintLayout rootLayout, AppCompatTextView time, MaterialButton timeSlot, AppCompatTextView timeTitle, AppCompatTextView title) {
        // localFieldCount is the number of observable fields the subclass tracks; the base class
        // sizes its listener slots from it.
        super(component, root, localFieldCount);
        this.bloodSugarValue = bloodSugarValue;
        this.bloodSugarValueTitle = bloodSugarValueTitle;
        this.cancel = cancel;
        this.confirm = confirm;
        this.date = date;
        this.dateTitle = dateTitle;
        this.dialog = dialog;
        this.div = div;
        this.layoutBtn = layoutBtn;
        this.layoutDate = layoutDate;
        this.layoutDose = layoutDose;
        this.layoutTime = layoutTime;
        this.layoutUnit = layoutUnit;
        this.rootLayout = rootLayout;
        this.time = time;
        this.timeSlot = timeSlot;
        this.timeTitle = timeTitle;
        this.title = title;
    }

    @NonNull
    public static DialogSugarDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the component set through
        // DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSugarDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. The return type is inferred,
        // so the result is the class generated for this layout.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.dialog_sugar_data, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSugarDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a parent.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.dialog_sugar_data, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSugarDataBinding bind(@NonNull View view) {
        // The cast holds only if the view is the root of a dialog_sugar_data layout; the layout id
        // passed here selects the binding class.
        return (DialogSugarDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.dialog_sugar_data);
    }
}
