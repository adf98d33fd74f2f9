/*
 * Data-binding base for the medication-add screen that holds final references to the layout's
 * views and leaves two mutable slots, a click listener and a view model. A concrete subclass
 * passes every view into the constructor and implements the two abstract setters. The static
 * inflate methods inflate the fragment_medication_add layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. The three-argument form
 * forwards to the four-argument form with DataBindingUtil's default component. Callers obtain an
 * instance from inflate, then hand over the listener and view model through setClick and
 * setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.databinding.DataBindingUtil;

public abstract class MedicationAddBinding extends ViewDataBinding {
    /**
     * Unlike the view fields, this is not final, so a listener can be supplied after construction;
     * the constructor never sets it, so it stays null until assigned.
     */
    public View.OnClickListener mClickListener;
    public final MaterialButton saveButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatEditText noteInput;
    public final AppCompatTextView titleLabel;
    public final View divider1;
    public final View divider2;
    public final AppCompatEditText dosageInput;
    public final AppCompatTextView dosageLabel;
    public final AppCompatTextView frequencyLabel;
    public final AppCompatTextView timeLabel;
    public final MaterialRadioButton onceOption;
    public final MaterialButton addButton;
    public final AppCompatTextView reminderLabel;
    public final MaterialRadioButton dailyOption;
    public final RadioGroup optionGroup;
    public final AppCompatTextView startDateLabel;
    public final MaterialRadioButton weeklyOption;
    public final AppCompatTextView endDateLabel;
    public final AppCompatTextView repeatLabel;
    public final AppCompatTextView notesLabel;
    public final AppCompatTextView doseLabel;
    public final AppCompatTextView scheduleLabel;
    public final AppCompatTextView nameLabel;
    public final AppCompatTextView colorLabel;
    public final NestedScrollView contentScroll;
    public final MaterialRadioButton monthlyOption;
    /**
     * Also mutable and left null by the constructor, so code reading it must cope with null before
     * a view model has been assigned.
     */
    public MedicationAddEntity mViewModel;
    public final AppCompatTextView alarmLabel;
    public final AppCompatTextView summaryLabel;
    public final RadioGroup typeGroup;
    public final AppCompatTextView footerLabel;

    /**
     * Each view parameter is stored unchanged in the field of the same name, so a null view passed
     * here stays null in the field. The first three arguments go straight to ViewDataBinding.
     */
    public MedicationAddBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton saveButton,
            AppCompatImageButton closeButton, AppCompatEditText noteInput,
            AppCompatTextView titleLabel, View divider1, View divider2,
            AppCompatEditText dosageInput, AppCompatTextView dosageLabel,
            AppCompatTextView frequencyLabel, AppCompatTextView timeLabel,
            MaterialRadioButton onceOption, MaterialButton addButton,
            AppCompatTextView reminderLabel, MaterialRadioButton dailyOption,
            RadioGroup optionGroup, AppCompatTextView startDateLabel,
            MaterialRadioButton weeklyOption, AppCompatTextView endDateLabel,
            AppCompatTextView repeatLabel, AppCompatTextView notesLabel,
            AppCompatTextView doseLabel, AppCompatTextView scheduleLabel,
            AppCompatTextView nameLabel, AppCompatTextView colorLabel,
            NestedScrollView contentScroll, MaterialRadioButton monthlyOption,
            AppCompatTextView alarmLabel, AppCompatTextView summaryLabel,
            RadioGroup typeGroup, AppCompatTextView footerLabel) {
        // Java requires the superclass constructor to run before any field assignment here.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.noteInput = noteInput;
        this.titleLabel = titleLabel;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.dosageInput = dosageInput;
        this.dosageLabel = dosageLabel;
        this.frequencyLabel = frequencyLabel;
        this.timeLabel = timeLabel;
        this.onceOption = onceOption;
        this.addButton = addButton;
        this.reminderLabel = reminderLabel;
        this.dailyOption = dailyOption;
        this.optionGroup = optionGroup;
        this.startDateLabel = startDateLabel;
        this.weeklyOption = weeklyOption;
        this.endDateLabel = endDateLabel;
        this.repeatLabel = repeatLabel;
        this.notesLabel = notesLabel;
        this.doseLabel = doseLabel;
        this.scheduleLabel = scheduleLabel;
        this.nameLabel = nameLabel;
        this.colorLabel = colorLabel;
        this.contentScroll = contentScroll;
        this.monthlyOption = monthlyOption;
        this.alarmLabel = alarmLabel;
        this.summaryLabel = summaryLabel;
        this.typeGroup = typeGroup;
        this.footerLabel = footerLabel;
    }

    /**
     * Abstract, so how the listener reaches the views is left to the subclass; this class only
     * declares the mClickListener slot.
     */
    public abstract void setClick(View.OnClickListener click);

    /**
     * Abstract like setClick; the subclass decides how the view model is stored and applied to the
     * views.
     */
    public abstract void setViewModel(MedicationAddEntity viewModel);

    /**
     * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent(), so both
     * entry points share one inflation path. With attachToRoot true, the inflated view is added to
     * root, as LayoutInflater does.
     */
    public static MedicationAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the fragment_medication_add layout id to ViewDataBinding.inflateInternal and casts
     * the returned binding. The cast succeeds only if the binding generated for that layout
     * extends this class; otherwise it throws ClassCastException.
     */
    @Deprecated
    public static MedicationAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MedicationAddBinding) ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_medication_add, root, attachToRoot, component); }
}
