/*
 * Binds a blood sugar analysis screen's views to a SugarAnalysisEntity view model, an optional
 * click listener and an included date bar binding. Setters and LiveData change callbacks record
 * what changed as bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * later snapshots those bits, reads only the LiveData whose bits are set, re-registers observers
 * for them, and pushes the values into text views, check boxes, charts, groups and the date bar.
 * Four check boxes are two-way: each inverse listener writes the checked state back into the same
 * LiveData that sets that box. A tab index decides which of two groups is shown and which icon and
 * text the two toggle labels carry.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galnoren.docter.R;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Binding for the blood sugar analysis layout with a date bar, charts, check boxes and a record list.
 */
public class MeasureChartBindingImpl extends FragmentSugarAnalysisBinding  {

    /**
     * Describes the single included layout; filled once in the static block and shared by every
     * instance.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by id to their slots in the bindings array passed to the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a non-null click listener and reused afterwards, so later
     * listener changes only swap the delegate's target.
     */
    public MeasureChartBindingImpl.ClickDelegate clickDelegate;
    /**
     * Inverse side of the two-way binding on checkBox: a user toggle is written to isFpgVisible,
     * the same LiveData executeBindings reads to set this box. A null view model or null LiveData
     * drops the change.
     */
    public InverseBindingListener firstCheckListener = (new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean result = MeasureChartBindingImpl.this.checkBox.isChecked();
            SugarAnalysisEntity viewModel = MeasureChartBindingImpl.this.viewModel;
            boolean viewModelNotNull1 = (viewModel != null);
            if (viewModelNotNull1) {
                MutableLiveData<Boolean> observablegRecordVisibility = viewModel.isFpgVisible();
                boolean observablegRecordVisibilityNotNull2 = (observablegRecordVisibility != null);
                if (observablegRecordVisibilityNotNull2) {
                    observablegRecordVisibility.setValue(result);
                }
            }
        }
    });
    /**
     * Same write-back for checkBoxSecond into isPpg1Visible, which also sets that box's checked
     * state under dirty bit 1.
     */
    public InverseBindingListener secondCheckListener = (new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean result = MeasureChartBindingImpl.this.checkBoxSecond.isChecked();
            SugarAnalysisEntity viewModel = MeasureChartBindingImpl.this.viewModel;
            boolean viewModelNotNull1 = (viewModel != null);
            if (viewModelNotNull1) {
                MutableLiveData<Boolean> observableFpgRecordVisibility = viewModel.isPpg1Visible();
                boolean observableFpgRecordVisibilityNotNull2 = (observableFpgRecordVisibility != null);
                if (observableFpgRecordVisibilityNotNull2) {
                    observableFpgRecordVisibility.setValue(result);
                }
            }
        }
    });
    /**
     * Writes checkBoxThird's state into isPpg2Visible, the LiveData registered under local field
     * 4.
     */
    public InverseBindingListener thirdCheckListener = (new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean result = MeasureChartBindingImpl.this.checkBoxThird.isChecked();
            SugarAnalysisEntity viewModel = MeasureChartBindingImpl.this.viewModel;
            boolean viewModelNotNull1 = (viewModel != null);
            if (viewModelNotNull1) {
                MutableLiveData<Boolean> observablePpg1RecordVisibility = viewModel.isPpg2Visible();
                boolean observablePpg1RecordVisibilityNotNull2 = (observablePpg1RecordVisibility != null);
                if (observablePpg1RecordVisibilityNotNull2) {
                    observablePpg1RecordVisibility.setValue(result);
                }
            }
        }
    });
    /**
     * Writes checkBoxFourth's state into isBbgVisible, the LiveData registered under local field
     * 5.
     */
    public InverseBindingListener fourthCheckListener = (new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean result = MeasureChartBindingImpl.this.checkBoxFourth.isChecked();
            SugarAnalysisEntity viewModel = MeasureChartBindingImpl.this.viewModel;
            boolean viewModelNotNull1 = (viewModel != null);
            if (viewModelNotNull1) {
                MutableLiveData<Boolean> observablePpg2RecordVisibility = viewModel.isBbgVisible();
                boolean observablePpg2RecordVisibilityNotNull2 = (observablePpg2RecordVisibility != null);
                if (observablePpg2RecordVisibilityNotNull2) {
                    observablePpg2RecordVisibility.setValue(result);
                }
            }
        }
    });
    /**
     * One bit per pending change: bits 0 to 10 match the local field ids in onFieldChange, 0x800
     * the view model, 0x1000 the click listener and 0x2000 a full invalidation. Starting at -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x2000, and that bit
     * alone satisfies every mask in executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Twenty matches the bindings array size passed to mapBindings; slot 13 holds the included
        // date bar and slots 14 to 19 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits under the root view at index 0 and its binding lands in slot 13, which
        // the constructor casts to DateBarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_date_bar"}, new int[]{13},
                new int[]{R.layout.layout_date_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_time_title, 14);
        sViewsWithIds.put(R.id.list_slot_title, 15);
        sViewsWithIds.put(R.id.list_blood_sugar_title, 16);
        sViewsWithIds.put(R.id.recycler, 17);
        sViewsWithIds.put(R.id.info_layout, 18);
        sViewsWithIds.put(R.id.blood_sugar_unit, 19);
    }

    /**
     * mapBindings walks the inflated view tree once and collects all twenty views into an array,
     * which the main constructor then unpacks.
     */
    public MeasureChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public MeasureChartBindingImpl(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // 11 is the count of LiveData local field ids, matching cases 0 to 10 in onFieldChange.
        // Argument order must match the superclass constructor exactly, because each slot is cast
        // to the type of the field it fills.
        super(bindingComponent, root, 11
                , (com.github.mikephil.charting.charts.BarChart) bindings[7]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (unnamed.DateBarBinding) bindings[13]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (com.github.mikephil.charting.charts.LineChart) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
        // Clears the view tags read during mapping so these views no longer carry them.
        this.barChart.setTag((Object) null);
        this.checkBox.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.unitText.setTag((Object) null);
        this.dataGroup.setTag((Object) null);
        // Marks the date bar binding as contained in this one so it is rebound as part of this
        // binding.
        this.setContainedBinding(this.dateBar);
        this.checkBoxSecond.setTag((Object) null);
        this.lineChart.setTag((Object) null);
        this.dataGroupSecond.setTag((Object) null);
        this.checkBoxThird.setTag((Object) null);
        this.checkBoxFourth.setTag((Object) null);
        this.listContainer.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.headerText.setTag((Object) null);
        // Lets this binding be looked up again from its root view.
        this.setRootTag(root);
        // Sets the dirty bits to 0x2000 so the first pass binds everything, including the one-time
        // listener setup.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.dateBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        this.dateBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelTabIndex((MutableLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelBarFlag((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return this.onChangeDateBar((unnamed.DateBarBinding) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelListFlag((MutableLiveData<Boolean>) object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelChartFlag((MutableLiveData<Boolean>) object, fieldId);
            }
            case 6: {
                return this.onChangeViewModelDate((MutableLiveData<String>) object, fieldId);
            }
            case 7: {
                return this.onChangeViewModelLabelText((MutableLiveData<String>) object, fieldId);
            }
            case 8: {
                return this.onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
            }
            case 9: {
                return this.onChangeViewModelRecordFlag((MutableLiveData<Boolean>) object, fieldId);
            }
            case 10: {
                return this.onChangeViewModelRangeFlag((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dateBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SugarAnalysisEntity Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * fieldId 0 means the whole observed object changed; any other id is ignored and returns
     * false. A match sets bit 3.
     */
    public final boolean onChangeDateBar(unnamed.DateBarBinding dateBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-value change of the slot text sets bit 2 so the next pass refreshes titleText.
     */
    public final boolean onChangeViewModelTitle(MutableLiveData<String> observableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SugarAnalysisEntity viewModel9 = this.viewModel;
        View.OnClickListener click10 = this.clickListener;
        LiveData observableTabIndex1 = null;
        LiveData observableDate13 = null;
        Integer valueTabIndex8 = null;
        String valueDate34 = null;
        int indexTabIndex15 = 0;
        int visibilityDataGroup = 0;
        int visibilityDataGroupSecond = 0;
        Drawable drawableUnitText = null;
        String valueUnitText = null;
        Drawable drawableHeaderText = null;
        String valueHeaderText = null;
        LiveData observableBarFlag = null;
        Boolean valueBarFlag = null;
        boolean barFlag = false;
        LiveData observableTitle = null;
        String valueTitle3 = null;
        LiveData observableListFlag11 = null;
        Boolean valueListFlag = null;
        boolean listFlag = false;
        LiveData observableChartFlag12 = null;
        Boolean valueChartFlag = null;
        boolean chartFlag = false;
        LiveData observableLabelText25 = null;
        String valueLabelText39 = null;
        LiveData observableSubtitle = null;
        String valueSubtitle31 = null;
        LiveData observableRecordFlag = null;
        Boolean valueRecordFlag = null;
        boolean recordFlag = false;
        LiveData observableRangeFlag = null;
        Boolean valueRangeFlag = null;
        MeasureChartBindingImpl.ClickDelegate clickDelegate26 = null;
        // 0x2ff7 covers every LiveData bit except 3, plus 0x800 and 0x2000, so a pass caused only
        // by the click listener or by bit 3 skips all view model reads.
        if ((dirtyFlags & 0x2ff7L) != 0L) {
            // Tab index (bit 0) and date interval (bit 6) are read together because both chart
            // views receive both values.
            if ((dirtyFlags & 0x2841L) != 0L) {

                if (viewModel9 != null) {
                    observableTabIndex1 = viewModel9.getNowContent();
                    observableDate13 = viewModel9.getDateInterval();
                }
                // Registering the possibly null LiveData under a fixed id replaces any earlier
                // observer for that id, so swapping view models stops updates from the old one.
                this.updateLiveDataRegistration(0, observableTabIndex1);
                this.updateLiveDataRegistration(6, observableDate13);


                if (observableTabIndex1 != null) {
                    valueTabIndex8 = (Integer) observableTabIndex1.getValue();
                }
                if (observableDate13 != null) {
                    valueDate34 = (String) observableDate13.getValue();
                }


                // safeUnbox turns a null tab index into 0, so an unset value behaves like tab 0.
                indexTabIndex15 = ViewDataBinding.safeUnbox(valueTabIndex8);
                // This narrower mask leaves out the date interval bit, so a date change alone
                // leaves labels and groups untouched.
                if ((dirtyFlags & 0x2801L) != 0L) {

                    boolean tabIndexIsOne = (indexTabIndex15 == 1);


                    boolean tabIndexIsZero = (indexTabIndex15 == 0);
                    if ((dirtyFlags & 0x2801L) != 0L) {
                        if (tabIndexIsOne) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x2801L) != 0L) {
                        if (tabIndexIsZero) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                        }
                    }

                    // Each tab shows one of the two groups; the toggle texts and icons point to the other tab
                    visibilityDataGroup = (tabIndexIsOne ? 0 : 8);
                    // AppCompatResources lets vector drawables load on older platform versions as
                    // well.
                    Context unitTextContext = this.unitText.getContext();
                    // unitText and headerText always offer opposite choices: on tab 0 unitText
                    // shows the list icon and text while headerText shows the chart ones, and
                    // every other index reverses them.
                    drawableUnitText = (tabIndexIsZero ? AppCompatResources.getDrawable(unitTextContext, R.drawable.icon_measure_list) : AppCompatResources.getDrawable(unitTextContext, R.drawable.icon_measure_chart));
                    Resources headerTextResources = this.headerText.getResources();
                    valueHeaderText = (tabIndexIsZero ? headerTextResources.getString(R.string.chart) : headerTextResources.getString(R.string.list));
                    if (tabIndexIsZero) {
                        drawableHeaderText = AppCompatResources.getDrawable(this.headerText.getContext(), R.drawable.icon_measure_chart);
                    } else {
                        drawableHeaderText = AppCompatResources.getDrawable(this.headerText.getContext(), R.drawable.icon_measure_list);
                    }
                    Resources unitTextResources = this.unitText.getResources();
                    valueUnitText = (tabIndexIsZero ? unitTextResources.getString(R.string.list) : unitTextResources.getString(R.string.chart));
                    // 0 is View.VISIBLE and 8 is View.GONE: tab 1 shows only dataGroup, tab 0 only
                    // dataGroupSecond, and any other index, such as 2, hides both.
                    visibilityDataGroupSecond = (tabIndexIsZero ? 0 : 8);
                }


            }


            // Bit 1 reads isPpg1Visible for checkBoxSecond; a null value unboxes to false, leaving
            // the box unchecked.
            if ((dirtyFlags & 0x2802L) != 0L) {

                if (viewModel9 != null) {
                    observableBarFlag = viewModel9.isPpg1Visible();
                }
                this.updateLiveDataRegistration(1, observableBarFlag);


                if (observableBarFlag != null) {
                    valueBarFlag = (Boolean) observableBarFlag.getValue();
                }


                barFlag = ViewDataBinding.safeUnbox(valueBarFlag);
            }


            // Bit 2 reads the slot text; unlike the booleans, a null string goes to setText
            // unchanged.
            if ((dirtyFlags & 0x2804L) != 0L) {

                if (viewModel9 != null) {
                    observableTitle = viewModel9.getSlot();
                }
                this.updateLiveDataRegistration(2, observableTitle);


                if (observableTitle != null) {
                    valueTitle3 = (String) observableTitle.getValue();
                }


            }


            // Bit 4 reads isPpg2Visible for checkBoxThird.
            if ((dirtyFlags & 0x2810L) != 0L) {

                if (viewModel9 != null) {
                    observableListFlag11 = viewModel9.isPpg2Visible();
                }
                this.updateLiveDataRegistration(4, observableListFlag11);


                if (observableListFlag11 != null) {
                    valueListFlag = (Boolean) observableListFlag11.getValue();
                }


                listFlag = ViewDataBinding.safeUnbox(valueListFlag);
            }


            // Bit 5 reads isBbgVisible for checkBoxFourth.
            if ((dirtyFlags & 0x2820L) != 0L) {

                if (viewModel9 != null) {
                    observableChartFlag12 = viewModel9.isBbgVisible();
                }
                this.updateLiveDataRegistration(5, observableChartFlag12);


                if (observableChartFlag12 != null) {
                    valueChartFlag = (Boolean) observableChartFlag12.getValue();
                }


                chartFlag = ViewDataBinding.safeUnbox(valueChartFlag);
            }


            // Bit 7 reads the blood sugar text shown in footerText.
            if ((dirtyFlags & 0x2880L) != 0L) {

                if (viewModel9 != null) {
                    observableLabelText25 = viewModel9.getBloodSugar();
                }
                this.updateLiveDataRegistration(7, observableLabelText25);


                if (observableLabelText25 != null) {
                    valueLabelText39 = (String) observableLabelText25.getValue();
                }


            }


            // Bit 8 reads the date string the date bar displays.
            if ((dirtyFlags & 0x2900L) != 0L) {

                if (viewModel9 != null) {
                    observableSubtitle = viewModel9.getDateString();
                }
                this.updateLiveDataRegistration(8, observableSubtitle);


                if (observableSubtitle != null) {
                    valueSubtitle31 = (String) observableSubtitle.getValue();
                }


            }


            // Bit 9 reads isFpgVisible for checkBox, the same LiveData firstCheckListener writes
            // to.
            if ((dirtyFlags & 0x2a00L) != 0L) {

                if (viewModel9 != null) {
                    observableRecordFlag = viewModel9.isFpgVisible();
                }
                this.updateLiveDataRegistration(9, observableRecordFlag);


                if (observableRecordFlag != null) {
                    valueRecordFlag = (Boolean) observableRecordFlag.getValue();
                }


                recordFlag = ViewDataBinding.safeUnbox(valueRecordFlag);
            }


            // Bit 10 reads getNextDateIsDisable, passed to the date bar's third option without
            // unboxing, so it may be null.
            if ((dirtyFlags & 0x2c00L) != 0L) {

                if (viewModel9 != null) {
                    observableRangeFlag = viewModel9.getNextDateIsDisable();
                }
                this.updateLiveDataRegistration(10, observableRangeFlag);


                if (observableRangeFlag != null) {
                    valueRangeFlag = (Boolean) observableRangeFlag.getValue();
                }


            }
        }


        // Bits 0x1000 or 0x2000 rebuild the click wiring; with a null listener clickDelegate26
        // stays null and headerText loses its listener.
        if ((dirtyFlags & 0x3000L) != 0L) {

            if ((click10) != null) {
                MeasureChartBindingImpl.ClickDelegate clickDelegate = this.clickDelegate;


                // The delegate is made once and retargeted, so a new listener does not allocate a
                // new wrapper.
                if (clickDelegate == null) {
                    clickDelegate = new MeasureChartBindingImpl.ClickDelegate();
                    this.clickDelegate = clickDelegate;
                }
                // setListener returns the delegate itself for a non-null listener, so the same
                // object is installed on headerText each time.
                clickDelegate26 = clickDelegate.setListener(click10);
            }
        }


        // Charts refresh when either the tab index or the date interval changes, since each
        // receives both.
        if ((dirtyFlags & 0x2841L) != 0L) {

            ViewBindingsKt.setBarChartVisible(this.barChart, valueDate34, indexTabIndex15);
            ViewBindingsKt.setLineChartVisible(this.lineChart, valueDate34, indexTabIndex15);
        }


        // The adapter's setChecked only calls the view when the state differs, so rebinding the
        // same value does not fire firstCheckListener again.
        if ((dirtyFlags & 0x2a00L) != 0L) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, recordFlag);
        }


        // Only a full invalidation attaches the inverse listeners and sets the date bar's first
        // two options to TRUE; a later view model swap keeps them, because the listeners read the
        // current viewModel field when they fire.
        if ((dirtyFlags & 0x2000L) != 0L) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.firstCheckListener);
            unnamed.DateBarBinding databinding31Data = this.dateBar;

            Boolean booleanTrue = Boolean.TRUE;

            databinding31Data.bindFirstOption(booleanTrue);
            this.dateBar.bindSecondOption(booleanTrue);

            CompoundButtonBindingAdapter.setListeners(this.checkBoxSecond, null, this.secondCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxThird, null, this.thirdCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxFourth, null, this.fourthCheckListener);
        }


        if ((dirtyFlags & 0x2804L) != 0L) {

            TextViewBindingAdapter.setText(this.titleText, valueTitle3);
        }


        // Applies the tab-dependent icons, texts and group visibility computed together above.
        if ((dirtyFlags & 0x2801L) != 0L) {

            TextViewBindingAdapter.setDrawableStart(this.unitText, drawableUnitText);
            TextViewBindingAdapter.setText(this.unitText, valueUnitText);
            this.dataGroup.setVisibility(visibilityDataGroup);
            this.dataGroupSecond.setVisibility(visibilityDataGroupSecond);
            TextViewBindingAdapter.setDrawableStart(this.headerText, drawableHeaderText);
            TextViewBindingAdapter.setText(this.headerText, valueHeaderText);
        }


        // The same click listener goes to the date bar and, through the delegate, to headerText.
        if ((dirtyFlags & 0x3000L) != 0L) {

            this.dateBar.setDateBarClick(click10);
            this.headerText.setOnClickListener(clickDelegate26);
        }


        if ((dirtyFlags & 0x2900L) != 0L) {

            this.dateBar.bindDateText(valueSubtitle31);
        }


        if ((dirtyFlags & 0x2c00L) != 0L) {

            this.dateBar.bindThirdOption(valueRangeFlag);
        }


        // Each check box has its own bit, so a change to one LiveData leaves the other boxes
        // alone.
        if ((dirtyFlags & 0x2802L) != 0L) {

            CompoundButtonBindingAdapter.setChecked(this.checkBoxSecond, barFlag);
        }


        if ((dirtyFlags & 0x2810L) != 0L) {

            CompoundButtonBindingAdapter.setChecked(this.checkBoxThird, listFlag);
        }


        if ((dirtyFlags & 0x2820L) != 0L) {

            CompoundButtonBindingAdapter.setChecked(this.checkBoxFourth, chartFlag);
        }


        if ((dirtyFlags & 0x2880L) != 0L) {

            TextViewBindingAdapter.setText(this.footerText, valueLabelText39);
        }


        // Runs the date bar's pending bindings inside this pass so the values just handed to it
        // appear at once.
        ViewDataBinding.executeBindingsOn(this.dateBar);

    }

    /**
     * Bit 6 marks the date interval; executeBindings pairs it with the tab index for the charts
     * only.
     */
    public final boolean onChangeViewModelDate(MutableLiveData<String> observableDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 refreshes only the date bar's date text.
     */
    public final boolean onChangeViewModelSubtitle(MutableLiveData<String> observableSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 refreshes checkBox.
     */
    public final boolean onChangeViewModelRecordFlag(MutableLiveData<Boolean> observableRecordFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 refreshes checkBoxSecond.
     */
    public final boolean onChangeViewModelBarFlag(MutableLiveData<Boolean> observableBarFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 refreshes checkBoxThird.
     */
    public final boolean onChangeViewModelListFlag(MutableLiveData<Boolean> observableListFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClick(android.view.View.OnClickListener click) {
        this.clickListener = click;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 5 refreshes checkBoxFourth.
     */
    public final boolean onChangeViewModelChartFlag(MutableLiveData<Boolean> observableChartFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 refreshes the date bar's third option.
     */
    public final boolean onChangeViewModelRangeFlag(MutableLiveData<Boolean> observableRangeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0 drives the charts, both groups and both toggle labels.
     */
    public final boolean onChangeViewModelTabIndex(MutableLiveData<Integer> observableTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 refreshes footerText.
     */
    public final boolean onChangeViewModelLabelText(MutableLiveData<String> observableLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Wraps the current click listener in one stable object so headerText keeps the same listener
     * instance while the target changes.
     */
    public static class ClickDelegate
            implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener listener;

        public MeasureChartBindingImpl.ClickDelegate setListener(
                android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Relies on a listener being set; the binding installs this delegate only after giving
            // it a non-null one.
            this.listener.onClick(view);

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((SugarAnalysisEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
