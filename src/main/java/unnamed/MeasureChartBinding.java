/*
 * Binds a MeasureViewModel2 and a click listener onto a measurement chart layout that contains an
 * included date bar, with the two checkboxes bound both ways. Each LiveData value the bindings
 * read is registered under a local field id from 0 to 12, and onFieldChange turns a change in one
 * of them into one bit of dirtyFlags. The setters add their own bits, and invalidateAll sets the
 * setup bit 0x8000. Every change then calls requestRebind, and executeBindings takes and clears
 * the bits under the object's lock, reads only the view model values behind the set bits and
 * pushes them into the views and into include2. The inverse listeners carry checkbox taps back
 * into the view model.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.galnoren.docter.R;
import androidx.databinding.InverseBindingListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * View fields such as checkBoxY, chartButton and include2, and the viewModel and clickListener
 * variables, are inherited from ViewBindingBase. This class fills them from the bindings array and
 * keeps them in step with dirtyFlags.
 */
public class MeasureChartBinding extends ViewBindingBase  {

    /**
     * Shared by every instance: says which binding slot receives the included date bar layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots, 13 to 37, in the bindings
     * array, so mapBindings can store them there too.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, which is the layout's own root.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Two-way path for checkBoxY: it reads the box's current checked state and writes it into the
     * view model's getFirstDaySelected value. Reading that LiveData is registered under slot 5, so
     * the write comes back as dirty bit 0x20. CompoundButtonBindingAdapter.setChecked only changes
     * the box when the state differs, so the echo does not loop.
     */
    public InverseBindingListener checkBoxYandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkBoxYChecked
            final boolean isCheckBoxYCheckedCallbackArg0 = checkBoxY.isChecked();
            // localize variables for thread safety
            // viewModel
            final MeasureViewModel2 viewModel = MeasureChartBinding.this.viewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
            // If no view model is bound yet, the tap is not stored anywhere, and the box keeps
            // whatever state the user gave it.
            if (viewModelJavaLangObjectNull) {
                // viewModel.checkBoxYChecked
                ObservableValue<Boolean> viewModelIsCheckBoxYChecked = viewModel.getFirstDaySelected();
                // The view model may return null here, and then the change is dropped.
                if (viewModelIsCheckBoxYChecked != null) {
                    viewModelIsCheckBoxYChecked.setValue(isCheckBoxYCheckedCallbackArg0);
                }
            }
        }
    };
    /**
     * Mirrors the checkBoxY listener for checkBoxC, writing into getSecondDaySelected. That value
     * is registered under slot 2, so a write comes back as dirty bit 0x4.
     */
    public InverseBindingListener checkBoxCandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkBoxCChecked
            final boolean isCheckBoxCCheckedCallbackArg0 = checkBoxC.isChecked();
            // localize variables for thread safety
            // viewModel
            final MeasureViewModel2 viewModel = MeasureChartBinding.this.viewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
            // With no view model, or with a null value holder at the next check, the new checked
            // state is not stored.
            if (viewModelJavaLangObjectNull) {
                // viewModel.checkBoxCChecked
                ObservableValue<Boolean> viewModelIsCheckBoxCChecked = viewModel.getSecondDaySelected();
                if (viewModelIsCheckBoxCChecked != null) {
                    viewModelIsCheckBoxCChecked.setValue(isCheckBoxCCheckedCallbackArg0);
                }
            }
        }
    };
    /**
     * One bit per pending update: 0x1 to 0x1000 for local fields 0 to 12, 0x2000 for a new view
     * model, 0x4000 for a new click listener and 0x8000 for the full setup. Every read or write is
     * guarded by synchronized(this). The constructor's invalidateAll replaces the initial -1.
     */
    public long dirtyFlags = -1L;
    /**
     * Created lazily in executeBindings and then reused, so chartButton keeps the same listener
     * object while only the wrapped listener changes.
     */
    public MeasureChartBinding.ClickDelegate clickDelegate1;

    static {
        // 38 is the total number of binding slots. It matches the count passed to mapBindings and
        // the highest slot used, which is 37.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The include with tag layout_date_bar, found under the root view (index 0), is inflated
        // as a layout_date_bar binding and stored in slot 12. The constructor casts that slot to
        // DateBarBinding for include2.
        sIncludes.setIncludes(0, new String[]{"layout_date_bar"},new int[]{12},new int[]{R.layout.layout_date_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_title_layout, 13);
        sViewsWithIds.put(R.id.time_title, 14);
        sViewsWithIds.put(R.id.list_title_pressure, 15);
        sViewsWithIds.put(R.id.list_title_stress_resistance, 16);
        sViewsWithIds.put(R.id.recycler, 17);
        sViewsWithIds.put(R.id.chart_value_info_layout, 18);
        sViewsWithIds.put(R.id.div_chart_1, 19);
        sViewsWithIds.put(R.id.div_chart_2, 20);
        sViewsWithIds.put(R.id.max_stress_index_layout, 21);
        sViewsWithIds.put(R.id.max_stress_index_title, 22);
        sViewsWithIds.put(R.id.min_stress_index_layout, 23);
        sViewsWithIds.put(R.id.min_stress_index_title, 24);
        sViewsWithIds.put(R.id.average_stress_index_layout, 25);
        sViewsWithIds.put(R.id.average_stress_index_title, 26);
        sViewsWithIds.put(R.id.legend_layout, 27);
        sViewsWithIds.put(R.id.legend_layout_top, 28);
        sViewsWithIds.put(R.id.legend_stress_level_4, 29);
        sViewsWithIds.put(R.id.legend_stress_level_3, 30);
        sViewsWithIds.put(R.id.legend_stress_level_2, 31);
        sViewsWithIds.put(R.id.legend_layout_bottom, 32);
        sViewsWithIds.put(R.id.chart, 33);
        sViewsWithIds.put(R.id.info_layout, 34);
        sViewsWithIds.put(R.id.space, 35);
        sViewsWithIds.put(R.id.pressure_title, 36);
        sViewsWithIds.put(R.id.stress_resistance_title, 37);
    }

    /**
     * Fills all 38 slots from the inflated views by way of the tags and id table, then hands the
     * array to the main constructor.
     */
    public MeasureChartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array must follow the slot layout set up in the static block. Slots 0 to 11
     * hold the views that carry expressions, slot 12 holds the included date bar, and slots 13 to
     * 37 hold the id-only views.
     */
    public MeasureChartBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The third argument, 13, is the number of observable local fields, matching field ids 0
        // to 12 that onFieldChange handles. The remaining arguments are the views cast from their
        // slots, in the order the base constructor expects.
        super(bindingComponent, root, 13
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (com.github.mikephil.charting.charts.CombinedChart) bindings[33]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (DateBarBinding) bindings[12]
                , (View) bindings[19]
                , (View) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (View) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        // Clears the binding tags that inflation put on expression views. mapBindings has already
        // used them to find the views.
        this.buttonMeasure.setTag(null);
        this.listButton.setTag(null);
        this.chartButtonGroup.setTag(null);
        // Registers the date bar as a child binding, so it is tied to this binding when rebinds
        // and lifecycle changes happen.
        setContainedBinding(this.include2);
        this.checkBoxY.setTag(null);
        this.checkBoxC.setTag(null);
        this.chartButtonGroup2.setTag(null);
        this.maxStressIndexText.setTag(null);
        // The root layout is assigned here instead of in the base constructor. Its binding tag is
        // cleared like the others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minStressIndexText.setTag(null);
        this.movementHourText.setTag(null);
        this.sitHourText.setTag(null);
        this.chartButton.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass. All value sections and the one-time listener setup run in
        // the first executeBindings.
        invalidateAll();
    }

    /**
     * The first check, under the lock, covers this binding's own bits. The second check covers the
     * included date bar, whose pending work is run at the end of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns instead of ORing, which is enough because every mask tested in executeBindings
     * includes 0x8000. Any bits already pending are therefore covered.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 requests the one-time setup in executeBindings
            dirtyFlags = 32768L;
        }
        // Invalidates the included binding too, so it also redoes everything on the next pass.
        include2.invalidateAll();
        requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, and each case marks that slot's dirty bit. Returning true asks
     * for a rebind. An unknown slot returns false and leaves the flags unchanged.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIndex((ObservableValue<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelCount((ObservableValue<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelLoading((ObservableValue<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelSpan((ObservableValue<Integer>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelStartText((ObservableValue<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelEnabled((ObservableValue<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelEndText((ObservableValue<String>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelDescription((ObservableValue<String>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelTitle((ObservableValue<String>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelSubtitle((ObservableValue<String>) object, fieldId);
            }
            case 10: {
                return onChangeViewModelLabel((ObservableValue<String>) object, fieldId);
            }
            // Slot 11 is cast to DateBarBinding instead of a value holder. It sets bit 0x800.
            case 11: {
                return onChangeViewModelIcon((DateBarBinding) object, fieldId);
            }
            case 12: {
                return onChangeViewModelChecked((ObservableValue<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, which means the whole observed object changed, marks the bit. Any other
     * field id leaves the flags unchanged and returns false, so no rebind follows. Every
     * onChangeViewModel method below follows this same pattern with its own bit.
     */
    public final boolean onChangeViewModelIndex(ObservableValue<Integer> ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCount(ObservableValue<Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(ObservableValue<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSpan(ObservableValue<Integer> ViewModelSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelStartText(ObservableValue<String> ViewModelStartText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(ObservableValue<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEndText(ObservableValue<String> ViewModelEndText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDescription(ObservableValue<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(ObservableValue<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(ObservableValue<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLabel(ObservableValue<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIcon(DateBarBinding ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelChecked(ObservableValue<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to the included date bar, so both bindings observe their LiveData
     * against the same lifecycle. LiveData bindings only receive updates while an owner is set.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x2000 is part of every value section mask in executeBindings. A new view model, null
     * included, therefore makes the next pass re-read every LiveData and move each registration to
     * the new objects.
     */
    @Override
    public void setViewModel(MeasureViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 only reaches the click section through mask 0xc000, so swapping the listener does
     * not re-read any view model data.
     */
    @Override
    public void setClick(View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs on the UI thread after a rebind is requested. It takes the pending bits, reads only the
     * view model values behind those bits, then writes views in a second phase. It ends by running
     * the included date bar's own pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works on the same view
        // model and listener even if a setter runs meanwhile.
        MeasureViewModel2 viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String chartButtonText = null;
        java.lang.Boolean viewModelDateBarThirdOption = null;
        int viewModelMovementHourTextColor = 0;
        int viewModelSitHourTextColor = 0;
        boolean viewModelCheckBoxYChecked = false;
        java.lang.String viewModelDateText = null;
        int chartButtonGroup2Visibility = 0;
        java.lang.String viewModelMinStressIndex = null;
        java.lang.String viewModelSitHourText = null;
        Drawable chartButtonDrawable = null;
        java.lang.String viewModelMeasureButtonText = null;
        Drawable listButtonDrawable = null;
        java.lang.String listButtonText = null;
        java.lang.String viewModelMovementHourText = null;
        int chartButtonGroupVisibility = 0;
        java.lang.String viewModelMaxStressIndex = null;
        boolean viewModelCheckBoxCChecked = false;
        MeasureChartBinding.ClickDelegate clickDelegateListener = null;
        // 0xb7ff covers every bit that feeds a value section (0x1 to 0x400, 0x1000, 0x2000 and
        // 0x8000). For example, a change in the click listener alone (0x4000) skips all view model
        // reads.
        if ((dirtyFlags & 0xb7ffL) != 0) {
            // Runs when the display mode value changed (0x1), a new view model was set (0x2000) or
            // everything was invalidated (0x8000). The other value sections below use the same
            // pattern with their own low bit.
            if ((dirtyFlags & 0xa001L) != 0) {
                LiveData<Integer> viewModelDisplayMode = null;
                if (viewModel != null) {
                    // read viewModel.displayMode
                    viewModelDisplayMode = viewModel.getDisplayMode();
                }
                // Replaces whatever LiveData was observed under slot 0 with this one. Passing null
                // just removes the old observer, so a null view model leaves nothing registered
                // here.
                updateLiveDataRegistration(0, viewModelDisplayMode);

                // safeUnbox turns a missing LiveData or a null value into 0. For example, before
                // any value is posted the mode counts as 0.
                int displayMode = ViewDataBinding.safeUnbox(viewModelDisplayMode != null ? viewModelDisplayMode.getValue() : null);
                boolean isMode1 = displayMode == 1;
                boolean isMode0 = displayMode == 0;
                if ((dirtyFlags & 0xa001L) != 0) {
                    if (isMode1) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xa001L) != 0) {
                    if (isMode0) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Visibility codes: 0 is View.VISIBLE and 8 is View.GONE. Mode 1 shows
                // chartButtonGroup, mode 0 shows chartButtonGroup2, and any other mode, for
                // example 2, hides both.
                chartButtonGroupVisibility = isMode1 ? 0 : 8;
                Context chartButtonContext = this.chartButton.getContext();
                // The two buttons always show opposite choices. In mode 0, chartButton shows the
                // chart icon and text while listButton shows list. In every other mode the two
                // swap.
                chartButtonDrawable = isMode0 ? AppCompatResources.getDrawable(chartButtonContext, R.drawable.icon_measure_chart) : AppCompatResources.getDrawable(chartButtonContext, R.drawable.icon_measure_list);
                Resources chartButtonResources = this.chartButton.getResources();
                chartButtonText = isMode0 ? chartButtonResources.getString(R.string.chart) : chartButtonResources.getString(R.string.list);
                chartButtonGroup2Visibility = isMode0 ? 0 : 8;
                listButtonDrawable = isMode0 ? AppCompatResources.getDrawable(this.listButton.getContext(), R.drawable.icon_measure_list) : AppCompatResources.getDrawable(this.listButton.getContext(), R.drawable.icon_measure_chart);
                listButtonText = isMode0 ? this.listButton.getResources().getString(R.string.list) : this.listButton.getResources().getString(R.string.chart);
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                LiveData<Integer> viewModelMovementHourTextColorData = null;
                if (viewModel != null) {
                    // read viewModel.movementHourTextColor
                    viewModelMovementHourTextColorData = viewModel.getPressureValue();
                }
                updateLiveDataRegistration(1, viewModelMovementHourTextColorData);

                // The value is used directly as a color int for setTextColor. A null value becomes
                // 0, which makes the text fully transparent.
                viewModelMovementHourTextColor = ViewDataBinding.safeUnbox(viewModelMovementHourTextColorData != null ? viewModelMovementHourTextColorData.getValue() : null);
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                LiveData<Boolean> viewModelCheckBoxCCheckedData = null;
                if (viewModel != null) {
                    // read viewModel.checkBoxCChecked
                    viewModelCheckBoxCCheckedData = viewModel.getSecondDaySelected();
                }
                updateLiveDataRegistration(2, viewModelCheckBoxCCheckedData);

                viewModelCheckBoxCChecked = ViewDataBinding.safeUnbox(viewModelCheckBoxCCheckedData != null ? viewModelCheckBoxCCheckedData.getValue() : null);
            }
            if ((dirtyFlags & 0xa008L) != 0) {
                LiveData<Integer> viewModelSitHourTextColorData = null;
                if (viewModel != null) {
                    // read viewModel.sitHourTextColor
                    viewModelSitHourTextColorData = viewModel.getStressResistanceValue();
                }
                updateLiveDataRegistration(3, viewModelSitHourTextColorData);

                viewModelSitHourTextColor = ViewDataBinding.safeUnbox(viewModelSitHourTextColorData != null ? viewModelSitHourTextColorData.getValue() : null);
            }
            if ((dirtyFlags & 0xa010L) != 0) {
                LiveData<String> viewModelMinStressIndexData = null;
                if (viewModel != null) {
                    // read viewModel.minStressIndex
                    viewModelMinStressIndexData = viewModel.getMinPressureText();
                }
                updateLiveDataRegistration(4, viewModelMinStressIndexData);

                // String values stay null when there is no LiveData or no value, and
                // TextViewBindingAdapter.setText then shows nothing. The other string sections
                // below behave the same way.
                if (viewModelMinStressIndexData != null) {
                    viewModelMinStressIndex = viewModelMinStressIndexData.getValue();
                }
            }
            if ((dirtyFlags & 0xa020L) != 0) {
                LiveData<Boolean> viewModelCheckBoxYCheckedData = null;
                if (viewModel != null) {
                    // read viewModel.checkBoxYChecked
                    viewModelCheckBoxYCheckedData = viewModel.getFirstDaySelected();
                }
                updateLiveDataRegistration(5, viewModelCheckBoxYCheckedData);

                // A missing value counts as unchecked.
                viewModelCheckBoxYChecked = ViewDataBinding.safeUnbox(viewModelCheckBoxYCheckedData != null ? viewModelCheckBoxYCheckedData.getValue() : null);
            }
            if ((dirtyFlags & 0xa040L) != 0) {
                LiveData<String> viewModelDateTextData = null;
                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateTextData = viewModel.getDateTitle();
                }
                updateLiveDataRegistration(6, viewModelDateTextData);

                if (viewModelDateTextData != null) {
                    viewModelDateText = viewModelDateTextData.getValue();
                }
            }
            if ((dirtyFlags & 0xa080L) != 0) {
                LiveData<String> viewModelMaxStressIndexData = null;
                if (viewModel != null) {
                    // read viewModel.maxStressIndex
                    viewModelMaxStressIndexData = viewModel.getMaxPressureText();
                }
                updateLiveDataRegistration(7, viewModelMaxStressIndexData);

                if (viewModelMaxStressIndexData != null) {
                    viewModelMaxStressIndex = viewModelMaxStressIndexData.getValue();
                }
            }
            if ((dirtyFlags & 0xa100L) != 0) {
                LiveData<String> viewModelMeasureButtonTextData = null;
                if (viewModel != null) {
                    // read viewModel.measureButtonText
                    viewModelMeasureButtonTextData = viewModel.getAveragePressureText();
                }
                updateLiveDataRegistration(8, viewModelMeasureButtonTextData);

                if (viewModelMeasureButtonTextData != null) {
                    viewModelMeasureButtonText = viewModelMeasureButtonTextData.getValue();
                }
            }
            if ((dirtyFlags & 0xa200L) != 0) {
                LiveData<String> viewModelMovementHourTextData = null;
                if (viewModel != null) {
                    // read viewModel.movementHourText
                    viewModelMovementHourTextData = viewModel.getPressureText();
                }
                updateLiveDataRegistration(9, viewModelMovementHourTextData);

                if (viewModelMovementHourTextData != null) {
                    viewModelMovementHourText = viewModelMovementHourTextData.getValue();
                }
            }
            if ((dirtyFlags & 0xa400L) != 0) {
                LiveData<String> viewModelSitHourTextData = null;
                if (viewModel != null) {
                    // read viewModel.sitHourText
                    viewModelSitHourTextData = viewModel.getStressResistanceText();
                }
                updateLiveDataRegistration(10, viewModelSitHourTextData);

                if (viewModelSitHourTextData != null) {
                    viewModelSitHourText = viewModelSitHourTextData.getValue();
                }
            }
            // 0xb000 adds bit 0x1000, slot 12, to the view model and setup bits. Its value is
            // passed to the date bar unboxed, so a null can reach bindThirdOption.
            if ((dirtyFlags & 0xb000L) != 0) {
                LiveData<Boolean> viewModelDateBarThirdOptionData = null;
                if (viewModel != null) {
                    // read viewModel.dateBarThirdOption
                    viewModelDateBarThirdOptionData = viewModel.isCurrentPeriod();
                }
                updateLiveDataRegistration(12, viewModelDateBarThirdOptionData);

                if (viewModelDateBarThirdOptionData != null) {
                    viewModelDateBarThirdOption = viewModelDateBarThirdOptionData.getValue();
                }
            }
        }
        // Nonzero when a new listener was set (0x4000) or on the full setup (0x8000).
        long clickDirtyFlags = dirtyFlags & 0xc000L;
        if (clickDirtyFlags != 0 && clickListener != null) {
            // reuse the delegate, creating it on first use
            MeasureChartBinding.ClickDelegate delegate = this.clickDelegate1;
            if (delegate == null) {
                delegate = new MeasureChartBinding.ClickDelegate();
                this.clickDelegate1 = delegate;
            }
            // withListener returns the delegate itself for a non-null listener, so chartButton
            // always gets the same wrapper object.
            clickDelegateListener = delegate.withListener(clickListener);
        }
        // The view writes come after all reads and follow the same masks, so each view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0xa100L) != 0) {
            TextViewBindingAdapter.setText(this.buttonMeasure, viewModelMeasureButtonText);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.listButton, listButtonDrawable);
            TextViewBindingAdapter.setText(this.listButton, listButtonText);
            this.chartButtonGroup.setVisibility(chartButtonGroupVisibility);
            this.chartButtonGroup2.setVisibility(chartButtonGroup2Visibility);
            TextViewBindingAdapter.setDrawableStart(this.chartButton, chartButtonDrawable);
            TextViewBindingAdapter.setText(this.chartButton, chartButtonText);
        }
        // The date bar gets the raw listener, while chartButton gets the delegate that forwards to
        // it.
        if (clickDirtyFlags != 0) {
            // Passes the same listener into the included binding as its date bar click variable.
            this.include2.setDateBarClick(clickListener);
            this.chartButton.setOnClickListener(clickDelegateListener);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            this.include2.bindDateText(viewModelDateText);
        }
        // Runs only on a full pass. The date bar's first two options are fixed constants, and the
        // inverse listeners are attached just once. The null argument means no extra
        // checked-change listener of the app's own is installed.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.include2.bindFirstOption(Boolean.FALSE);
            this.include2.bindSecondOption(Boolean.TRUE);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxY, null, this.checkBoxYandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxC, null, this.checkBoxCandroidCheckedAttrChanged);
        }
        // Either bit 0x1000 or a view model or full refresh re-sends the third option to the date
        // bar.
        if ((dirtyFlags & 0xb000L) != 0) {
            this.include2.bindThirdOption(viewModelDateBarThirdOption);
        }
        // setChecked writes to the box only if its state differs. This is what stops the inverse
        // listener from firing again when its own write comes back.
        if ((dirtyFlags & 0xa020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxY, viewModelCheckBoxYChecked);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxC, viewModelCheckBoxCChecked);
        }
        if ((dirtyFlags & 0xa080L) != 0) {
            TextViewBindingAdapter.setText(this.maxStressIndexText, viewModelMaxStressIndex);
        }
        if ((dirtyFlags & 0xa010L) != 0) {
            TextViewBindingAdapter.setText(this.minStressIndexText, viewModelMinStressIndex);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            TextViewBindingAdapter.setText(this.movementHourText, viewModelMovementHourText);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            // The color is applied separately from the text, so a color change (0x2) does not
            // reset the text and a text change (0x200) does not reset the color.
            this.movementHourText.setTextColor(viewModelMovementHourTextColor);
        }
        if ((dirtyFlags & 0xa400L) != 0) {
            TextViewBindingAdapter.setText(this.sitHourText, viewModelSitHourText);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            this.sitHourText.setTextColor(viewModelSitHourTextColor);
        }
        // Runs after this binding has passed its values to include2, so the date bar renders with
        // the text, options and click listener set above in this same pass.
        ViewDataBinding.executeBindingsOn(include2);
    }
    // Listener Stub Implementations
    public static class ClickDelegate implements android.view.View.OnClickListener {
        /**
         * Public and set again by every call to withListener.
         */
        public android.view.View.OnClickListener listener;

        /**
         * Stores the given listener and returns this delegate, or returns null when the listener
         * is null, so the caller can clear a view's listener instead.
         */
        public MeasureChartBinding.ClickDelegate withListener(android.view.View.OnClickListener seakBar) {
            this.listener = seakBar;
            return (seakBar == null) ? null : this;

        }
        /**
         * Forwards each click to whichever listener was stored most recently.
         */
        @Override
        public void onClick(android.view.View view) {
            listener.onClick(view);
        }
    }

    /**
     * Generic entry point used with BR variable ids. It forwards to the typed setters, so the same
     * dirty bits and rebind apply.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((MeasureViewModel2) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        // Returns false for an id this layout does not declare, and changes nothing.
        return false;
    }
}
