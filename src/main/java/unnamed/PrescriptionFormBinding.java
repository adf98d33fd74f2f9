/*
 * Binds a medication entry form to a MedicationAddEntity view model in both directions.
 * executeBindings reads eleven observable values, registers each under a local id from 0 to 10,
 * and copies changed ones into ten text views and, for takeFrequency, into addButton. Ten inverse
 * listeners send user edits in those text views back to the same values. The shared bit mask
 * mDirtyFlags is set under the object lock by setters, change callbacks and invalidateAll, then
 * taken and cleared by executeBindings, which updates only views whose bits are set. One click
 * listener from setClick reaches nine views through a reused wrapper.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Extends MedicationAddBinding, which holds the view fields, mViewModel and mClickListener used
 * here; this class supplies the view lookup and the binding logic.
 */
public class PrescriptionFormBinding extends MedicationAddBinding  {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns layout ids to array slots 14 to 29 for views found by id. These views carry no
        // bindings. Slots 0 to 13 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnoren.docter.R.id.pay_title, 14);
        sViewsWithIds.put(com.galnoren.docter.R.id.pay_group, 15);
        sViewsWithIds.put(com.galnoren.docter.R.id.public_expense, 16);
        sViewsWithIds.put(com.galnoren.docter.R.id.self_pay, 17);
        sViewsWithIds.put(com.galnoren.docter.R.id.drug_packaging_name_title, 18);
        sViewsWithIds.put(com.galnoren.docter.R.id.days_title, 19);
        sViewsWithIds.put(com.galnoren.docter.R.id.start_date_title, 20);
        sViewsWithIds.put(com.galnoren.docter.R.id.end_date_title, 21);
        sViewsWithIds.put(com.galnoren.docter.R.id.take_way_title, 22);
        sViewsWithIds.put(com.galnoren.docter.R.id.take_way_group, 23);
        sViewsWithIds.put(com.galnoren.docter.R.id.oral_medication, 24);
        sViewsWithIds.put(com.galnoren.docter.R.id.external_use, 25);
        sViewsWithIds.put(com.galnoren.docter.R.id.frequency_slot_title, 26);
        sViewsWithIds.put(com.galnoren.docter.R.id.remind_time_title, 27);
        sViewsWithIds.put(com.galnoren.docter.R.id.div_1, 28);
        sViewsWithIds.put(com.galnoren.docter.R.id.div_2, 29);
    }
    @Nullable
    public DelegatingClickListener mClickListener4;
    @Nullable
    public InverseBindingListener listener0;
    @Nullable
    public InverseBindingListener listener1;
    @Nullable
    public InverseBindingListener listener2;
    @Nullable
    public InverseBindingListener listener3;
    @Nullable
    public InverseBindingListener listener4;
    @Nullable
    public InverseBindingListener listener5;
    @Nullable
    public InverseBindingListener listener6;
    @Nullable
    public InverseBindingListener listener7;
    @Nullable
    public InverseBindingListener listener8;
    @Nullable
    public InverseBindingListener listener9;

    public PrescriptionFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the array mapBindings fills, slots 0 to 29, which covers the highest
        // index the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed up is the count of observable fields this binding can register, matching local
     * ids 0 to 10 in updateLiveDataRegistration and onFieldChange; each array slot is cast to the
     * view type the superclass takes in that position.
     */
    public PrescriptionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RadioGroup) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Clears the tags of the fourteen views in slots 0 to 13, the ones not listed in
        // sViewsWithIds; setRootTag then ties the root view to this binding.
        this.saveButton.setTag(null);
        this.closeButton.setTag(null);
        this.noteInput.setTag(null);
        this.dosageInput.setTag(null);
        this.frequencyLabel.setTag(null);
        this.addButton.setTag(null);
        this.endDateLabel.setTag(null);
        this.repeatLabel.setTag(null);
        this.notesLabel.setTag(null);
        this.doseLabel.setTag(null);
        this.scheduleLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.contentScroll.setTag(null);
        this.alarmLabel.setTag(null);
        setRootTag(root);
        // listeners
        listener0 = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Every inverse listener follows this pattern. It reads the view's current text
                // and writes it to the matching view model value only when both the view model and
                // that value are non-null. mViewModel is read at event time, so a later
                // setViewModel redirects edits, and edits made with no view model set are dropped.
                // Here noteInput feeds days, which executeBindings shows in noteInput under bit
                // 0x80.
                String newValue = TextViewBindingAdapter.getTextString(noteInput);
                MedicationAddEntity viewModel = mViewModel;

                    // viewModel days
                        if ((viewModel != null)) {
                            // viewModel != null
                            ObservableValue<String> viewModelNotePurpose = viewModel.getDays();

                                if ((viewModelNotePurpose != null)) {
                                    // viewModel.days != null
                                    viewModelNotePurpose.setValue(newValue);
                                }
                        }
                }
        };
        // dosageInput writes drugPackagingName, the value shown in it under bit 0x100; the local
        // named viewModelDailyDose holds that value.
        listener1 = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newValue = TextViewBindingAdapter.getTextString(dosageInput);
                MedicationAddEntity viewModel = mViewModel;

                    // viewModel drugPackagingName
                        if ((viewModel != null)) {
                            // viewModel != null
                            ObservableValue<String> viewModelDailyDose = viewModel.getDrugPackagingName();

                                if ((viewModelDailyDose != null)) {
                                    // viewModel.drugPackagingName != null
                                    viewModelDailyDose.setValue(newValue);
                                }
                        }
                }
        };
        // frequencyLabel writes endDate, which executeBindings shows in frequencyLabel under bit
        // 0x200.
        listener2 = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newValue = TextViewBindingAdapter.getTextString(frequencyLabel);
                MedicationAddEntity viewModel = mViewModel;

                    // viewModel endDate
                        if ((viewModel != null)) {
                            // viewModel != null
                            ObservableValue<String> viewModelTakeFrequencyTextValue = viewModel.getEndDate();

                                if ((viewModelTakeFrequencyTextValue != null)) {
                                    // viewModel.endDate != null
                                    viewModelTakeFrequencyTextValue.setValue(newValue);
                                }
                        }
                }
        };
        // endDateLabel writes reminderTime1, the same value executeBindings shows in it.
        listener3 = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newValue = TextViewBindingAdapter.getTextString(endDateLabel);
                MedicationAddEntity viewModel = mViewModel;

                    // viewModel reminderTime1
                        if ((viewModel != null)) {
                            // viewModel != null
                            ObservableValue<String> viewModelEndDateValue = viewModel.getReminderTime1();

                                if ((viewModelEndDateValue != null)) {
                                    // viewModel.reminderTime1 != null
                                    viewModelEndDateValue.setValue(newValue);
                                }
                        }
                }
        };
        // repeatLabel writes reminderTime2, shown back in it under bit 0x1.
        listener4 = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newValue = TextViewBindingAdapter.getTextString(repeatLabel);
                MedicationAddEntity viewModel = mViewModel;

                    // viewModel reminderTime2
                        if ((viewModel != null)) {
                            // viewModel != null
                            ObservableValue<String> viewModelRepeatTextValue = viewModel.getReminderTime2();

                                if ((viewModelRepeatTextValue != null)) {
                                    // viewModel.reminderTime2 != null
                                    viewModelRepeatTextValue.setValue(newValue);
                                }
                        }
                }
        };
        // notesLabel writes reminderTime3, shown back in it under bit 0x40.
        listener5 = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newValue = TextViewBindingAdapter.getTextString(notesLabel);
                MedicationAddEntity viewModel = mViewModel;

                    // viewModel reminderTime3
                        if ((viewModel != null)) {
                            // viewModel != null
                            ObservableValue<String> viewModelNoteValue = viewModel.getReminderTime3();

                                if ((viewModelNoteValue != null)) {
                                    // viewModel.reminderTime3 != null
                                    viewModelNoteValue.setValue(newValue);
                                }
                        }
                }
        };
        // doseLabel writes reminderTime4, shown back in it under bit 0x4.
        listener6 = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newValue = TextViewBindingAdapter.getTextString(doseLabel);
                MedicationAddEntity viewModel = mViewModel;

                    // viewModel reminderTime4
                        if ((viewModel != null)) {
                            // viewModel != null
                            ObservableValue<String> viewModelDoseTextValue = viewModel.getReminderTime4();

                                if ((viewModelDoseTextValue != null)) {
                                    // viewModel.reminderTime4 != null
                                    viewModelDoseTextValue.setValue(newValue);
                                }
                        }
                }
        };
        // scheduleLabel writes reminderTime5, shown back in it under bit 0x20.
        listener7 = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newValue = TextViewBindingAdapter.getTextString(scheduleLabel);
                MedicationAddEntity viewModel = mViewModel;

                    // viewModel reminderTime5
                        if ((viewModel != null)) {
                            // viewModel != null
                            ObservableValue<String> viewModelTypeNameTextValue = viewModel.getReminderTime5();

                                if ((viewModelTypeNameTextValue != null)) {
                                    // viewModel.reminderTime5 != null
                                    viewModelTypeNameTextValue.setValue(newValue);
                                }
                        }
                }
        };
        // nameLabel writes reminderTime6, shown back in it under bit 0x2.
        listener8 = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newValue = TextViewBindingAdapter.getTextString(nameLabel);
                MedicationAddEntity viewModel = mViewModel;

                    // viewModel reminderTime6
                        if ((viewModel != null)) {
                            // viewModel != null
                            ObservableValue<String> viewModelDrugNameValue = viewModel.getReminderTime6();

                                if ((viewModelDrugNameValue != null)) {
                                    // viewModel.reminderTime6 != null
                                    viewModelDrugNameValue.setValue(newValue);
                                }
                        }
                }
        };
        // alarmLabel writes startDate, shown back in it under bit 0x400; unlike the labels above,
        // alarmLabel gets no click listener in executeBindings.
        listener9 = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newValue = TextViewBindingAdapter.getTextString(alarmLabel);
                MedicationAddEntity viewModel = mViewModel;

                    // viewModel startDate
                        if ((viewModel != null)) {
                            // viewModel != null
                            ObservableValue<String> viewModelRepeatTimeTextValue = viewModel.getStartDate();

                                if ((viewModelRepeatTimeTextValue != null)) {
                                    // viewModel.startDate != null
                                    viewModelRepeatTimeTextValue.setValue(newValue);
                                }
                        }
                }
        };
        // Must follow the listener setup. The 0x2000 pass this requests is the one that hands
        // listener0 to listener9 to the text watchers, and it also reads every field.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x2000 is inside every field mask used in
            // executeBindings and inside the click mask 0x3000, so this one bit forces a full pass
            // and other bits would add nothing.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n comes from updateLiveDataRegistration(n, ...) in executeBindings, and each
        // case's handler sets bit 1 << n; for example id 4 is reminderTime1, whose handler sets
        // 0x10. A true return tells the library a rebind is needed, and false leaves the bits
        // unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRepeatTextValue((ObservableValue) object, fieldId);
            case 1:
                return onChangeViewModelDrugNameValue((ObservableValue) object, fieldId);
            case 2:
                return onChangeViewModelDoseTextValue((ObservableValue) object, fieldId);
            case 3:
                return onChangeViewModelTakeFrequency((ObservableValue) object, fieldId);
            case 4:
                return onChangeViewModelEndDateValue((ObservableValue) object, fieldId);
            case 5:
                return onChangeViewModelTypeNameTextValue((ObservableValue) object, fieldId);
            case 6:
                return onChangeViewModelNoteValue((ObservableValue) object, fieldId);
            case 7:
                return onChangeViewModelNotePurpose((ObservableValue) object, fieldId);
            case 8:
                return onChangeViewModelDailyDose((ObservableValue) object, fieldId);
            case 9:
                return onChangeViewModelTakeFrequencyTextValue((ObservableValue) object, fieldId);
            case 10:
                return onChangeViewModelRepeatTimeTextValue((ObservableValue) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable MedicationAddEntity viewModel) {
        // Bit 0x800 is in every field mask from 0x2801 to 0x2c00, so the next pass re-reads all
        // eleven values from the new view model and moves each registration to its LiveData. With
        // a null view model, null is registered for every id and all views are set from null or 0.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClickListener = click;
        // Bit 0x1000 is only in the click mask 0x3000, so a new click listener updates the nine
        // click targets and leaves all text alone.
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the whole value, marks the field dirty; other ids return false.
     * Each of these methods sets the bit that the flag mapping at the bottom gives its field, here
     * 0x80 for days.
     */
    public final boolean onChangeViewModelNotePurpose(ObservableValue<String> viewModelNotePurpose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100, local id 8: drugPackagingName.
     */
    public final boolean onChangeViewModelDailyDose(ObservableValue<String> viewModelDailyDose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200, local id 9: endDate.
     */
    public final boolean onChangeViewModelTakeFrequencyTextValue(ObservableValue<String> viewModelTakeFrequencyTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10, local id 4: reminderTime1. Handler names here do not follow the field names, so
     * match handlers to fields by their bit.
     */
    public final boolean onChangeViewModelEndDateValue(ObservableValue<String> viewModelEndDateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1, local id 0: reminderTime2.
     */
    public final boolean onChangeViewModelRepeatTextValue(ObservableValue<String> viewModelRepeatTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40, local id 6: reminderTime3.
     */
    public final boolean onChangeViewModelNoteValue(ObservableValue<String> viewModelNoteValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4, local id 2: reminderTime4.
     */
    public final boolean onChangeViewModelDoseTextValue(ObservableValue<String> viewModelDoseTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20, local id 5: reminderTime5.
     */
    public final boolean onChangeViewModelTypeNameTextValue(ObservableValue<String> viewModelTypeNameTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2, local id 1: reminderTime6.
     */
    public final boolean onChangeViewModelDrugNameValue(ObservableValue<String> viewModelDrugNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400, local id 10: startDate.
     */
    public final boolean onChangeViewModelRepeatTimeTextValue(ObservableValue<String> viewModelRepeatTimeTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * The only Integer field: bit 0x8, local id 3, takeFrequency, whose value goes to addButton
     * rather than to a text setter.
     */
    public final boolean onChangeViewModelTakeFrequency(ObservableValue<Integer> viewModelTakeFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Changes that arrive while this pass runs
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter call during this pass takes effect on the next
        // one.
        MedicationAddEntity viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelRepeatTextValueValue = null;
        java.lang.String viewModelDrugNameValueValue = null;
        java.lang.String viewModelDoseTextValueValue = null;
        int viewModelTakeFrequencyValue = 0;
        java.lang.String viewModelEndDateValueValue = null;
        java.lang.String viewModelTypeNameTextValueValue = null;
        java.lang.String viewModelNoteValueValue = null;
        java.lang.String viewModelNotePurposeValue = null;
        java.lang.String viewModelDailyDoseValue = null;
        java.lang.String viewModelTakeFrequencyTextValueValue = null;
        java.lang.String viewModelRepeatTimeTextValueValue = null;
        // Stays null unless a click listener is present, which is what clears the click targets
        // after setClick(null).
        DelegatingClickListener clickListenerWrapper = null;

        // 0x2fff covers bits 0 to 11 and 13, everything except the click bit 0x1000, so a change
        // that only touches the click listener skips all reads.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // Each block's mask is 0x2800 plus that field's own bit, so it runs on a full
            // invalidation, a new view model, or a change to that field. For example, dirtyFlags
            // of 0x1 enters only this block, reading reminderTime2 for repeatLabel.
            if ((dirtyFlags & 0x2801L) != 0) {
                    LiveData<java.lang.String> viewModelRepeatTextValue = null;

                    if (viewModel != null) {
                        // read viewModel.reminderTime2
                        viewModelRepeatTextValue = viewModel.getReminderTime2();
                    }
                    // Registering, even with null, keeps observation on the current LiveData, so
                    // its later changes return through onFieldChange under local id 0.
                    updateLiveDataRegistration(0, viewModelRepeatTextValue);
                    if (viewModelRepeatTextValue != null) {
                        // read viewModel.reminderTime2.getValue()
                        viewModelRepeatTextValueValue = viewModelRepeatTextValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                    LiveData<java.lang.String> viewModelDrugNameValue = null;

                    if (viewModel != null) {
                        // read viewModel.reminderTime6
                        viewModelDrugNameValue = viewModel.getReminderTime6();
                    }
                    updateLiveDataRegistration(1, viewModelDrugNameValue);
                    if (viewModelDrugNameValue != null) {
                        // read viewModel.reminderTime6.getValue()
                        viewModelDrugNameValueValue = viewModelDrugNameValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                    LiveData<java.lang.String> viewModelDoseTextValue = null;

                    if (viewModel != null) {
                        // read viewModel.reminderTime4
                        viewModelDoseTextValue = viewModel.getReminderTime4();
                    }
                    updateLiveDataRegistration(2, viewModelDoseTextValue);
                    if (viewModelDoseTextValue != null) {
                        // read viewModel.reminderTime4.getValue()
                        viewModelDoseTextValueValue = viewModelDoseTextValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                    LiveData<java.lang.Integer> viewModelTakeFrequency = null;

                    if (viewModel != null) {
                        // read viewModel.takeFrequency
                        viewModelTakeFrequency = viewModel.getTakeFrequency();
                    }
                    // safeUnbox turns a missing view model, a missing LiveData or a null value
                    // into 0, so addButton always gets an int.
                    updateLiveDataRegistration(3, viewModelTakeFrequency);

                        // read safeUnbox(viewModel.takeFrequency.getValue())
                        viewModelTakeFrequencyValue = ViewDataBinding.safeUnbox(viewModelTakeFrequency != null ? viewModelTakeFrequency.getValue() : null);
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                    LiveData<java.lang.String> viewModelEndDateValue = null;

                    if (viewModel != null) {
                        // read viewModel.reminderTime1
                        viewModelEndDateValue = viewModel.getReminderTime1();
                    }
                    updateLiveDataRegistration(4, viewModelEndDateValue);
                    if (viewModelEndDateValue != null) {
                        // read viewModel.reminderTime1.getValue()
                        viewModelEndDateValueValue = viewModelEndDateValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                    LiveData<java.lang.String> viewModelTypeNameTextValue = null;

                    if (viewModel != null) {
                        // read viewModel.reminderTime5
                        viewModelTypeNameTextValue = viewModel.getReminderTime5();
                    }
                    updateLiveDataRegistration(5, viewModelTypeNameTextValue);
                    if (viewModelTypeNameTextValue != null) {
                        // read viewModel.reminderTime5.getValue()
                        viewModelTypeNameTextValueValue = viewModelTypeNameTextValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                    LiveData<java.lang.String> viewModelNoteValue = null;

                    if (viewModel != null) {
                        // read viewModel.reminderTime3
                        viewModelNoteValue = viewModel.getReminderTime3();
                    }
                    updateLiveDataRegistration(6, viewModelNoteValue);
                    if (viewModelNoteValue != null) {
                        // read viewModel.reminderTime3.getValue()
                        viewModelNoteValueValue = viewModelNoteValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                    LiveData<java.lang.String> viewModelNotePurpose = null;

                    if (viewModel != null) {
                        // read viewModel.days
                        viewModelNotePurpose = viewModel.getDays();
                    }
                    updateLiveDataRegistration(7, viewModelNotePurpose);
                    if (viewModelNotePurpose != null) {
                        // read viewModel.days.getValue()
                        viewModelNotePurposeValue = viewModelNotePurpose.getValue();
                    }
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                    LiveData<java.lang.String> viewModelDailyDose = null;

                    if (viewModel != null) {
                        // read viewModel.drugPackagingName
                        viewModelDailyDose = viewModel.getDrugPackagingName();
                    }
                    updateLiveDataRegistration(8, viewModelDailyDose);
                    if (viewModelDailyDose != null) {
                        // read viewModel.drugPackagingName.getValue()
                        viewModelDailyDoseValue = viewModelDailyDose.getValue();
                    }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                    LiveData<java.lang.String> viewModelTakeFrequencyTextValue = null;

                    if (viewModel != null) {
                        // read viewModel.endDate
                        viewModelTakeFrequencyTextValue = viewModel.getEndDate();
                    }
                    updateLiveDataRegistration(9, viewModelTakeFrequencyTextValue);
                    if (viewModelTakeFrequencyTextValue != null) {
                        // read viewModel.endDate.getValue()
                        viewModelTakeFrequencyTextValueValue = viewModelTakeFrequencyTextValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                    LiveData<java.lang.String> viewModelRepeatTimeTextValue = null;

                    if (viewModel != null) {
                        // read viewModel.startDate
                        viewModelRepeatTimeTextValue = viewModel.getStartDate();
                    }
                    updateLiveDataRegistration(10, viewModelRepeatTimeTextValue);
                    if (viewModelRepeatTimeTextValue != null) {
                        // read viewModel.startDate.getValue()
                        viewModelRepeatTimeTextValueValue = viewModelRepeatTimeTextValue.getValue();
                    }
            }
        }
        // 0x3000 is the click bit plus the full-invalidation bit, so listeners are reapplied after
        // setClick or invalidateAll but not on text changes.
        long clickFlags = dirtyFlags & 0x3000L;
        if (clickFlags != 0 && clickListener != null) {
            // reuse one wrapper instance for the click listener
            DelegatingClickListener wrapper = this.mClickListener4;
            if (wrapper == null) {
                wrapper = new DelegatingClickListener();
                this.mClickListener4 = wrapper;
            }
            clickListenerWrapper = wrapper.wrap(clickListener);
        }
        // batch finished
        if (clickFlags != 0) {

            // With no click listener, clickListenerWrapper is null here and these nine views lose
            // their listeners; noteInput, dosageInput, frequencyLabel and alarmLabel never get
            // one.
            this.saveButton.setOnClickListener(clickListenerWrapper);
            this.closeButton.setOnClickListener(clickListenerWrapper);
            this.addButton.setOnClickListener(clickListenerWrapper);
            this.endDateLabel.setOnClickListener(clickListenerWrapper);
            this.repeatLabel.setOnClickListener(clickListenerWrapper);
            this.notesLabel.setOnClickListener(clickListenerWrapper);
            this.doseLabel.setOnClickListener(clickListenerWrapper);
            this.scheduleLabel.setOnClickListener(clickListenerWrapper);
            this.nameLabel.setOnClickListener(clickListenerWrapper);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. A value
        // that listener0 wrote back from noteInput therefore does not set the same text again and
        // refire the watcher.
        if ((dirtyFlags & 0x2880L) != 0) {

            TextViewBindingAdapter.setText(this.noteInput, viewModelNotePurposeValue);
        }
        // Only a full invalidation attaches the watchers. The null arguments leave the
        // before-change, on-change and after-change callbacks unset, and the last argument is the
        // inverse listener called on each text change.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, listener0);
            TextViewBindingAdapter.setTextWatcher(this.dosageInput, null, null, null, listener1);
            TextViewBindingAdapter.setTextWatcher(this.frequencyLabel, null, null, null, listener2);
            TextViewBindingAdapter.setTextWatcher(this.endDateLabel, null, null, null, listener3);
            TextViewBindingAdapter.setTextWatcher(this.repeatLabel, null, null, null, listener4);
            TextViewBindingAdapter.setTextWatcher(this.notesLabel, null, null, null, listener5);
            TextViewBindingAdapter.setTextWatcher(this.doseLabel, null, null, null, listener6);
            TextViewBindingAdapter.setTextWatcher(this.scheduleLabel, null, null, null, listener7);
            TextViewBindingAdapter.setTextWatcher(this.nameLabel, null, null, null, listener8);
            TextViewBindingAdapter.setTextWatcher(this.alarmLabel, null, null, null, listener9);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            TextViewBindingAdapter.setText(this.dosageInput, viewModelDailyDoseValue);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            TextViewBindingAdapter.setText(this.frequencyLabel, viewModelTakeFrequencyTextValueValue);
        }
        // takeFrequency reaches addButton as an int through setMedicationFrequencyText, the one
        // view update here not done by TextViewBindingAdapter.
        if ((dirtyFlags & 0x2808L) != 0) {

            ViewBindingsKt.setMedicationFrequencyText(this.addButton, viewModelTakeFrequencyValue);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            TextViewBindingAdapter.setText(this.endDateLabel, viewModelEndDateValueValue);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            TextViewBindingAdapter.setText(this.repeatLabel, viewModelRepeatTextValueValue);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            TextViewBindingAdapter.setText(this.notesLabel, viewModelNoteValueValue);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            TextViewBindingAdapter.setText(this.doseLabel, viewModelDoseTextValueValue);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            TextViewBindingAdapter.setText(this.scheduleLabel, viewModelTypeNameTextValueValue);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            TextViewBindingAdapter.setText(this.nameLabel, viewModelDrugNameValueValue);
        }
        // alarmLabel shows startDate, the value listener9 writes back from it.
        if ((dirtyFlags & 0x2c00L) != 0) {

            TextViewBindingAdapter.setText(this.alarmLabel, viewModelRepeatTimeTextValueValue);
        }
    }
    // Listener Stub Implementations
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        /**
         * Current target; onClick forwards to whatever wrap stored last.
         */
        public android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
        /**
         * Returns null for a null target so the result can go straight to setOnClickListener;
         * otherwise returns this same instance.
         */
        public DelegatingClickListener wrap(android.view.View.OnClickListener value) {
            this.value = value;
            if (value == null) {
                return  null;
            }
            return this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.reminderTime2
        flag 1 (0x2L): viewModel.reminderTime6
        flag 2 (0x4L): viewModel.reminderTime4
        flag 3 (0x8L): viewModel.takeFrequency
        flag 4 (0x10L): viewModel.reminderTime1
        flag 5 (0x20L): viewModel.reminderTime5
        flag 6 (0x40L): viewModel.reminderTime3
        flag 7 (0x80L): viewModel.days
        flag 8 (0x100L): viewModel.drugPackagingName
        flag 9 (0x200L): viewModel.endDate
        flag 10 (0x400L): viewModel.startDate
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): click
        flag 13 (0x2000L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the two variable ids to their setters. Any other id returns false, meaning this
        // binding has no such variable, and an object of the wrong type throws ClassCastException
        // at the cast.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((MedicationAddEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
