/*
 * Binds seven LiveData text properties of a drug-info view model to text views of the medication
 * info layout. Each property owns one bit of mDirtyFlags (0x1 to 0x40), replacing the model sets
 * 0x80, and invalidateAll sets 0x100. onFieldChange and setViewModel set bits, and executeBindings
 * takes and clears all of them at once, then re-reads only the properties whose mask matches. Each
 * read also re-registers that LiveData under the same local id, so its later changes come back
 * through onFieldChange. All flag access is under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MedicationInfoBinding extends FragmentDrugInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 8, 9 and 10. The remaining
     * slots are filled by mapBindings from the layout itself.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.galnoren.docter.R.id.div, 8);
        VIEW_IDS.put(com.galnoren.docter.R.id.div1, 9);
        VIEW_IDS.put(com.galnoren.docter.R.id.dose_text, 10);
    }

    public MedicationInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 11 view slots, 0 to 10, before delegating to the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    public MedicationInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable fields, matching registration ids 0 to 6 in
        // executeBindings and the cases in onFieldChange. Each slot is cast to the view type the
        // parent constructor expects, so slot order must match the layout.
        super(bindingComponent, root, 7
            , (AppCompatTextView) bindings[1]
            , (View) bindings[8]
            , (View) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (NestedScrollView) bindings[0]
            , (AppCompatTextView) bindings[7]
            );
        // Clears the tags on the eight bound views and marks the root. invalidateAll then sets bit
        // 0x100, which every mask in executeBindings includes, so the first pass fills all seven
        // texts.
        this.nameText.setTag(null);
        this.dosageText.setTag(null);
        this.warningText.setTag(null);
        this.usageText.setTag(null);
        this.indicationsText.setTag(null);
        this.storageText.setTag(null);
        this.contentScroll.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work whenever any dirty bit is set, reading under the same lock that the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Because every field mask
                // contains 0x100, this one bit forces every property to be re-read and
                // re-registered.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Routes a change from registration id 0 to 6 to the handler for that property. Unknown ids
     * return false and mark nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIngredient((ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStrength((ObservableValue<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRoute((ObservableValue<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFrequency((ObservableValue<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIndications((ObservableValue<String>) object, fieldId);
            case 5 :
                return onChangeViewModelDosageForm((ObservableValue<String>) object, fieldId);
            case 6 :
                return onChangeViewModelNote((ObservableValue<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks the property dirty and returns true; any other id returns false
     * and leaves the flags untouched. The six handlers below follow the same rule, each with its
     * own bit.
     */
    public final boolean onChangeViewModelIngredient(ObservableValue<String> ViewModelIngredient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStrength(ObservableValue<String> ViewModelStrength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRoute(ObservableValue<String> ViewModelRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFrequency(ObservableValue<String> ViewModelFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIndications(ObservableValue<String> ViewModelIndications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDosageForm(ObservableValue<String> ViewModelDosageForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNote(ObservableValue<String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SymptomDrugInfoEntity ViewModel) {
        // The new model is stored first, and then bit 0x80 is set. All seven masks include that
        // bit, so the next pass re-reads every property from the new model and swaps each LiveData
        // registration.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags, reads each property whose mask matches, then pushes those
     * values into their text views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String ingredientText = null;
        String ingredientGetValue = null;
        LiveData<String> ViewModelNote = null;
        String viewModelNoteGetValue = null;
        String dosageFormText = null;
        LiveData<String> ViewModelDosageForm = null;
        String dosageFormGetValue = null;
        String strengthGetValue = null;
        String frequencyGetValue = null;
        LiveData<String> ViewModelIngredient = null;
        LiveData<String> ViewModelStrength = null;
        LiveData<String> ViewModelFrequency = null;
        String indicationsText = null;
        String indicationsGetValue = null;
        LiveData<String> ViewModelIndications = null;
        String routeGetValue = null;
        LiveData<String> ViewModelRoute = null;

        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local, so all seven reads see the same model even if
        // setViewModel runs meanwhile.
        SymptomDrugInfoEntity ViewModel = viewModel;

        // 0x1ff is the union of all nine bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each mask is one property bit plus 0x80 and 0x100. For example, a change to
                // registration id 6 sets 0x40; only mask 0x1c0 matches, so only the chineseName
                // LiveData is re-read and only nameText is set. A null model gives a null LiveData
                // and a null value.
                if ((dirtyFlags & 0x181L) != 0) {
                        // read ViewModel.ingredient
                        ViewModelIngredient = ViewModel != null ? ViewModel.getIngredient() : null;
                        // Re-registering id 0 with the LiveData the model holds now means that
                        // object's later changes reach onChangeViewModelIngredient.
                        updateLiveDataRegistration(0, ViewModelIngredient);
                        ingredientGetValue = ViewModelIngredient != null ? (String) ViewModelIngredient.getValue() : null;


                        // The value is formatted into a string resource through storageText's
                        // resources, and storageText later receives the result. Indications and
                        // dosageForm are formatted the same way; the other four values are set
                        // raw.
                        ingredientText = this.storageText.getResources().getString(com.galnoren.docter.R.string.medication_ingredient_text, ingredientGetValue);
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        // read ViewModel.dose
                        ViewModelStrength = ViewModel != null ? ViewModel.getDose() : null;
                        updateLiveDataRegistration(1, ViewModelStrength);
                        strengthGetValue = ViewModelStrength != null ? (String) ViewModelStrength.getValue() : null;


                }
                if ((dirtyFlags & 0x184L) != 0) {
                        // read ViewModel.englishName
                        ViewModelRoute = ViewModel != null ? ViewModel.getEnglishName() : null;
                        updateLiveDataRegistration(2, ViewModelRoute);
                        routeGetValue = ViewModelRoute != null ? (String) ViewModelRoute.getValue() : null;


                }
                if ((dirtyFlags & 0x188L) != 0) {
                        // read ViewModel.unit
                        ViewModelFrequency = ViewModel != null ? ViewModel.getUnit() : null;
                        updateLiveDataRegistration(3, ViewModelFrequency);
                        frequencyGetValue = ViewModelFrequency != null ? (String) ViewModelFrequency.getValue() : null;


                }
                if ((dirtyFlags & 0x190L) != 0) {
                        // read ViewModel.indications
                        ViewModelIndications = ViewModel != null ? ViewModel.getIndications() : null;
                        updateLiveDataRegistration(4, ViewModelIndications);
                        indicationsGetValue = ViewModelIndications != null ? (String) ViewModelIndications.getValue() : null;


                        indicationsText = this.indicationsText.getResources().getString(com.galnoren.docter.R.string.medication_indications_text, indicationsGetValue);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        // read ViewModel.dosageForm
                        ViewModelDosageForm = ViewModel != null ? ViewModel.getDosageForm() : null;
                        updateLiveDataRegistration(5, ViewModelDosageForm);
                        dosageFormGetValue = ViewModelDosageForm != null ? (String) ViewModelDosageForm.getValue() : null;


                        dosageFormText = this.dosageText.getResources().getString(com.galnoren.docter.R.string.medication_dosage_form_text, dosageFormGetValue);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        // read ViewModel.chineseName
                        ViewModelNote = ViewModel != null ? ViewModel.getChineseName() : null;
                        updateLiveDataRegistration(6, ViewModelNote);
                        viewModelNoteGetValue = ViewModelNote != null ? (String) ViewModelNote.getValue() : null;


                }
        }
        // The write masks repeat the read masks, so a view is set only when its value was computed
        // in this same pass. The pairs are nameText with chineseName, dosageText with dosageForm,
        // warningText with englishName, usageText with dose, indicationsText with indications,
        // storageText with ingredient and noteText with unit.
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.dosageText, dosageFormText);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.warningText, routeGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.usageText, strengthGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.indicationsText, indicationsText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.storageText, ingredientText);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, frequencyGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x100.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ingredient
        flag 1 (0x2L): viewModel.dose
        flag 2 (0x4L): viewModel.englishName
        flag 3 (0x8L): viewModel.unit
        flag 4 (0x10L): viewModel.indications
        flag 5 (0x20L): viewModel.dosageForm
        flag 6 (0x40L): viewModel.chineseName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((SymptomDrugInfoEntity) variable);
            return true;
        }
        return false;
    }
}
