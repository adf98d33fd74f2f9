/*
 * Binds a form layout to a SymptomContentEntity view model, a WoundPresenter and a click listener,
 * keeping spinners, texts, groups and buttons in step with them. Setters and change callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock, reads just the inputs whose bits are set and pushes the results into the views.
 * Seven LiveData values from the view model fill local slots 0 to 5 and 7, and the presenter fills
 * slot 6, so their change notices arrive through onFieldChange. Four InverseBindingListener fields
 * carry user edits from three spinners and the note field back into the presenter and view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galnoren.docter.R;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

public class WoundFormBinding extends FragmentSymptomAddEditBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing nested to bind.
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 13 through 27 of the
        // bindings array, so mapBindings can still find them for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disease_name_title, 13);
        sViewsWithIds.put(R.id.date_title, 14);
        sViewsWithIds.put(R.id.time_title, 15);
        sViewsWithIds.put(R.id.div, 16);
        sViewsWithIds.put(R.id.light_blue_range, 17);
        sViewsWithIds.put(R.id.body_parts_title, 18);
        sViewsWithIds.put(R.id.pain_index_title, 19);
        sViewsWithIds.put(R.id.punctuation, 20);
        sViewsWithIds.put(R.id.medicine_title, 21);
        sViewsWithIds.put(R.id.recycler_medicine, 22);
        sViewsWithIds.put(R.id.div1, 23);
        sViewsWithIds.put(R.id.add_image_hint, 24);
        sViewsWithIds.put(R.id.recycler_wound, 25);
        sViewsWithIds.put(R.id.div_2, 26);
        sViewsWithIds.put(R.id.content_title, 27);
    }

    /**
     * One bit per input awaiting a rebind. Bits 0x1 to 0x80 follow local slots 0 to 7, 0x100 is
     * the view model, 0x200 the click listener, 0x400 to 0x1000 presenter properties 41 to 43, and
     * 0x2000 a full rebind. The starting value -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x2000.
     */
    public long dirtyFlags = -1;

    public WoundFormBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 28 views of the layout into an array indexed by slot, which the next
        // constructor casts into the superclass fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public WoundFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (AppCompatTextView) bindings[24], (MaterialButton) bindings[4], (AppCompatTextView) bindings[18], (AppCompatSpinner) bindings[6], (MaterialButton) bindings[12], (AppCompatEditText) bindings[11], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13], (View) bindings[16], (View) bindings[23], (View) bindings[26], (ConstraintLayout) bindings[17], (Group) bindings[8], (AppCompatTextView) bindings[21], (AppCompatSpinner) bindings[5], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[20], (RecyclerView) bindings[22], (RecyclerView) bindings[25], (NestedScrollView) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[15], (Group) bindings[10], (AppCompatTextView) bindings[9], (AppCompatSpinner) bindings[7]);
        // Each view bound by an expression has its tag reset to null; setRootTag then tags the
        // root with this binding.
        this.saveButton.setTag(null);
        this.typeSpinner.setTag(null);
        this.deleteButton.setTag(null);
        this.noteEditText.setTag(null);
        this.captionText.setTag(null);
        this.headerGroup.setTag(null);
        this.periodSpinner.setTag(null);
        this.scrollView.setTag(null);
        this.summaryText.setTag(null);
        this.statusText.setTag(null);
        this.emptyGroup.setTag(null);
        this.footerNote.setTag(null);
        this.frequencySpinner.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so views fill from whatever inputs
        // are set before it runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of dirtyFlags takes.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x2000,
                // so this one bit rebinds every view; for example, 0x2000 & 0x2108 is nonzero.
                dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration, so
        // each case casts to what that slot holds. An unknown slot returns false and requests no
        // rebind.
        switch (localFieldId) {
        case 0 :
            return onBooleanFieldChanged((ObservableValue<Boolean>) object, fieldId);
        case 1 :
            return onThirdStringFieldChanged((ObservableValue<String>) object, fieldId);
        case 2 :
            return onStringFieldChanged((ObservableValue<String>) object, fieldId);
        case 3 :
            return onIntFieldChanged((ObservableValue<Integer>) object, fieldId);
        case 4 :
            return onTitleFieldChanged((ObservableValue<String>) object, fieldId);
        case 5 :
            return onSecondStringFieldChanged((ObservableValue<String>) object, fieldId);
        case 6 :
            return onPresenterFieldChanged((WoundPresenter) object, fieldId);
        case 7 :
            return onVisibleFieldChanged((ObservableValue<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 3 holds the body-parts-position LiveData. fieldId 0 sets 0x8 so the save button is
     * rebound; any other fieldId returns false and nothing is marked.
     */
    public final boolean onIntFieldChanged(ObservableValue<Integer> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds the date LiveData; bit 0x4 refreshes captionText.
     */
    public final boolean onStringFieldChanged(ObservableValue<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0 holds the medication-status LiveData; bit 0x1 refreshes headerGroup's visibility.
     */
    public final boolean onBooleanFieldChanged(ObservableValue<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds the memo LiveData; bit 0x10 refreshes noteEditText.
     */
    public final boolean onTitleFieldChanged(ObservableValue<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds the name LiveData; bit 0x20 refreshes summaryText.
     */
    public final boolean onSecondStringFieldChanged(ObservableValue<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds the time LiveData; bit 0x2 refreshes statusText.
     */
    public final boolean onThirdStringFieldChanged(ObservableValue<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds the wound-status-show LiveData; bit 0x80 refreshes emptyGroup's visibility.
     */
    public final boolean onVisibleFieldChanged(ObservableValue<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 is the presenter itself. fieldId 0 sets 0x40, which all three spinner masks contain,
     * so every position is re-read. Ids 41, 42 and 43 set one bit each and refresh only
     * periodSpinner, typeSpinner or frequencySpinner.
     */
    public final boolean onPresenterFieldChanged(WoundPresenter Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                        dirtyFlags |= 0x400L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        dirtyFlags |= 0x800L;
                }
                return true;
            }
            case 43: {
                synchronized(this) {
                        dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(SymptomContentEntity viewModel) {
        // Bit 0x100 is in every view-model mask, so all seven LiveData are fetched and registered
        // again. Unlike setDataModel, nothing is registered for the view model itself; its changes
        // arrive only through the LiveData it returns.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDataModel(WoundPresenter DataModel) {
        // Points slot 6 at the new presenter before storing it, so its property notices reach
        // onFieldChange case 6.
        updateRegistration(6, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setClick(android.view.View.OnClickListener click) {
        this.clickListener = click;
        synchronized(this) {
            // Bit 0x200 makes the next pass re-wrap the listener and attach it to the four
            // clickable views.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on the same view model,
        // presenter and listener.
        SymptomContentEntity viewModel = this.viewModel;
        boolean headerGroupVisibilityGetValueR = false;
        int headerGroupVisibility = 0;
        String titleTextViewTextGetValue = null;
        String summaryTextTextGetValue = null;
        boolean emptyGroupVisibilityGetValueR = false;
        int emptyGroupVisibility = 0;
        LiveData<Boolean> headerGroupVisibilityLive = null;
        LiveData<String> statusTextTextLive = null;
        LiveData<String> dateTextTextLive = null;
        LiveData<Integer> saveButtonVisibilityLive = null;
        LiveData<String> noteEditTextTextLive = null;
        String noteEditTextTextGetValue = null;
        LiveData<String> summaryTextTextLive = null;
        String dateTextTextGetValue = null;
        int saveButtonVisibility = 0;
        LiveData<Boolean> emptyGroupVisibilityLive = null;
        WoundPresenter dataModel = this.mDataModel;
        int dataModelSecondSpinnerPosition = 0;
        int dataModelFirstSpinnerPosition = 0;
        int dataModelThirdSpinnerPosition = 0;
        View.OnClickListener clickListener = this.clickListener;
        OnClickWrapper clickListenerAndroidViewViewOnClickListener = null;
        // 0x21bf is the union of all view-model masks. Each inner branch re-reads one LiveData
        // only when its own slot bit, 0x100 or 0x2000 is set.
        if ((dirtyFlags & 0x21bfL) != 0) {
            if ((dirtyFlags & 0x2101L) != 0) {
                if (viewModel != null) {
                    headerGroupVisibilityLive = viewModel.isMedicationStatus();
                }
                // Observes the new LiveData in slot 0; when the view model is null, a null
                // LiveData is passed for the slot.
                updateLiveDataRegistration(0, headerGroupVisibilityLive);
                // safeUnbox turns a null LiveData or null value into false, so a missing view
                // model hides the group.
                headerGroupVisibilityGetValueR = ViewDataBinding.safeUnbox(headerGroupVisibilityLive != null ? headerGroupVisibilityLive.getValue() : null);
                if((dirtyFlags & 0x2101L) != 0) {
                    if(headerGroupVisibilityGetValueR) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so true shows the group and false removes
                // it from layout.
                headerGroupVisibility = headerGroupVisibilityGetValueR ? 0 : 8;
            }
            if ((dirtyFlags & 0x2102L) != 0) {
                if (viewModel != null) {
                    statusTextTextLive = viewModel.getTime();
                }
                updateLiveDataRegistration(1, statusTextTextLive);
                titleTextViewTextGetValue = statusTextTextLive != null ? statusTextTextLive.getValue() : null;
            }
            if ((dirtyFlags & 0x2104L) != 0) {
                if (viewModel != null) {
                    dateTextTextLive = viewModel.getDate();
                }
                updateLiveDataRegistration(2, dateTextTextLive);
                dateTextTextGetValue = dateTextTextLive != null ? dateTextTextLive.getValue() : null;
            }
            if ((dirtyFlags & 0x2108L) != 0) {
                if (viewModel != null) {
                    saveButtonVisibilityLive = viewModel.getBodyPartsPosition();
                }
                updateLiveDataRegistration(3, saveButtonVisibilityLive);
                // A null LiveData or value unboxes to 0 before it is passed to bindBodyPartSlot.
                saveButtonVisibility = ViewDataBinding.safeUnbox(saveButtonVisibilityLive != null ? saveButtonVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x2110L) != 0) {
                if (viewModel != null) {
                    noteEditTextTextLive = viewModel.getMemo();
                }
                updateLiveDataRegistration(4, noteEditTextTextLive);
                noteEditTextTextGetValue = noteEditTextTextLive != null ? noteEditTextTextLive.getValue() : null;
            }
            if ((dirtyFlags & 0x2120L) != 0) {
                if (viewModel != null) {
                    summaryTextTextLive = viewModel.getName();
                }
                updateLiveDataRegistration(5, summaryTextTextLive);
                summaryTextTextGetValue = summaryTextTextLive != null ? summaryTextTextLive.getValue() : null;
            }
            if ((dirtyFlags & 0x2180L) != 0) {
                if (viewModel != null) {
                    emptyGroupVisibilityLive = viewModel.getWoundStatusShow();
                }
                updateLiveDataRegistration(7, emptyGroupVisibilityLive);
                emptyGroupVisibilityGetValueR = ViewDataBinding.safeUnbox(emptyGroupVisibilityLive != null ? emptyGroupVisibilityLive.getValue() : null);
                if((dirtyFlags & 0x2180L) != 0) {
                    if(emptyGroupVisibilityGetValueR) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Same rule as the header: true gives VISIBLE (0), and false or null gives GONE
                // (8).
                emptyGroupVisibility = emptyGroupVisibilityGetValueR ? 0 : 8;
            }
        }
        // 0x3c40 is bit 0x40 plus the three presenter property bits. Each inner branch reads only
        // its own index, so fieldId 42 (0x800) calls only getPainTypeIndex. With a null presenter,
        // the positions stay 0.
        if ((dirtyFlags & 0x3c40L) != 0) {
            if ((dirtyFlags & 0x3040L) != 0) {
                if (dataModel != null) {
                    dataModelThirdSpinnerPosition = dataModel.getSelectedIndex();
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                if (dataModel != null) {
                    dataModelSecondSpinnerPosition = dataModel.getPainTypeIndex();
                }
            }
            if ((dirtyFlags & 0x2440L) != 0) {
                if (dataModel != null) {
                    dataModelFirstSpinnerPosition = dataModel.getPainIndex();
                }
            }
        }
        // One OnClickWrapper is kept across passes and repointed. When clickListener is null this
        // block is skipped, the local stays null, and the four views below get a null listener.
        if (((dirtyFlags & 0x2200L) != 0) && (clickListener != null)) {
            OnClickWrapper clickListenerAndroidViewViewOnClickListenerOldWrapper = this.clickListenerAndroidViewViewOnClickListenerOldWrapper;
            if (clickListenerAndroidViewViewOnClickListenerOldWrapper == null) {
                clickListenerAndroidViewViewOnClickListenerOldWrapper = new OnClickWrapper();
                this.clickListenerAndroidViewViewOnClickListenerOldWrapper = clickListenerAndroidViewViewOnClickListenerOldWrapper;
                clickListenerAndroidViewViewOnClickListenerOldWrapper.wrap(clickListener);
            }
            else {
                clickListenerAndroidViewViewOnClickListenerOldWrapper.wrap(clickListener);
            }
            clickListenerAndroidViewViewOnClickListener = clickListenerAndroidViewViewOnClickListenerOldWrapper;
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.saveButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.deleteButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.captionText.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.statusText.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2108L) != 0) {
            ViewUtilsKt.bindBodyPartSlot(this.saveButton, saveButtonVisibility);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.typeSpinner, dataModelSecondSpinnerPosition);
        }
        // Runs only on a full rebind. The inverse listeners and the footer text are set once per
        // invalidateAll rather than on every change.
        if ((dirtyFlags & 0x2000L) != 0) {
            // These listeners push user edits back into the presenter and the view model. See the
            // InverseBindingListener fields at the end of this class.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.typeSpinner, null, null, firstSpinnerListener);
            // Typing in noteEditText calls titleTextListener, which writes the memo. That change
            // returns through onTitleFieldChanged (0x10) and reaches the setText call below.
            TextViewBindingAdapter.setTextWatcher(this.noteEditText, null, null, null, titleTextListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.periodSpinner, null, null, secondSpinnerListener);
            TextView footerNote = this.footerNote;
            TextViewBindingAdapter.setText(footerNote, footerNote.getResources().getString(R.string.wound_image));
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.frequencySpinner, null, null, thirdSpinnerListener);
        }
        if ((dirtyFlags & 0x2110L) != 0) {
            TextViewBindingAdapter.setText(this.noteEditText, noteEditTextTextGetValue);
        }
        if ((dirtyFlags & 0x2104L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, dateTextTextGetValue);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            this.headerGroup.setVisibility(headerGroupVisibility);
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            // periodSpinner takes getPainIndex, matching secondSpinnerListener, which writes back
            // through setPainIndex.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.periodSpinner, dataModelFirstSpinnerPosition);
        }
        if ((dirtyFlags & 0x2120L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, summaryTextTextGetValue);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, titleTextViewTextGetValue);
        }
        if ((dirtyFlags & 0x2180L) != 0) {
            this.emptyGroup.setVisibility(emptyGroupVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // frequencySpinner takes getSelectedIndex, while thirdSpinnerListener reports user
            // choices through onSelect.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.frequencySpinner, dataModelThirdSpinnerPosition);
        }
    }

    public static class OnClickWrapper implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener so callers attach nothing; onClick forwards to
         * whichever listener was wrapped last.
         */
        public OnClickWrapper wrap(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Holds the wrapper between passes so it is created once and then only repointed.
     */
    public OnClickWrapper clickListenerAndroidViewViewOnClickListenerOldWrapper;
    /**
     * Sends typeSpinner's selection to setPainTypeIndex; it is ignored while no presenter is set.
     */
    public InverseBindingListener firstSpinnerListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            int position = WoundFormBinding.this.typeSpinner.getSelectedItemPosition();
            WoundPresenter dataModel = WoundFormBinding.this.mDataModel;
            boolean dataModelNotNull = dataModel !=null;
            if(dataModelNotNull) {
                dataModel.setPainTypeIndex(position);
            }
        }
    };
    /**
     * Sends periodSpinner's selection to setPainIndex; it is ignored with no presenter.
     */
    public InverseBindingListener secondSpinnerListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            int position = WoundFormBinding.this.periodSpinner.getSelectedItemPosition();
            WoundPresenter dataModel = WoundFormBinding.this.mDataModel;
            boolean dataModelNotNull = dataModel !=null;
            if(dataModelNotNull) {
                dataModel.setPainIndex(position);
            }
        }
    };
    /**
     * Sends frequencySpinner's selection to onSelect; it is ignored with no presenter.
     */
    public InverseBindingListener thirdSpinnerListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            int position = WoundFormBinding.this.frequencySpinner.getSelectedItemPosition();
            WoundPresenter dataModel = WoundFormBinding.this.mDataModel;
            boolean dataModelNotNull = dataModel !=null;
            if(dataModelNotNull) {
                dataModel.onSelect(position);
            }
        }
    };
    /**
     * Writes noteEditText's text into the memo value. It is skipped when the view model or its
     * memo is null.
     */
    public InverseBindingListener titleTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(WoundFormBinding.this.noteEditText);
            SymptomContentEntity viewModel = WoundFormBinding.this.viewModel;
            boolean viewModelNotNull = viewModel !=null;
            if(viewModelNotNull) {
                ObservableValue<String> tt = viewModel.getMemo();
                boolean notNull = tt !=null;
                if(notNull) {
                    tt.setValue(s);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel and click ids are accepted; any other id returns false, and the
        // presenter is set only through setDataModel.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((SymptomContentEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
