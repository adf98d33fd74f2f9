/*
 * Keeps a form of text views, a memo edit field, two visibility groups and a save button in step
 * with a SymptomContentEntity's LiveData values and a click listener. Setters, LiveData callbacks
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads just the values whose bits are set, and
 * pushes them into the views. The memo field is two-way through textWatcher, and save-button
 * clicks go through a reused forwarding holder.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentWaterAddBinding extends FragmentSymptomAddContentBinding {

    /**
     * No included layouts, so mapBindings looks only at views in this layout itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 12 to 26; mapBindings fills slots 0 to 11 from the views'
     * binding tags, with slot 0 being the root scroll view, so all 27 slots are covered.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galnoren.docter.R.id.disease_name_title, 12);
        sViewsWithIds.put(com.galnoren.docter.R.id.date_title, 13);
        sViewsWithIds.put(com.galnoren.docter.R.id.time_title, 14);
        sViewsWithIds.put(com.galnoren.docter.R.id.div, 15);
        sViewsWithIds.put(com.galnoren.docter.R.id.light_blue_range, 16);
        sViewsWithIds.put(com.galnoren.docter.R.id.body_parts_title, 17);
        sViewsWithIds.put(com.galnoren.docter.R.id.pain_index_title, 18);
        sViewsWithIds.put(com.galnoren.docter.R.id.punctuation, 19);
        sViewsWithIds.put(com.galnoren.docter.R.id.medicine_title, 20);
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler_medicine, 21);
        sViewsWithIds.put(com.galnoren.docter.R.id.div1, 22);
        sViewsWithIds.put(com.galnoren.docter.R.id.wound_image_title, 23);
        sViewsWithIds.put(com.galnoren.docter.R.id.recycler_wound, 24);
        sViewsWithIds.put(com.galnoren.docter.R.id.div_2, 25);
        sViewsWithIds.put(com.galnoren.docter.R.id.content_title, 26);
    }

    public FragmentWaterAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 27 views in one pass over the hierarchy, then hands the filled array to the
        // other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public FragmentWaterAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of LiveData slots this binding observes, matching localFieldId 0 to 8
        // in onFieldChange; the array entries are cast to the view types in the order the parent
        // constructor expects.
        super(bindingComponent, root, 9
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (View) bindings[15]
                , (View) bindings[22]
                , (View) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clears the binding tags mapBindings used to find these views, leaving each view's tag
        // free for other code.
        this.symptomTitle.setTag(null);
        this.symptomDescription.setTag(null);
        this.saveButton.setTag(null);
        this.symptomInput.setTag(null);
        this.symptomHint.setTag(null);
        this.symptomGroup.setTag(null);
        this.symptomFooter.setTag(null);
        this.symptomScroll.setTag(null);
        this.symptomTagOne.setTag(null);
        this.symptomTagTwo.setTag(null);
        this.symptomExtraGroup.setTag(null);
        this.symptomExtraValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every view for the first pass; see invalidateAll.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the lone 0x800 left by invalidateAll, means executeBindings still
        // has work.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 is part of every mask in executeBindings, so it alone
            // makes every block run, including the memo text-watcher setup that nothing else
            // triggers.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // medication status, 1 pain type, 2 time, 3 date, 4 memo, 5 body parts, 6 name, 7
        // wound-status flag, 8 pain index. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelVisible((ObservableValue<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelSubtitle((ObservableValue<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelHint((ObservableValue<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelValue((ObservableValue<String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelInput((ObservableValue<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelButtonText((ObservableValue<String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelUnit((ObservableValue<String>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelWoundVisible((ObservableValue<Boolean>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelTitle((ObservableValue<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * LiveData changes arrive with fieldId 0, which sets this slot's bit 0x1; returning true makes
     * ViewDataBinding schedule a rebind. The eight methods below follow the same pattern with bits
     * 0x2 to 0x100 in slot order.
     */
    public final boolean onChangeViewModelVisible(ObservableValue<Boolean> viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(ObservableValue<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelHint(ObservableValue<String> viewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelValue(ObservableValue<String> viewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelInput(ObservableValue<String> viewModelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelButtonText(ObservableValue<String> viewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelUnit(ObservableValue<String> viewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelWoundVisible(ObservableValue<Boolean> viewModelWoundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(ObservableValue<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is in every view-model mask from 0xa01 to 0xb00, so a new entity makes the next
     * pass re-read all nine values and move each LiveData registration onto the new entity's
     * values. notifyPropertyChanged(14) tells property observers of this binding about the change.
     */
    @Override
    public void setViewModel(@Nullable SymptomContentEntity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Writes pending changes into the views; a null entity or null LiveData leaves texts null and
     * groups GONE, because safeUnbox turns a null Boolean into false.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        int viewModelVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelUnitGetValue = null;
        int viewModelWoundVisibleViewGONEVisible = 0;
        java.lang.String viewModelInputGetValue = null;
        java.lang.Boolean viewModelWoundVisibleGetValue = null;
        java.lang.String viewModelHintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInput = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        WaterAddClickListenerHolder androidViewViewOnClickListenerOnClickAndroidViewView = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWoundVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        java.lang.String viewModelValueGetValue = null;
        java.lang.String viewModelButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnit = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        boolean viewModelVisibleGetValueViewModelVisibleViewGONEViewVISIBLE = false;
        boolean viewModelWoundVisibleGetValueViewModelWoundVisibleViewGONEVisible = false;
        java.lang.String viewModelWoundVisibleGetValueViewModelWoundVisibleAndroidStringWoundStatusTitleAndroidStringNoWoundStatusTitle = null;

        // Takes and clears the pending bits in one locked step, so a change arriving during this
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the entity and listener once so every block of this pass works from the same pair.
        SymptomContentEntity viewModel = this.mViewModel;
        View.OnClickListener click = this.mClick;

        // 0xbff is the nine value bits plus 0x200 and 0x800; when only the listener bit 0x400 is
        // set, no value is re-read.
        if ((dirtyFlags & 0xbffL) != 0) {

            // Mask 0xa01 is full rebind 0x800 plus new entity 0x200 plus medication-status change
            // 0x1; each block below uses the same form with its own bit, such as 0xa02 for pain
            // type.
            if ((dirtyFlags & 0xa01L) != 0) {

                if (viewModel != null) {
                    viewModelVisible = viewModel.isMedicationStatus();
                }
                // Points slot 0 at the current LiveData, replacing any earlier one; null drops the
                // observation, so values of a replaced entity stop triggering rebinds.
                updateLiveDataRegistration(0, viewModelVisible);


                if (viewModelVisible != null) {
                    // getValue returns null until the LiveData has been given a value.
                    viewModelVisibleGetValue = viewModelVisible.getValue();
                }


                if ((dirtyFlags & 0xa01L) != 0) {
                    if (ViewDataBinding.safeUnbox(viewModelVisibleGetValue)) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // Example: Boolean.TRUE gives View.VISIBLE for symptomGroup; false or a value not
                // yet set (null) gives View.GONE.
                viewModelVisibleGetValueViewModelVisibleViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
                viewModelVisibleViewGONEViewVISIBLE = viewModelVisibleGetValueViewModelVisibleViewGONEViewVISIBLE ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getPainType();
                }
                updateLiveDataRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                if (viewModel != null) {
                    viewModelHint = viewModel.getTime();
                }
                updateLiveDataRegistration(2, viewModelHint);


                if (viewModelHint != null) {
                    viewModelHintGetValue = viewModelHint.getValue();
                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                if (viewModel != null) {
                    viewModelValue = viewModel.getDate();
                }
                updateLiveDataRegistration(3, viewModelValue);


                if (viewModelValue != null) {
                    viewModelValueGetValue = viewModelValue.getValue();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                if (viewModel != null) {
                    // This memo LiveData is also what textWatcher writes typed text into, and that
                    // write comes back here as a slot 4 change.
                    viewModelInput = viewModel.getMemo();
                }
                updateLiveDataRegistration(4, viewModelInput);


                if (viewModelInput != null) {
                    viewModelInputGetValue = viewModelInput.getValue();
                }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                if (viewModel != null) {
                    viewModelButtonText = viewModel.getBodyParts();
                }
                updateLiveDataRegistration(5, viewModelButtonText);


                if (viewModelButtonText != null) {
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                if (viewModel != null) {
                    viewModelUnit = viewModel.getName();
                }
                updateLiveDataRegistration(6, viewModelUnit);


                if (viewModelUnit != null) {
                    viewModelUnitGetValue = viewModelUnit.getValue();
                }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                if (viewModel != null) {
                    viewModelWoundVisible = viewModel.getWoundStatusShow();
                }
                updateLiveDataRegistration(7, viewModelWoundVisible);


                if (viewModelWoundVisible != null) {
                    viewModelWoundVisibleGetValue = viewModelWoundVisible.getValue();
                }


                if ((dirtyFlags & 0xa80L) != 0) {
                    if (ViewDataBinding.safeUnbox(viewModelWoundVisibleGetValue)) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }


                // The wound flag drives two outputs together: true shows symptomExtraGroup and
                // labels symptomExtraValue with wound_status_title; false or null hides the group
                // and uses no_wound_status_title.
                viewModelWoundVisibleGetValueViewModelWoundVisibleViewGONEVisible = ViewDataBinding.safeUnbox(viewModelWoundVisibleGetValue);
                viewModelWoundVisibleViewGONEVisible = viewModelWoundVisibleGetValueViewModelWoundVisibleViewGONEVisible ? View.VISIBLE : View.GONE;


                // The label strings come from symptomExtraValue's resources, so they follow that
                // view's context.
                viewModelWoundVisibleGetValueViewModelWoundVisibleAndroidStringWoundStatusTitleAndroidStringNoWoundStatusTitle = ViewDataBinding.safeUnbox(viewModelWoundVisibleGetValue)
                        ? symptomExtraValue.getResources().getString(com.galnoren.docter.R.string.wound_status_title)
                        : symptomExtraValue.getResources().getString(com.galnoren.docter.R.string.no_wound_status_title);
            }
            // 0xb00 is 0x800 plus 0x200 plus the pain-index bit 0x100.
            if ((dirtyFlags & 0xb00L) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.getPainIndex();
                }
                updateLiveDataRegistration(8, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }

        // 0xc00 is full rebind 0x800 plus listener change 0x400.
        if ((dirtyFlags & 0xc00L) != 0) {

            // With a null listener the holder local stays null, so the save button's click
            // listener is cleared below.
            if (click != null) {
                {
                    // One holder is created lazily and reused across passes; only its target
                    // changes, and setListener returns the holder itself for a non-null listener.
                    androidViewViewOnClickListenerOnClickAndroidViewView = mAndroidViewViewOnClickListenerOnClick;
                    if (androidViewViewOnClickListenerOnClickAndroidViewView == null) {
                        androidViewViewOnClickListenerOnClickAndroidViewView = new WaterAddClickListenerHolder();
                        this.mAndroidViewViewOnClickListenerOnClick = androidViewViewOnClickListenerOnClickAndroidViewView;
                    }
                    androidViewViewOnClickListenerOnClickAndroidViewView = androidViewViewOnClickListenerOnClickAndroidViewView.setListener(click);
                }
            }
        }


        // Views and their getters: symptomTitle shows getBodyParts(), symptomDescription getPainType(),
        // symptomInput getMemo(), symptomHint getDate(), symptomFooter getPainIndex(),
        // symptomTagOne getName(), symptomTagTwo getTime(). The local variable names do not
        // follow these getters.
        if ((dirtyFlags & 0xa20L) != 0) {

            TextViewBindingAdapter.setText(this.symptomTitle, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            TextViewBindingAdapter.setText(this.symptomDescription, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.saveButton.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewView);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            TextViewBindingAdapter.setText(this.symptomInput, viewModelInputGetValue);
        }
        // Only the full-rebind bit installs the watcher, so it is attached on the first pass and
        // after invalidateAll but not on ordinary value changes; the three nulls add no before, on
        // or after text callbacks.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.symptomInput, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            TextViewBindingAdapter.setText(this.symptomHint, viewModelValueGetValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.symptomGroup.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            TextViewBindingAdapter.setText(this.symptomFooter, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            TextViewBindingAdapter.setText(this.symptomTagOne, viewModelUnitGetValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            TextViewBindingAdapter.setText(this.symptomTagTwo, viewModelHintGetValue);
        }
        // Both calls use values computed together in the 0xa80 block above, so group visibility
        // and its label match.
        if ((dirtyFlags & 0xa80L) != 0) {

            this.symptomExtraGroup.setVisibility(viewModelWoundVisibleViewGONEVisible);
            TextViewBindingAdapter.setText(this.symptomExtraValue, viewModelWoundVisibleGetValueViewModelWoundVisibleAndroidStringWoundStatusTitleAndroidStringNoWoundStatusTitle);
        }
    }
    /**
     * Bit 0x400 reruns only the click block (mask 0xc00), leaving all view-model values untouched;
     * notifyPropertyChanged(3) tells property observers.
     */
    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    /**
     * Copies the memo field's text into the entity's memo value on each edit; nothing is written
     * when no entity is bound or it has no memo value. The write sets slot 4's bit, the next pass
     * sets the same text back, and TextViewBindingAdapter.setText skips unchanged text, so the
     * round trip ends there without moving the cursor.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textAndroidX007BindingAdaptersGetTextSymptomInput = TextViewBindingAdapter.getTextString(symptomInput);
            SymptomContentEntity androidXDatabindingViewDataBindingJavaLangObjectNullViewModel = mViewModel;
            boolean androidXDatabindingViewDataBindingJavaLangObjectNull = (androidXDatabindingViewDataBindingJavaLangObjectNullViewModel) != (null);
            if (androidXDatabindingViewDataBindingJavaLangObjectNull) {
                ObservableValue<java.lang.String> androidXDatabindingViewDataBindingJavaLangObjectNullViewModelInput = androidXDatabindingViewDataBindingJavaLangObjectNullViewModel.getMemo();
                boolean androidXDatabindingViewDataBindingJavaLangObjectNullViewModelInputJavaLangObjectNull = (androidXDatabindingViewDataBindingJavaLangObjectNullViewModelInput) != (null);
                if (androidXDatabindingViewDataBindingJavaLangObjectNullViewModelInputJavaLangObjectNull) {
                    androidXDatabindingViewDataBindingJavaLangObjectNullViewModelInput.setValue(textAndroidX007BindingAdaptersGetTextSymptomInput);
                }
            }
        }
    };

    /**
     * Forwards clicks to the listener given last; setListener returns null for a null listener, so
     * executeBindings does not attach a holder without a target.
     */
    public static class WaterAddClickListenerHolder implements View.OnClickListener {
        public View.OnClickListener listener;

        public WaterAddClickListenerHolder setListener(View.OnClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }
    // Listeners
    public WaterAddClickListenerHolder mAndroidViewViewOnClickListenerOnClick;
    /**
     * Pending-work bits: 0x1 to 0x100 the nine LiveData slots in onFieldChange order, 0x200 entity
     * replaced, 0x400 listener replaced, 0x800 full rebind. The -1 start value is overwritten by
     * invalidateAll in the constructor, since field initializers run after super and before the
     * constructor body.
     */
    public long mDirtyFlags = -1L;

    /**
     * Routes generic variable sets by BR id to the typed setters; any other id returns false,
     * telling the caller this layout has no such variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((SymptomContentEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
