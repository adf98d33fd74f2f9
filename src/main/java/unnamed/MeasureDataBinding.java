/*
 * Binds a measurement screen to a BloodSugarEntity view model and a click listener, including a
 * nested date bar binding. Setters, LiveData change callbacks and invalidateAll only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, reads the view model's LiveData (re-registering an observer for each of twelve local
 * ids), and pushes the values into text views, checkboxes, groups and charts. Five inverse
 * listeners carry checkbox toggles back into the matching MutableLiveData, which in turn sets a
 * dirty bit and triggers a rebind. The included date bar binding shares this binding's lifecycle
 * owner, invalidation and execution pass.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galnoren.docter.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class MeasureDataBinding extends MeasureDataBindingBase {
    /**
     * sIncludes and sViewsWithIds are built in the static block below and tell mapBindings which
     * slot of the 21-entry view array receives the included date bar and which views are found by
     * resource id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way binding for aCheckBox: a toggle writes the new checked state into the view model's
     * isPpg2Visible LiveData, and nothing happens while the view model or that LiveData is null.
     * The write notifies the observer registered under local id 6, which marks 0x40 and rebinds.
     * CompoundButtonBindingAdapter.setChecked leaves a box alone when it already has that state,
     * so the round trip stops there.
     */
    public InverseBindingListener aCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = aCheckBox.isChecked();
            MeasureDataBinding binding = MeasureDataBinding.this;
            BloodSugarEntity viewModel = binding.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                MutableLiveData<Boolean> aChecked = viewModel.isPpg2Visible();
                boolean hasAChecked = aChecked != null;
                if (hasAChecked) {
                    // MutableLiveData.setValue must be called on the main thread.
                    aChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Same round trip for lCheckBox and isBbgVisible, observed under local id 10 (dirty bit
     * 0x400).
     */
    public InverseBindingListener lCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = lCheckBox.isChecked();
            MeasureDataBinding binding = MeasureDataBinding.this;
            BloodSugarEntity viewModel = binding.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                MutableLiveData<Boolean> lChecked = viewModel.isBbgVisible();
                boolean hasLChecked = lChecked != null;
                if (hasLChecked) {
                    lChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Reused wrapper around clickListener, created lazily in executeBindings the first time a
     * non-null listener is bound; chartTitleView receives this holder, not the raw listener.
     */
    public ClickListenerHolder clickListenerHolder;
    /**
     * Same round trip for rCheckBox and isFpgVisible, observed under local id 1 (dirty bit 0x2).
     */
    public InverseBindingListener rCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = rCheckBox.isChecked();
            MeasureDataBinding binding = MeasureDataBinding.this;
            BloodSugarEntity viewModel = binding.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                MutableLiveData<Boolean> rChecked = viewModel.isFpgVisible();
                boolean hasRChecked = rChecked != null;
                if (hasRChecked) {
                    rChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Same round trip for sCheckBox and isGluVisible, observed under local id 4 (dirty bit 0x10).
     */
    public InverseBindingListener sCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = sCheckBox.isChecked();
            MeasureDataBinding binding = MeasureDataBinding.this;
            BloodSugarEntity viewModel = binding.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                MutableLiveData<Boolean> sChecked = viewModel.isGluVisible();
                boolean hasSChecked = sChecked != null;
                if (hasSChecked) {
                    sChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Same round trip for zCheckBox and isPpg1Visible, observed under local id 5 (dirty bit 0x20).
     */
    public InverseBindingListener zCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = zCheckBox.isChecked();
            MeasureDataBinding binding = MeasureDataBinding.this;
            BloodSugarEntity viewModel = binding.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                MutableLiveData<Boolean> zChecked = viewModel.isPpg1Visible();
                boolean hasZChecked = zChecked != null;
                if (hasZChecked) {
                    zChecked.setValue(checked);
                }
            }
        }
    };
    // Bit set of bindings that still have to be executed
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree into a 21-slot array using the include and id
     * tables, and that array goes to the main constructor.
     */
    public MeasureDataBinding(DataBindingComponent component, View view) {
        this(
                component,
                view,
                mapBindings(component, view, 21, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Casts each array slot to its view type for the base class. The 12 is the number of local
     * observable ids this binding uses, 0 through 11, matching the cases of onFieldChange. Slot 14
     * holds the included date bar binding.
     */
    public MeasureDataBinding(DataBindingComponent component, View view, Object[] objects) {
        super(
                component,
                view,
                12,
                (BarChart) objects[8],
                (MaterialCheckBox) objects[7],
                (AppCompatTextView) objects[11],
                (AppCompatTextView) objects[20],
                (AppCompatTextView) objects[13],
                (Group) objects[2],
                (DateBarBinding) objects[14],
                (MaterialCheckBox) objects[4],
                (MaterialCheckBox) objects[3],
                (ConstraintLayout) objects[19],
                (LineChart) objects[9],
                (AppCompatTextView) objects[17],
                (Group) objects[1],
                (AppCompatTextView) objects[16],
                (AppCompatTextView) objects[15],
                (MaterialCheckBox) objects[5],
                (MaterialCheckBox) objects[6],
                (RecyclerView) objects[18],
                (ConstraintLayout) objects[0],
                (AppCompatTextView) objects[10],
                (AppCompatTextView) objects[12]
        );
        // Resets the tags of the mapped views to null; only the root keeps a tag, set by
        // setRootTag, which ties this binding to its view.
        barChart.setTag(null);
        lCheckBox.setTag(null);
        titleView.setTag(null);
        listTitleView.setTag(null);
        chartGroup.setTag(null);
        // Registers the included date bar binding as a child of this one.
        setContainedBinding(dateBarBinding);
        rCheckBox.setTag(null);
        sCheckBox.setTag(null);
        lineChart.setTag(null);
        listGroup.setTag(null);
        zCheckBox.setTag(null);
        aCheckBox.setTag(null);
        mainLayout.setTag(null);
        unitTextView.setTag(null);
        chartTitleView.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // and the listeners attached even before a view model or click listener is set.
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock the setters use. The child's check runs outside the
     * lock, and a pending child also counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirty = this.mDirtyFlags;
            if (dirty != 0L) return true;
        }
        boolean dateBar = this.dateBarBinding.hasPendingBindings();
        if (dateBar) {
            return true;
        }
        return false;
    }

    /**
     * Reached through onFieldChange case 8, the getSlot LiveData. brId 0 means the whole value
     * changed, and it marks 256 (0x100), which drives unitTextView. Any other property id returns
     * false, so no rebind is requested.
     */
    public final boolean onChangeViewModelDateBarTitle(MutableLiveData<String> observableValue, int brId) {
        if (brId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x4000 is part of every mask tested in
        // executeBindings, so this bit alone forces every value to be re-read and every view to be
        // set, including the one-time listener setup.
        long flags = 16384;
        synchronized (this) {
            this.mDirtyFlags = flags;
        }
        // The child is invalidated as well, so the closing executeBindingsOn in the next pass
        // refreshes it too.
        this.dateBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches a change from an observed object by its local id t, the same id passed to
     * updateLiveDataRegistration. Each handler sets bit 1 << t; for example id 9 (getDateString)
     * sets 0x200. Returning true asks for a rebind, and unknown ids return false. The casts assume
     * the object registered under each id has the matching type.
     */
    @Override
    public boolean onFieldChange(int t, Object obj, int i) {
        switch (t) {
            case 0:
                return onChangeViewModelCount((MutableLiveData<Integer>) obj, i);
            case 1:
                return onChangeViewModelCheckedBoolean((MutableLiveData<Boolean>) obj, i);
            case 2:
                return onChangeViewModelListTitle((MutableLiveData<String>) obj, i);
            case 3:
                // Id 3 carries the included date bar binding; its bit 0x8 is in none of the masks
                // executeBindings tests, so such a change leads only to the closing
                // executeBindingsOn call on the child.
                return onChangeViewModelChartEnabled((DateBarBinding) obj, i);
            case 4:
                return onChangeViewModelUnitFlag((MutableLiveData<Boolean>) obj, i);
            case 5:
                return onChangeViewModelListFlag((MutableLiveData<Boolean>) obj, i);
            case 6:
                return onChangeViewModelChartFlag((MutableLiveData<Boolean>) obj, i);
            case 7:
                return onChangeViewModelSlotTitle((MutableLiveData<String>) obj, i);
            case 8:
                return onChangeViewModelDateBarTitle((MutableLiveData<String>) obj, i);
            case 9:
                return onChangeViewModelBloodSugarTitle((MutableLiveData<String>) obj, i);
            case 10:
                return onChangeViewModelCheckedFlag((MutableLiveData<Boolean>) obj, i);
            case 11:
                return onChangeViewModelInfoFlag((MutableLiveData<Boolean>) obj, i);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lcOwner) {
        super.setLifecycleOwner(lcOwner);
        // Passes the owner to the child as well, so its LiveData observers follow the same
        // lifecycle.
        this.dateBarBinding.setLifecycleOwner(lcOwner);
    }

    /**
     * Sets 0x1000, which is part of every value mask, so the next pass re-reads all view model
     * LiveData and moves each observer to the new object. A null view model is allowed and yields
     * defaults: type 0, unchecked boxes and null texts.
     */
    @Override
    public void setViewModel(BloodSugarEntity vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Handler for id 3, the date bar binding; marks 0x8.
     */
    public final boolean onChangeViewModelChartEnabled(DateBarBinding dateBarBinding, int brId) {
        if (brId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handler for id 2 (getBloodSugar); marks 0x4, which updates titleView.
     */
    public final boolean onChangeViewModelListTitle(MutableLiveData<String> observableValue, int brId) {
        if (brId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit layout: 0x1 through 0x800 are local ids 0 through 11 (view model LiveData, with id 3
     * being the date bar), 0x1000 is the view model, 0x2000 the click listener and 0x4000 a full
     * invalidate. Each value is read and applied under the same mask. For example, a change to
     * getSlot alone (0x100) re-reads the slot text and sets unitTextView, and leaves the other
     * views untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and triggers another pass rather than being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        View.OnClickListener click = this.clickListener;
        BloodSugarEntity viewModel = this.viewModel;

        int viewModelTypeCode = 0;
        int chartVisibility = 0;
        int listVisibility = 0;
        boolean viewModelIsPpgMode = false;
        boolean viewModelRChecked = false;
        boolean viewModelSChecked = false;
        boolean viewModelZChecked = false;
        boolean viewModelAChecked = false;
        boolean viewModelLChecked = false;
        Boolean viewModelThirdOption = null;
        Drawable iconResId = null;
        Drawable subtitle = null;
        String stateText = null;
        String label = null;
        String chartTextTemp = null;
        String listTitle = null;
        String viewModelTitle = null;
        String viewModelUnit = null;
        String viewModelDateText = null;

        // 0x5ff7 covers every LiveData bit except the date bar's 0x8, plus the view model and
        // invalidate bits; when none of these is set, the view model is not read at all.
        if ((dirtyFlags & 0x5ff7L) != 0L) {
            if ((dirtyFlags & 0x5081L) != 0L) {
                LiveData<Integer> typeCodeData = null;
                LiveData<String> chartTextData = null;

                if (viewModel != null) {
                    typeCodeData = viewModel.getNowContent();
                    chartTextData = viewModel.getDateInterval();
                }

                // updateLiveDataRegistration moves the observer for this id to the current
                // LiveData, or drops it when null, so switching view models stops updates from the
                // old one.
                updateLiveDataRegistration(0, typeCodeData);
                updateLiveDataRegistration(7, chartTextData);

                Integer typeCodeValue = typeCodeData != null ? typeCodeData.getValue() : null;
                if (chartTextData != null) chartTextTemp = chartTextData.getValue();

                // safeUnbox turns a missing value into 0, so with no view model or an empty
                // getNowContent the screen behaves as type 0.
                viewModelTypeCode = ViewDataBinding.safeUnbox(typeCodeValue);

                // The type-derived locals are rebuilt only when getNowContent, the view model or
                // invalidate changed. A change to getDateInterval alone (0x80) still re-reads the
                // type code for the charts, but these locals keep their defaults, and they are
                // applied only under 0x5001.
                long typeCodeBits = dirtyFlags & 0x5001L;

                if (typeCodeBits != 0L) {
                    boolean isType1 = viewModelTypeCode == 1;
                    boolean isType0 = viewModelTypeCode == 0;

                    if (typeCodeBits != 0L) {
                        dirtyFlags |= isType1 ? 0x40000L : 0x20000L;
                    }

                    if ((dirtyFlags & 0x5001L) != 0L) {
                        if (isType0) {
                            dirtyFlags |= 0x10000L | 0x100000L | 0x400000L | 0x1000000L | 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000L | 0x80000L | 0x200000L | 0x800000L | 0x8000000L;
                        }
                    }

                    // 0 and 8 are View.VISIBLE and View.GONE: type 1 shows chartGroup, type 0
                    // shows listGroup, and any other code, such as 2, hides both.
                    chartVisibility = isType1 ? 0 : 8;
                    listVisibility = isType0 ? 0 : 8;

                    Context context = this.chartTitleView.getContext();
                    // The two title views show opposite choices: for type 0, chartTitleView gets
                    // the chart icon and string while listTitleView gets the list ones, and for
                    // any other type they swap.
                    int chartIndicatorIcon = isType0 ? R.drawable.icon_measure_chart : R.drawable.icon_measure_list;
                    iconResId = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, chartIndicatorIcon);

                    Resources resources = this.chartTitleView.getResources();
                    int chartStringRes = isType0 ? R.string.chart : R.string.list;
                    stateText = resources.getString(chartStringRes);

                    int opposite = isType0 ? R.drawable.icon_measure_list : R.drawable.icon_measure_chart;
                    subtitle = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.listTitleView.getContext(), opposite);

                    Resources listTitleResources = this.listTitleView.getResources();
                    int listStringRes = isType0 ? R.string.list : R.string.chart;
                    label = listTitleResources.getString(listStringRes);
                }
            }

            if ((dirtyFlags & 0x5002L) != 0L) {
                LiveData<Boolean> rCheckedData = null;
                if (viewModel != null) rCheckedData = viewModel.isFpgVisible();
                updateLiveDataRegistration(1, rCheckedData);
                // A null LiveData or a null value unboxes to false, so the box is set unchecked.
                viewModelRChecked = ViewDataBinding.safeUnbox(rCheckedData != null ? rCheckedData.getValue() : null);
            }

            if ((dirtyFlags & 0x5001L) != 0L) {
                // getGestational is a plain getter rather than LiveData, so nothing observes it.
                // It is re-read only when the type code, view model or invalidate bits fire, and
                // the aCheckBox label it selects is refreshed only on view model or invalidate.
                if (viewModel != null) viewModelIsPpgMode = viewModel.getGestational();

                if ((dirtyFlags & 0x5000L) != 0L) {
                    dirtyFlags |= viewModelIsPpgMode ? 0x4000000L : 0x2000000L;
                }

                if ((dirtyFlags & 0x5000L) != 0L) {
                    int stringId = viewModelIsPpgMode ? R.string.ppg_2 : R.string.ppg;
                    listTitle = aCheckBox.getResources().getString(stringId);
                }
            }

            if ((dirtyFlags & 0x5004L) != 0L) {
                LiveData<String> titleData = null;
                if (viewModel != null) titleData = viewModel.getBloodSugar();
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) viewModelTitle = titleData.getValue();
            }

            if ((dirtyFlags & 0x5010L) != 0L) {
                LiveData<Boolean> sCheckedData = null;
                if (viewModel != null) sCheckedData = viewModel.isGluVisible();
                updateLiveDataRegistration(4, sCheckedData);
                viewModelSChecked = ViewDataBinding.safeUnbox(sCheckedData != null ? sCheckedData.getValue() : null);
            }

            if ((dirtyFlags & 0x5020L) != 0L) {
                LiveData<Boolean> zCheckedData = null;
                if (viewModel != null) zCheckedData = viewModel.isPpg1Visible();
                updateLiveDataRegistration(5, zCheckedData);
                viewModelZChecked = ViewDataBinding.safeUnbox(zCheckedData != null ? zCheckedData.getValue() : null);
            }

            if ((dirtyFlags & 0x5040L) != 0L) {
                LiveData<Boolean> aCheckedData = null;
                if (viewModel != null) aCheckedData = viewModel.isPpg2Visible();
                updateLiveDataRegistration(6, aCheckedData);
                viewModelAChecked = ViewDataBinding.safeUnbox(aCheckedData != null ? aCheckedData.getValue() : null);
            }

            if ((dirtyFlags & 0x5100L) != 0L) {
                LiveData<String> unitData = null;
                if (viewModel != null) unitData = viewModel.getSlot();
                updateLiveDataRegistration(8, unitData);
                if (unitData != null) viewModelUnit = unitData.getValue();
            }

            if ((dirtyFlags & 0x5200L) != 0L) {
                LiveData<String> dateData = null;
                if (viewModel != null) dateData = viewModel.getDateString();
                updateLiveDataRegistration(9, dateData);
                if (dateData != null) viewModelDateText = dateData.getValue();
            }

            if ((dirtyFlags & 0x5400L) != 0L) {
                LiveData<Boolean> lCheckedData = null;
                if (viewModel != null) lCheckedData = viewModel.isBbgVisible();
                updateLiveDataRegistration(10, lCheckedData);
                viewModelLChecked = ViewDataBinding.safeUnbox(lCheckedData != null ? lCheckedData.getValue() : null);
            }

            if ((dirtyFlags & 0x5800L) != 0L) {
                LiveData<Boolean> thirdOptionData = null;
                if (viewModel != null) thirdOptionData = viewModel.getNextDateIsDisable();
                updateLiveDataRegistration(11, thirdOptionData);
                // Kept as a boxed Boolean, unlike the checkbox states, so a null value reaches
                // bindThirdOption unchanged.
                if (thirdOptionData != null) viewModelThirdOption = thirdOptionData.getValue();
            }
        }

        // Click wiring runs only when the listener was set (0x2000) or on invalidate (0x4000).
        long clickFlags = dirtyFlags & 0x6000L;
        ClickListenerHolder clickHolder = null;
        // With a null listener clickHolder stays null, so chartTitleView's click listener is
        // cleared and the date bar receives null too.
        if (clickFlags != 0L && click != null) {
            ClickListenerHolder existingHolder = this.clickListenerHolder;
            if (existingHolder == null) {
                existingHolder = new ClickListenerHolder();
                this.clickListenerHolder = existingHolder;
            }
            // The same holder instance is reused and only its target is swapped; setListener
            // returns the holder itself because click is non-null here.
            clickHolder = existingHolder.setListener(click);
        }

        if ((dirtyFlags & 0x5081L) != 0L) {
            BarChart barChartTarget = this.barChart;
            // Both charts receive the same date interval text and type code; they are rebound when
            // either LiveData, the view model or invalidate changes.
            ViewBindingsKt.setBarChartVisible(barChartTarget, chartTextTemp, viewModelTypeCode);

            LineChart lineChartTarget = this.lineChart;
            ViewBindingsKt.setLineChartVisible(lineChartTarget, chartTextTemp, viewModelTypeCode);
        }

        if ((dirtyFlags & 0x5400L) != 0L) {
            MaterialCheckBox lCheckBoxTarget = this.lCheckBox;
            CompoundButtonBindingAdapter.setChecked(lCheckBoxTarget, viewModelLChecked);
        }

        // 0x4000 is set only by invalidateAll, which the constructor calls, so the inverse
        // listeners are attached and the date bar's first two options are fixed to TRUE on the
        // first pass and again on any later invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0L) {
            MaterialCheckBox lCheckBoxTarget = this.lCheckBox;
            CompoundButtonBindingAdapter.setListeners(lCheckBoxTarget, null, this.lCheckedListener);

            DateBarBinding dateBarTarget = this.dateBarBinding;
            dateBarTarget.bindFirstOption(Boolean.TRUE);
            dateBarTarget.bindSecondOption(Boolean.TRUE);

            MaterialCheckBox rCheckBoxTarget = this.rCheckBox;
            CompoundButtonBindingAdapter.setListeners(rCheckBoxTarget, null, this.rCheckedListener);

            MaterialCheckBox sCheckBoxTarget = this.sCheckBox;
            CompoundButtonBindingAdapter.setListeners(sCheckBoxTarget, null, this.sCheckedListener);

            MaterialCheckBox zCheckBoxTarget = this.zCheckBox;
            CompoundButtonBindingAdapter.setListeners(zCheckBoxTarget, null, this.zCheckedListener);

            MaterialCheckBox aCheckBoxTarget = this.aCheckBox;
            CompoundButtonBindingAdapter.setListeners(aCheckBoxTarget, null, this.aCheckedListener);
        }

        if ((dirtyFlags & 0x5004L) != 0L) {
            AppCompatTextView titleViewTarget = this.titleView;
            TextViewBindingAdapter.setText(titleViewTarget, viewModelTitle);
        }

        if ((dirtyFlags & 0x5001L) != 0L) {
            AppCompatTextView listTitleViewTarget = this.listTitleView;
            TextViewBindingAdapter.setDrawableStart(listTitleViewTarget, subtitle);
            TextViewBindingAdapter.setText(listTitleViewTarget, label);

            Group chartGroupTarget = this.chartGroup;
            chartGroupTarget.setVisibility(chartVisibility);

            Group listGroupTarget = this.listGroup;
            listGroupTarget.setVisibility(listVisibility);

            MaterialCheckBox zCheckBoxTarget = this.zCheckBox;
            // zCheckBox visibility comes from the helper using the type code and the gestational
            // flag, while its checked state is set separately under 0x5020.
            ViewBindingsKt.setCheckBoxVisibleForGestational(zCheckBoxTarget, viewModelTypeCode, viewModelIsPpgMode);

            AppCompatTextView chartTitleViewTarget = this.chartTitleView;
            TextViewBindingAdapter.setDrawableStart(chartTitleViewTarget, iconResId);
            TextViewBindingAdapter.setText(chartTitleViewTarget, stateText);
        }

        if (clickFlags != 0L) {
            // The date bar gets the raw listener while chartTitleView gets the holder.
            dateBarBinding.setDateBarClick(click);
            chartTitleView.setOnClickListener(clickHolder);
        }

        if ((dirtyFlags & 0x5200L) != 0L) {
            DateBarBinding dateBarTarget = this.dateBarBinding;
            dateBarTarget.bindDateText(viewModelDateText);
        }

        if ((dirtyFlags & 0x5800L) != 0L) {
            DateBarBinding dateBarTarget = this.dateBarBinding;
            dateBarTarget.bindThirdOption(viewModelThirdOption);
        }

        if ((dirtyFlags & 0x5002L) != 0L) {
            MaterialCheckBox rCheckBoxTarget = this.rCheckBox;
            CompoundButtonBindingAdapter.setChecked(rCheckBoxTarget, viewModelRChecked);
        }

        if ((dirtyFlags & 0x5010L) != 0L) {
            MaterialCheckBox sCheckBoxTarget = this.sCheckBox;
            CompoundButtonBindingAdapter.setChecked(sCheckBoxTarget, viewModelSChecked);
        }

        if ((dirtyFlags & 0x5020L) != 0L) {
            MaterialCheckBox zCheckBoxTarget = this.zCheckBox;
            CompoundButtonBindingAdapter.setChecked(zCheckBoxTarget, viewModelZChecked);
        }

        if ((dirtyFlags & 0x5040L) != 0L) {
            MaterialCheckBox aCheckBoxTarget = this.aCheckBox;
            CompoundButtonBindingAdapter.setChecked(aCheckBoxTarget, viewModelAChecked);
        }

        if ((dirtyFlags & 0x5000L) != 0L) {
            MaterialCheckBox aCheckBoxTarget = this.aCheckBox;
            TextViewBindingAdapter.setText(aCheckBoxTarget, listTitle);
        }

        if ((dirtyFlags & 0x5100L) != 0L) {
            AppCompatTextView unitTextViewTarget = this.unitTextView;
            TextViewBindingAdapter.setText(unitTextViewTarget, viewModelUnit);
        }

        // Runs the child's pending bindings last, after the date text, third option and click have
        // been pushed into it above, so they take effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.dateBarBinding);
    }

    /**
     * Handler for id 9 (getDateString); marks 0x200, which feeds bindDateText.
     */
    public final boolean onChangeViewModelBloodSugarTitle(MutableLiveData<String> observableValue, int brId) {
        if (brId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handler for id 10 (isBbgVisible); marks 0x400, which sets lCheckBox.
     */
    public final boolean onChangeViewModelCheckedFlag(MutableLiveData<Boolean> observableValue, int brId) {
        if (brId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handler for id 1 (isFpgVisible); marks 0x2, which sets rCheckBox.
     */
    public final boolean onChangeViewModelCheckedBoolean(MutableLiveData<Boolean> observableValue, int brId) {
        if (brId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handler for id 4 (isGluVisible); marks 0x10, which sets sCheckBox.
     */
    public final boolean onChangeViewModelUnitFlag(MutableLiveData<Boolean> observableValue, int brId) {
        if (brId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    /**
     * Stores the listener and marks 0x2000, which affects only the click wiring block, then
     * notifies observers of this binding and schedules a rebind.
     */
    @Override
    public void setClick(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x2000;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Handler for id 5 (isPpg1Visible); marks 0x20, which sets zCheckBox.
     */
    public final boolean onChangeViewModelListFlag(MutableLiveData<Boolean> observableValue, int brId) {
        if (brId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handler for id 6 (isPpg2Visible); marks 0x40, which sets aCheckBox.
     */
    public final boolean onChangeViewModelChartFlag(
            MutableLiveData<Boolean> observableValue,
            int brId
    ) {
        if (brId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handler for id 11 (getNextDateIsDisable); marks 0x800, which feeds bindThirdOption.
     */
    public final boolean onChangeViewModelInfoFlag(
            MutableLiveData<Boolean> observableValue,
            int brId
    ) {
        if (brId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handler for id 0 (getNowContent); marks 0x1, and the type code then drives the groups, both
     * title views, the charts and zCheckBox visibility.
     */
    public final boolean onChangeViewModelCount(MutableLiveData<Integer> observableValue, int brId) {
        if (brId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handler for id 7 (getDateInterval); marks 0x80, which rebinds both charts.
     */
    public final boolean onChangeViewModelSlotTitle(
            MutableLiveData<String> observableValue,
            int brId
    ) {
        if (brId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }

        return false;
    }

    static {
        // 21 slots, matching mapBindings; the root in slot 0 includes layout_date_bar, whose
        // binding lands in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_date_bar"},
                new int[]{14},
                new int[]{R.layout.layout_date_bar}
        );

        // Views found by resource id fill slots 15 through 20, in line with the constructor's
        // casts; for example, recycler goes to slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_time_title, 15);
        sViewsWithIds.put(R.id.list_slot_title, 16);
        sViewsWithIds.put(R.id.list_blood_sugar_title, 17);
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.info_layout, 19);
        sViewsWithIds.put(R.id.blood_sugar_unit, 20);
    }

    /**
     * A View.OnClickListener that stays the same object and forwards to whatever listener was set
     * last, so the view keeps one listener across rebinds.
     */
    public static class ClickListenerHolder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            listener.onClick(view);
        }

        /**
         * Returns null for a null listener, so callers install nothing rather than a holder whose
         * onClick would throw.
         */
        public MeasureDataBinding.ClickListenerHolder setListener(View.OnClickListener view) {
            this.listener = view;
            MeasureDataBinding.ClickListenerHolder result = view == null
                    ? null
                    : this;
            return result;
        }
    }

    /**
     * Generic variable setter keyed by BR id: the view model and click ids route to their setters,
     * and any other id returns false so the caller knows this layout has no such variable. A value
     * of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((BloodSugarEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
