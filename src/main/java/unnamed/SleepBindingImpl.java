/*
 * Binds a sleep screen layout to a SleepEntity view model and a click listener, and drives three
 * included child bindings: a date bar, a day view and a trend view. Setters and LiveData callbacks
 * set bits in dirtyFlags. executeBindings snapshots those bits, reads the view model's LiveData
 * values, shows the child for the selected tab, pushes values into the children and then runs
 * their pending bindings. Lifecycle owner, invalidation and pending-binding checks are forwarded
 * to all three children.
 */
package unnamed;

import com.galnoren.docter.databinding.SleepBinding;
import android.view.View;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.ViewBindingAdapter;

public class SleepBindingImpl extends SleepBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots, one per view index 0–18; the root at index 0 includes the date bar
        // at index 4, and the chart container at index 3 includes the day and trend layouts at
        // indexes 5 and 6.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes = includes;
        includes.setIncludes(0
            , new java.lang.String[] {"layout_date_bar"}
            , new int[] {4}
            , new int[] {R.layout.layout_date_bar});
        includes.setIncludes(3
            , new java.lang.String[] {"layout_sleep_day", "layout_sleep_trend"}
            , new int[] {5, 6}
            , new int[] {R.layout.layout_sleep_day,
                R.layout.layout_sleep_trend});
        // Maps layout view ids to their slots 7–18 in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 7);
        sViewsWithIds.put(R.id.day_data, 8);
        sViewsWithIds.put(R.id.trend, 9);
        sViewsWithIds.put(R.id.radio_bottom_layout, 10);
        sViewsWithIds.put(R.id.layout_sleep_exception, 11);
        sViewsWithIds.put(R.id.sleep_exception_title, 12);
        sViewsWithIds.put(R.id.sleep_exception_content1, 13);
        sViewsWithIds.put(R.id.sleep_exception_content2, 14);
        sViewsWithIds.put(R.id.sleep_exception_content3, 15);
        sViewsWithIds.put(R.id.sleep_exception_content4, 16);
        sViewsWithIds.put(R.id.sleep_exception_content5, 17);
        sViewsWithIds.put(R.id.sleep_exception_content6, 18);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout chartContainer;
    /**
     * Bit 0x1 marks the tab LiveData, 0x2 the next-date-disabled LiveData, 0x4 the day binding,
     * 0x8 the date bar, 0x10 the trend binding, 0x20 the date text LiveData, 0x40 the view model,
     * 0x80 the click listener and 0x100 a full rebind.
     */
    public long dirtyFlags = -1L;
    public SleepBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public SleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching the six cases 0–5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (DateBarBinding) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (SleepDayBinding) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (SleepTrendBinding) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Marks each included binding as contained by this one, so its rebind requests go through
        // this parent.
        setContainedBinding(this.dateBar);
        setContainedBinding(this.day);
        this.chartContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.chartContainer.setTag(null);
        this.sleepContainer.setTag(null);
        this.indicator1.setTag(null);
        setContainedBinding(this.week);
        this.indicator2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because a full rebind covers every other bit; each child is
            // invalidated too, so it also rebinds completely.
            dirtyFlags = 0x100L;
        }
        dateBar.invalidateAll();
        day.invalidateAll();
        week.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so their LiveData observation follows the same lifecycle.
        dateBar.setLifecycleOwner(lifecycleOwner);
        day.setLifecycleOwner(lifecycleOwner);
        week.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, checked after this binding's own flags.
        if (dateBar.hasPendingBindings()) {
            return true;
        }
        if (day.hasPendingBindings()) {
            return true;
        }
        if (week.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the local field that changed; ids 0, 1 and 5 are the
        // LiveData registered in executeBindings. Each handler sets its dirty bit only for fieldId
        // 0 and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onIntegerChanged((LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onBooleanChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSleepDayChanged((SleepDayBinding) object, fieldId);
            case 3 :
                return onDateBarChanged((DateBarBinding) object, fieldId);
            case 4 :
                return onSleepTrendChanged((SleepTrendBinding) object, fieldId);
            case 5 :
                return onDateTextChanged((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onIntegerChanged(LiveData<java.lang.Integer> Integer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBooleanChanged(LiveData<java.lang.Boolean> Boolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSleepDayChanged(SleepDayBinding SleepDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDateBarChanged(DateBarBinding DateBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSleepTrendChanged(SleepTrendBinding SleepTrend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDateTextChanged(LiveData<java.lang.String> DateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SleepEntity ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes the next pass re-read all three LiveData values and hand the view
            // model to the day and trend children.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClick(View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            // Bit 0x80 only re-sends the listener to the date bar and day children.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SleepEntity viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int indicator1ViewColorViewGetColorViewIdHintColor = 0;
        int viewModelTabOptionViewModelGetLiveDataF = 0;
        java.lang.String viewModelGetDateTextViewModelDateTextGetF = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateText = null;
        java.lang.Boolean viewModelIsClose = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClose1 = null;
        int indicator1VisibleViewVISIBLEViewGONE = 0;
        int indicator2ViewVISIBLEViewGONE = 0;
        boolean indicator1TabLiveDataOption0 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTabOption1 = null;
        int indicator2ViewColorViewGetColorViewIdHintColor = 0;
        boolean indicator2TabLiveDataOption1 = false;

        // 0x163 gathers every bit that needs a view model read: tab, next-date state, date text,
        // view model and full rebind.
        if ((dirtyFlags & 0x163L) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {
                    // read viewModel.TabOption
                viewModelTabOption1 = viewModel != null ? viewModel.getNowContent() : null;
                // Registering under local field 0 moves observation to the current LiveData, so
                // its later changes arrive through onIntegerChanged.
                updateLiveDataRegistration(0, viewModelTabOption1);
                // A null LiveData or a null value unboxes to 0, which selects the first tab.
                viewModelTabOptionViewModelGetLiveDataF = androidx.databinding.ViewDataBinding.safeUnbox((viewModelTabOption1 != null) ? viewModelTabOption1.getValue() : null);


                // Tab 0 shows the day child and tab 1 the trend child. For value 1, indicator1
                // gets hintColor and the day view is GONE, while indicator2 gets colorPrimaryDark
                // and the trend view is VISIBLE. Any other value hides both children.
                indicator1TabLiveDataOption0 = viewModelTabOptionViewModelGetLiveDataF == 0;
                indicator2TabLiveDataOption1 = viewModelTabOptionViewModelGetLiveDataF == 1;
                // These bits are set only on the local copy of the flags and do not reach the
                // field.
                if((dirtyFlags & 0x141L) != 0) {
                    if(indicator1TabLiveDataOption0) {
                            dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x141L) != 0) {
                    if(indicator2TabLiveDataOption1) {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }


                indicator1ViewColorViewGetColorViewIdHintColor = ((indicator1TabLiveDataOption0)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(indicator1, R.color.colorPrimaryDark)) : (androidx.databinding.ViewDataBinding.getColorFromResource(indicator1, R.color.hintColor));
                indicator1VisibleViewVISIBLEViewGONE = ((indicator1TabLiveDataOption0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                indicator2ViewVISIBLEViewGONE = ((indicator2TabLiveDataOption1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                indicator2ViewColorViewGetColorViewIdHintColor = ((indicator2TabLiveDataOption1)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(indicator2, R.color.colorPrimaryDark)) : (androidx.databinding.ViewDataBinding.getColorFromResource(indicator2, R.color.hintColor));
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    // read viewModel.IsClose
                viewModelIsClose1 = viewModel != null ? viewModel.getNextDateIsDisable() : null;
                updateLiveDataRegistration(1, viewModelIsClose1);
                // Stays null when the view model or its LiveData is missing, and is passed to the
                // date bar as it is.
                viewModelIsClose = viewModelIsClose1 != null ? viewModelIsClose1.getValue() : null;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    // read viewModel.DateText
                viewModelDateText = viewModel != null ? viewModel.getDateString() : null;
                updateLiveDataRegistration(5, viewModelDateText);
                viewModelGetDateTextViewModelDateTextGetF = viewModelDateText != null ? viewModelDateText.getValue() : null;
            }
        }
        // The same listener goes to the date bar and the day child; the trend child gets none
        // here.
        if ((dirtyFlags & 0x180L) != 0) {

            this.dateBar.setDateBarClick(clickListener);
            this.day.setSleepDayClick(clickListener);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.dateBar.bindDateText(viewModelGetDateTextViewModelDateTextGetF);
        }
        // The first two date bar options are switched off only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.dateBar.bindFirstOption(false);
            this.dateBar.bindSecondOption(false);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.dateBar.bindThirdOption(viewModelIsClose);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.day.getRoot().setVisibility(indicator1VisibleViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.indicator1, androidx.databinding.adapters.Converters.convertColorToDrawable(indicator1ViewColorViewGetColorViewIdHintColor));
            this.week.getRoot().setVisibility(indicator2ViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.indicator2, androidx.databinding.adapters.Converters.convertColorToDrawable(indicator2ViewColorViewGetColorViewIdHintColor));
        }
        // The trend child, held in week, receives the same view model as the day child.
        if ((dirtyFlags & 0x140L) != 0) {

            this.day.setViewModel(viewModel);
            this.week.setViewModel(viewModel);
        }
        // Children run their pending bindings after the values above were pushed into them, and
        // this happens on every pass whichever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.dateBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.day);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.week);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown variable id so the caller knows it was not handled.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((SleepEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
