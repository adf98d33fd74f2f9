/*
 * Keeps a sleep-day screen in step with a view model's LiveData values, in both directions.
 * Observers and setters only set bits in the shared dirtyFlags mask and request a rebind. Each
 * executeBindings pass takes and clears that mask under the object lock. It then re-reads only the
 * LiveData whose slot bit, view-model bit or full-invalidate bit is set, writes text, durations
 * and visibility to the views, and finally runs the three child passes. Six checkbox values flow
 * back the other way: inverse listeners on the selector-list child copy them into the view model's
 * visibility LiveData.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import com.galnoren.docter.view.customView.SleepStatusChart;
import com.github.mikephil.charting.charts.LineChart;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the sleep day layout to a SleepEntity and a click listener. It also drives three
 * included child bindings: sleepStageLegend, sleepScoreInfo and sleepTimeInfo. Each bit of
 * dirtyFlags marks one input whose view updates are still pending.
 */
public class SleepDayBinding2 extends SleepDayBinding {

    /**
     * Tells mapBindings that the root layout, slot 0, includes three layouts whose bindings go
     * into slots 13 to 15; it is filled once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps resource ids of views that are found only by id to their slots, 16 to 34, in the array
     * mapBindings builds for the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Each of these six fields holds the inverse listener last attached to sleepTimeInfo for one
     * check value. They start as null and are set to flagListenerA to F at the end of the first
     * pass after invalidateAll, so that the next registration can detach the listener that is
     * actually attached.
     */
    public InverseBindingListener customRangeCallback;
    public InverseBindingListener daySelectedCallback;
    public InverseBindingListener rangeSelectedCallback;
    public InverseBindingListener monthSelectedCallback;
    public InverseBindingListener weekSelectedCallback;
    public InverseBindingListener yearSelectedCallback;
    /**
     * Each listener reacts to one property id of sleepTimeInfo and copies that child's check value
     * into a visibility LiveData of the view model: A checkSix to isTemperatureVisible, B checkOne
     * to isHeartRateVisible, C checkTwo to isPressureVisible, D checkThree to
     * isPulseTransitTimeHighVisible, E checkFour to isPulseTransitTimeLowVisible, F checkFive to
     * isSPO2Visible.
     */
    public ViewDataBinding.PropertyChangedInverseListener flagListenerA;
    public ViewDataBinding.PropertyChangedInverseListener flagListenerB;
    public ViewDataBinding.PropertyChangedInverseListener flagListenerC;
    public ViewDataBinding.PropertyChangedInverseListener flagListenerD;
    public ViewDataBinding.PropertyChangedInverseListener flagListenerE;
    public ViewDataBinding.PropertyChangedInverseListener flagListenerF;
    /**
     * Bits 0 to 19 match the observed field slots used by updateLiveDataRegistration and
     * onFieldChange, bit 20 (1048576) is the click listener, bit 21 (2097152) the view model and
     * bit 22 (4194304) a full invalidate. Every read and write happens inside synchronized(this).
     */
    public long dirtyFlags;

    /**
     * Takes the slot array built by mapBindings; each obj[n] cast has to match the slot given to
     * that view in the layout, or the cast fails at inflation.
     */
    public SleepDayBinding2(DataBindingComponent bindingComponent, View view, Object[] obj) {
        // The 20 is the number of observable field slots, ids 0 to 19, which is the range of
        // onFieldChange cases and updateLiveDataRegistration ids.
        super(bindingComponent, view, 20, (androidx.appcompat.widget.AppCompatTextView) obj[8], (androidx.appcompat.widget.AppCompatTextView) obj[28], (androidx.appcompat.widget.AppCompatTextView) obj[10], (androidx.appcompat.widget.AppCompatTextView) obj[32], (androidx.appcompat.widget.AppCompatTextView) obj[9], (androidx.appcompat.widget.AppCompatTextView) obj[30], (View) obj[24], (androidx.appcompat.widget.AppCompatTextView) obj[4], (androidx.appcompat.widget.AppCompatTextView) obj[20], (LineChart) obj[33], (View) obj[22], (androidx.appcompat.widget.AppCompatTextView) obj[2], (androidx.appcompat.widget.AppCompatTextView) obj[18], (View) obj[29], (View) obj[31], (androidx.appcompat.widget.AppCompatTextView) obj[7], (ConstraintLayout) obj[27], (LegendSleepBinding) obj[13], (LayoutLegendSelectorListSleepBinding) obj[15], (View) obj[34], (Group) obj[12], (SelectorBinding) obj[14], (View) obj[11], (View) obj[23], (androidx.appcompat.widget.AppCompatTextView) obj[3], (androidx.appcompat.widget.AppCompatTextView) obj[19], (View) obj[25], (androidx.appcompat.widget.AppCompatTextView) obj[5], (androidx.appcompat.widget.AppCompatTextView) obj[21], (ConstraintLayout) obj[0], (SleepStatusChart) obj[26], (androidx.appcompat.widget.AppCompatTextView) obj[6], (androidx.appcompat.widget.AppCompatTextView) obj[1], (LinearLayoutCompat) obj[16], (androidx.appcompat.widget.AppCompatTextView) obj[17]);
        // The constructor argument is the property id of sleepTimeInfo that triggers onChange.
        this.flagListenerA = new ViewDataBinding.PropertyChangedInverseListener(52) {
            @Override
            public void onChange() {
                // Reads the child's current value when the change happens, rather than the value
                // pushed in the last pass.
                Boolean data = SleepDayBinding2.this.sleepTimeInfo.getCheckSix();
                SleepEntity viewModel = SleepDayBinding2.this.viewModel;
                // With no view model, or a missing LiveData, the child's new value is dropped
                // without any error; the same guard appears in all six listeners.
                if ((viewModel != null ? true : false) != false) {
                    MutableLiveData<Boolean> liveData = viewModel.isTemperatureVisible();
                    if ((liveData == null ? false : true) != false) {
                        liveData.setValue(data);
                    }
                }
            }
        };
        this.flagListenerB = new ViewDataBinding.PropertyChangedInverseListener(47) {
            @Override
            public void onChange() {
                Boolean data = SleepDayBinding2.this.sleepTimeInfo.getCheckOne();
                SleepEntity viewModel = SleepDayBinding2.this.viewModel;
                if ((viewModel != null ? true : false) != false) {
                    MutableLiveData<Boolean> liveData = viewModel.isHeartRateVisible();
                    if ((liveData == null ? false : true) != false) {
                        liveData.setValue(data);
                    }
                }
            }
        };
        this.flagListenerC = new ViewDataBinding.PropertyChangedInverseListener(48) {
            @Override
            public void onChange() {
                Boolean data = SleepDayBinding2.this.sleepTimeInfo.getCheckTwo();
                SleepEntity viewModel = SleepDayBinding2.this.viewModel;
                if ((viewModel != null ? true : false) != false) {
                    MutableLiveData<Boolean> liveData = viewModel.isPressureVisible();
                    if ((liveData == null ? false : true) != false) {
                        liveData.setValue(data);
                    }
                }
            }
        };
        this.flagListenerD = new ViewDataBinding.PropertyChangedInverseListener(49) {
            @Override
            public void onChange() {
                Boolean data = SleepDayBinding2.this.sleepTimeInfo.getCheckThree();
                SleepEntity viewModel = SleepDayBinding2.this.viewModel;
                if ((viewModel != null ? true : false) != false) {
                    MutableLiveData<Boolean> liveData = viewModel.isPulseTransitTimeHighVisible();
                    if ((liveData == null ? false : true) != false) {
                        liveData.setValue(data);
                    }
                }
            }
        };
        this.flagListenerE = new ViewDataBinding.PropertyChangedInverseListener(50) {
            @Override
            public void onChange() {
                Boolean data = SleepDayBinding2.this.sleepTimeInfo.getCheckFour();
                SleepEntity viewModel = SleepDayBinding2.this.viewModel;
                if ((viewModel != null ? true : false) != false) {
                    MutableLiveData<Boolean> liveData = viewModel.isPulseTransitTimeLowVisible();
                    if ((liveData == null ? false : true) != false) {
                        liveData.setValue(data);
                    }
                }
            }
        };
        this.flagListenerF = new ViewDataBinding.PropertyChangedInverseListener(51) {
            @Override
            public void onChange() {
                Boolean data = SleepDayBinding2.this.sleepTimeInfo.getCheckFive();
                SleepEntity viewModel = SleepDayBinding2.this.viewModel;
                if ((viewModel != null ? true : false) != false) {
                    MutableLiveData<Boolean> liveData = viewModel.isSPO2Visible();
                    if ((liveData == null ? false : true) != false) {
                        liveData.setValue(data);
                    }
                }
            }
        };
        // Setting all bits here has no lasting effect, because invalidateAll below replaces the
        // mask with the single full-invalidate bit before any pass reads it.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views.
        this.heartRateValueText.setTag(null);
        this.pulseTransitTimeValueText.setTag(null);
        this.spo2ValueText.setTag(null);
        this.durationText.setTag(null);
        this.deepSleepValueText.setTag(null);
        this.endTimeText.setTag(null);
        // Links each included child to this binding as its container; their passes are run from
        // the end of executeBindings.
        setContainedBinding(this.sleepStageLegend);
        setContainedBinding(this.sleepTimeInfo);
        this.detailGroup.setTag(null);
        setContainedBinding(this.sleepScoreInfo);
        this.leftSeparator.setTag(null);
        this.leftLabelText.setTag(null);
        this.stageValueText.setTag(null);
        this.contentLayout.setTag(null);
        this.minValueText.setTag(null);
        this.maxValueText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(view);
        // Schedules the first pass, in which every view is written and the inverse listeners are
        // attached.
        invalidateAll();
    }

    static {
        // There are 35 slots in total: 0 to 15 come from the layout's binding tags and includes,
        // and 16 to 34 from the id map below.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(35);
        INCLUDES = includes;
        // The three layout names, the slots 13, 14 and 15, and the layout resources are matched by
        // position, so reordering one array without the others puts the wrong binding in a slot.
        includes.setIncludes(0, new String[]{"layout_legend_sleep", "layout_legend_selector_title", "layout_legend_selector_list_sleep"}, new int[]{13, 14, 15}, new int[]{R.layout.layout_legend_sleep, R.layout.layout_legend_selector_title, R.layout.layout_legend_selector_list_sleep});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.total_sleep_layout, 16);
        sparseIntArray.put(R.id.total_sleep_title, 17);
        sparseIntArray.put(R.id.deep_sleep_title, 18);
        sparseIntArray.put(R.id.light_sleep_title, 19);
        sparseIntArray.put(R.id.awake_title, 20);
        sparseIntArray.put(R.id.rem_title, 21);
        sparseIntArray.put(R.id.deep_sleep, 22);
        sparseIntArray.put(R.id.light_sleep, 23);
        sparseIntArray.put(R.id.awake, 24);
        sparseIntArray.put(R.id.rem, 25);
        sparseIntArray.put(R.id.sleep_chart, 26);
        sparseIntArray.put(R.id.info_layout, 27);
        sparseIntArray.put(R.id.average_heart_rate_title, 28);
        sparseIntArray.put(R.id.div_1, 29);
        sparseIntArray.put(R.id.average_spo2_title, 30);
        sparseIntArray.put(R.id.div_2, 31);
        sparseIntArray.put(R.id.average_pulse_transit_time_title, 32);
        sparseIntArray.put(R.id.chart, 33);
        sparseIntArray.put(R.id.legend_selector_list_background, 34);
    }

    public SleepDayBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and fills the 35-slot array that the main
        // constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is read under the lock; the children are asked outside it,
        // and a pending child also counts as pending here.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.sleepStageLegend.hasPendingBindings() || this.sleepScoreInfo.hasPendingBindings() || this.sleepTimeInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops any single bits. Nothing is lost, because bit
            // 22 is part of every refresh mask in executeBindings, so the next pass rewrites every
            // view.
            this.dirtyFlags = 4194304;
        }
        // Children are invalidated as well, so their own passes also redo everything.
        this.sleepStageLegend.invalidateAll();
        this.sleepScoreInfo.invalidateAll();
        this.sleepTimeInfo.invalidateAll();
        // Only schedules a pass; no view changes until executeBindings runs.
        requestRebind();
    }

    /**
     * Handles changes reported by a child binding. Only property id 0 counts. This bit (65536)
     * appears in no mask in executeBindings, so it only makes the mask non-zero, and the pass that
     * follows reaches the child through executeBindingsOn.
     */
    public final boolean onChangeSleepStageLegend(LegendSleepBinding legend, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Same pattern for slot 12; bit 4096 only marks the binding pending, so that sleepTimeInfo
     * gets re-executed.
     */
    public final boolean onChangeSleepTimeInfo(LayoutLegendSelectorListSleepBinding timeInfo, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Same pattern for slot 13; bit 8192 only leads to sleepScoreInfo being re-executed.
     */
    public final boolean onChangeSleepScoreInfo(SelectorBinding scoreInfo, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Each LiveData handler sets the bit of its field slot, and the slot decides the effect. Slot
     * 0 holds isPulseTransitTimeLowVisible, so bit 1 selects mask 6291457 and updates the legend
     * and checkFour. Any property id other than 0 returns false, meaning nothing was invalidated.
     */
    public final boolean onChangeViewModelDay(MutableLiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelDateText(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    public final boolean onChangeViewModelRangeText(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Slot 1 holds getAwakeTime: bit 2 matches mask 6291458, so the next pass re-reads it and
     * rewrites durationText.
     */
    public final boolean onChangeViewModelCount(MutableLiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelSelected(MutableLiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    public final boolean onChangeViewModelSleepData(MutableLiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    public final boolean onChangeViewModelVisible(MutableLiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeViewModelColor(MutableLiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeViewModelHighlight(MutableLiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangeViewModelLabelText(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangeViewModelHeartRate(MutableLiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 3 holds getRemTime: bit 8 matches mask 6291464 and leads to stageValueText.
     */
    public final boolean onChangeViewModelSpo2(MutableLiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelPulse(MutableLiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    public final boolean onChangeViewModelTitleText(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeViewModelSubtitleText(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 2 holds isTemperatureVisible: bit 4 matches mask 6291460, which pushes the value to
     * both the legend and checkSix.
     */
    public final boolean onChangeViewModelSwitch(MutableLiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 19 holds isPulseTransitTimeHighVisible: bit 524288 matches mask 6815744.
     */
    public final boolean onChangeViewModelEnabled(MutableLiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so the LiveData they observe follows the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.sleepStageLegend.setLifecycleOwner(lifecycleOwner);
        this.sleepScoreInfo.setLifecycleOwner(lifecycleOwner);
        this.sleepTimeInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelDay((MutableLiveData) obj, i2);
            case 1:
                return onChangeViewModelCount((MutableLiveData) obj, i2);
            case 2:
                return onChangeViewModelSwitch((MutableLiveData) obj, i2);
            case 3:
                return onChangeViewModelSpo2((MutableLiveData) obj, i2);
            case 4:
                return onChangeViewModelHeartRate((MutableLiveData) obj, i2);
            case 5:
                return onChangeViewModelTitleText((MutableLiveData) obj, i2);
            case 6:
                return onChangeViewModelVisible((MutableLiveData) obj, i2);
            case 7:
                return onChangeViewModelColor((MutableLiveData) obj, i2);
            case 8:
                return onChangeViewModelLabelText((MutableLiveData) obj, i2);
            case 9:
                return onChangeViewModelHighlight((MutableLiveData) obj, i2);
            case 10:
                return onChangeViewModelSubtitleText((MutableLiveData) obj, i2);
            case 11:
                return onChangeViewModelPulse((MutableLiveData) obj, i2);
            // Slots 12, 13 and 16 are the three child bindings rather than LiveData.
            case 12:
                return onChangeSleepTimeInfo((LayoutLegendSelectorListSleepBinding) obj, i2);
            case 13:
                return onChangeSleepScoreInfo((SelectorBinding) obj, i2);
            case 14:
                return onChangeViewModelSelected((MutableLiveData) obj, i2);
            case 15:
                return onChangeViewModelSleepData((MutableLiveData) obj, i2);
            case 16:
                return onChangeSleepStageLegend((LegendSleepBinding) obj, i2);
            case 17:
                return onChangeViewModelDateText((MutableLiveData) obj, i2);
            case 18:
                return onChangeViewModelRangeText((MutableLiveData) obj, i2);
            case 19:
                return onChangeViewModelEnabled((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Takes and clears the mask in one locked step. A change that arrives during the pass sets
        // new bits and causes another pass instead of being wiped out.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both fields are read once, so every write in this pass uses the same listener and view
        // model even if a setter runs at the same time.
        View.OnClickListener sleepDayClick = this.sleepDayClickListener;
        SleepEntity sleepDayViewModel = this.viewModel;
        int awakeTime;
        int deepSleepTime;
        String endTime;
        Boolean heartRateVisible;
        int lightSleepTime;
        String startTime;
        Boolean pressureVisible;
        String averageHeartRateText;
        Boolean dropdown;
        String averagePulseTransitTime;
        int totalSleepTime;
        int leftSeparatorVisibility;
        Boolean temperatureVisible;
        int detailGroupVisibility;
        String averageSpo2Text;
        int remTime;
        Boolean pulseTransitTimeLowVisible;
        Boolean pulseTransitTimeHighVisible;
        Boolean spo2Visible;
        // 7262207 covers bits 0 to 11, 14, 15, 17, 18, 19, 21 and 22: every LiveData slot plus the
        // view-model and invalidate bits. It leaves out the child bits and the click bit, so a
        // pass started only by those reads no LiveData.
        if ((flags & 7262207) != 0) {
            // Each block tests its slot bit together with bits 21 and 22 (6291456). A new view
            // model or a full invalidate therefore re-reads every LiveData, while a single change
            // re-reads only its own.
            if ((flags & 6291457) != 0) {
                MutableLiveData<Boolean> pulseTransitTimeLowVisibleData = sleepDayViewModel != null ? sleepDayViewModel.isPulseTransitTimeLowVisible() : null;
                // Registers an observer on this LiveData under slot 0, replacing the previous one.
                // With no view model, null is passed and the observer held in that slot is
                // dropped.
                updateLiveDataRegistration(0, pulseTransitTimeLowVisibleData);
                if (pulseTransitTimeLowVisibleData != null) {
                    pulseTransitTimeLowVisible = pulseTransitTimeLowVisibleData.getValue();
                } else {
                    pulseTransitTimeLowVisible = null;
                }
            } else {
                pulseTransitTimeLowVisible = null;
            }
            if ((flags & 6291458) != 0) {
                MutableLiveData<Integer> awakeTimeData = sleepDayViewModel != null ? sleepDayViewModel.getAwakeTime() : null;
                updateLiveDataRegistration(1, awakeTimeData);
                // safeUnbox turns a null Integer, whether the LiveData or its value is missing,
                // into 0.
                awakeTime = ViewDataBinding.safeUnbox(awakeTimeData != null ? awakeTimeData.getValue() : null);
            } else {
                // These defaults never reach a view: each write below checks the same mask that
                // just failed here.
                awakeTime = 0;
            }
            if ((flags & 6291460) != 0) {
                MutableLiveData<Boolean> temperatureVisibleData = sleepDayViewModel != null ? sleepDayViewModel.isTemperatureVisible() : null;
                updateLiveDataRegistration(2, temperatureVisibleData);
                if (temperatureVisibleData != null) {
                    temperatureVisible = temperatureVisibleData.getValue();
                } else {
                    temperatureVisible = null;
                }
            } else {
                temperatureVisible = null;
            }
            if ((flags & 6291464) != 0) {
                MutableLiveData<Integer> remTimeData = sleepDayViewModel != null ? sleepDayViewModel.getRemTime() : null;
                updateLiveDataRegistration(3, remTimeData);
                remTime = ViewDataBinding.safeUnbox(remTimeData != null ? remTimeData.getValue() : null);
            } else {
                remTime = 0;
            }
            if ((flags & 6291472) != 0) {
                MutableLiveData<Integer> deepSleepTimeData = sleepDayViewModel != null ? sleepDayViewModel.getDeepSleepTime() : null;
                updateLiveDataRegistration(4, deepSleepTimeData);
                deepSleepTime = ViewDataBinding.safeUnbox(deepSleepTimeData != null ? deepSleepTimeData.getValue() : null);
            } else {
                deepSleepTime = 0;
            }
            if ((flags & 6291488) != 0) {
                MutableLiveData<String> endTimeData = sleepDayViewModel != null ? sleepDayViewModel.getEndTime() : null;
                updateLiveDataRegistration(5, endTimeData);
                if (endTimeData != null) {
                    endTime = endTimeData.getValue();
                } else {
                    endTime = null;
                }
            } else {
                endTime = null;
            }
            if ((flags & 6291520) != 0) {
                MutableLiveData<Boolean> heartRateVisibleData = sleepDayViewModel != null ? sleepDayViewModel.isHeartRateVisible() : null;
                updateLiveDataRegistration(6, heartRateVisibleData);
                if (heartRateVisibleData != null) {
                    heartRateVisible = heartRateVisibleData.getValue();
                } else {
                    heartRateVisible = null;
                }
            } else {
                heartRateVisible = null;
            }
            if ((flags & 6291584) != 0) {
                MutableLiveData<Integer> lightSleepTimeData = sleepDayViewModel != null ? sleepDayViewModel.getLightSleepTime() : null;
                updateLiveDataRegistration(7, lightSleepTimeData);
                lightSleepTime = ViewDataBinding.safeUnbox(lightSleepTimeData != null ? lightSleepTimeData.getValue() : null);
            } else {
                lightSleepTime = 0;
            }
            if ((flags & 6291712) != 0) {
                MutableLiveData<String> startTimeData = sleepDayViewModel != null ? sleepDayViewModel.getStartTime() : null;
                updateLiveDataRegistration(8, startTimeData);
                if (startTimeData != null) {
                    startTime = startTimeData.getValue();
                } else {
                    startTime = null;
                }
            } else {
                startTime = null;
            }
            if ((flags & 6291968) != 0) {
                MutableLiveData<Boolean> pressureVisibleData = sleepDayViewModel != null ? sleepDayViewModel.isPressureVisible() : null;
                updateLiveDataRegistration(9, pressureVisibleData);
                if (pressureVisibleData != null) {
                    pressureVisible = pressureVisibleData.getValue();
                } else {
                    pressureVisible = null;
                }
            } else {
                pressureVisible = null;
            }
            if ((flags & 6292480) != 0) {
                MutableLiveData<String> averageHeartRateData = sleepDayViewModel != null ? sleepDayViewModel.getAverageHeartRate() : null;
                updateLiveDataRegistration(10, averageHeartRateData);
                String averageHeartRate = averageHeartRateData != null ? averageHeartRateData.getValue() : null;
                // The raw string is formatted into a string resource. The text is built even when
                // the value is null, and only what the format does with null decides the shown
                // text.
                averageHeartRateText = this.heartRateValueText.getResources().getString(R.string.heart_rate_with_unit, averageHeartRate);
            } else {
                averageHeartRateText = null;
            }
            if ((flags & 6293504) != 0) {
                MutableLiveData<Integer> totalSleepTimeData = sleepDayViewModel != null ? sleepDayViewModel.getTotalSleepTime() : null;
                updateLiveDataRegistration(11, totalSleepTimeData);
                totalSleepTime = ViewDataBinding.safeUnbox(totalSleepTimeData != null ? totalSleepTimeData.getValue() : null);
            } else {
                totalSleepTime = 0;
            }
            // Bit 14 (16384) plus bits 21 and 22 give 6307840; the same mask guards the visibility
            // writes below.
            long dropdownFlags = flags & 6307840;
            if (dropdownFlags != 0) {
                MutableLiveData<Boolean> dropdownData = sleepDayViewModel != null ? sleepDayViewModel.isDropdown() : null;
                updateLiveDataRegistration(14, dropdownData);
                if (dropdownData != null) {
                    dropdown = dropdownData.getValue();
                } else {
                    dropdown = null;
                }
                // A missing value counts as false.
                boolean isDropdown = ViewDataBinding.safeUnbox(dropdown);
                if (dropdownFlags != 0) {
                    if (isDropdown) {
                        flags = flags | 16777216 | 67108864;
                    } else {
                        flags = flags | 8388608 | 33554432;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE. Dropdown true hides the separator and
                // shows the detail group; false or null does the opposite.
                leftSeparatorVisibility = isDropdown ? 8 : 0;
                detailGroupVisibility = isDropdown ? 0 : 8;
            } else {
                dropdown = null;
                leftSeparatorVisibility = 0;
                detailGroupVisibility = 0;
            }
            if ((flags & 6324224) != 0) {
                MutableLiveData<Boolean> spo2VisibleData = sleepDayViewModel != null ? sleepDayViewModel.isSPO2Visible() : null;
                updateLiveDataRegistration(15, spo2VisibleData);
                if (spo2VisibleData != null) {
                    spo2Visible = spo2VisibleData.getValue();
                } else {
                    spo2Visible = null;
                }
            } else {
                spo2Visible = null;
            }
            if ((flags & 6422528) != 0) {
                MutableLiveData<String> averagePulseTransitTimeData = sleepDayViewModel != null ? sleepDayViewModel.getAveragePulseTransitTime() : null;
                updateLiveDataRegistration(17, averagePulseTransitTimeData);
                if (averagePulseTransitTimeData != null) {
                    averagePulseTransitTime = averagePulseTransitTimeData.getValue();
                } else {
                    averagePulseTransitTime = null;
                }
            } else {
                averagePulseTransitTime = null;
            }
            if ((flags & 6553600) != 0) {
                MutableLiveData<String> averageSpo2Data = sleepDayViewModel != null ? sleepDayViewModel.getAverageSPO2() : null;
                updateLiveDataRegistration(18, averageSpo2Data);
                String averageSpo2 = averageSpo2Data != null ? averageSpo2Data.getValue() : null;
                averageSpo2Text = this.spo2ValueText.getResources().getString(R.string.spo2_with_unit, averageSpo2);
            } else {
                averageSpo2Text = null;
            }
            if ((flags & 6815744) != 0) {
                MutableLiveData<Boolean> pulseTransitTimeHighVisibleData = sleepDayViewModel != null ? sleepDayViewModel.isPulseTransitTimeHighVisible() : null;
                updateLiveDataRegistration(19, pulseTransitTimeHighVisibleData);
                if (pulseTransitTimeHighVisibleData != null) {
                    pulseTransitTimeHighVisible = pulseTransitTimeHighVisibleData.getValue();
                } else {
                    pulseTransitTimeHighVisible = null;
                }
            } else {
                pulseTransitTimeHighVisible = null;
            }
        } else {
            // None of these defaults is ever written: all later writes that use them need a bit
            // from the outer mask, which was zero.
            pulseTransitTimeLowVisible = null;
            spo2Visible = null;
            pressureVisible = null;
            averagePulseTransitTime = null;
            awakeTime = 0;
            averageSpo2Text = null;
            pulseTransitTimeHighVisible = null;
            deepSleepTime = 0;
            endTime = null;
            temperatureVisible = null;
            averageHeartRateText = null;
            heartRateVisible = null;
            totalSleepTime = 0;
            remTime = 0;
            leftSeparatorVisibility = 0;
            detailGroupVisibility = 0;
            dropdown = null;
            lightSleepTime = 0;
            startTime = null;
        }
        // Each view is written only when its slot, the view model or a full invalidate is dirty,
        // so unchanged views are not touched.
        if ((flags & 6292480) != 0) {
            TextViewBindingAdapter.setText(this.heartRateValueText, averageHeartRateText);
        }
        if ((flags & 6422528) != 0) {
            TextViewBindingAdapter.setText(this.pulseTransitTimeValueText, averagePulseTransitTime);
        }
        if ((flags & 6553600) != 0) {
            TextViewBindingAdapter.setText(this.spo2ValueText, averageSpo2Text);
        }
        if ((flags & 6291458) != 0) {
            // The stage duration texts pass true as the last argument, while the total sleep text
            // further down passes false.
            ViewBindingsKt.setDurationText(this.durationText, awakeTime, true);
        }
        if ((flags & 6291472) != 0) {
            ViewBindingsKt.setDurationText(this.deepSleepValueText, deepSleepTime, true);
        }
        if ((flags & 6291488) != 0) {
            TextViewBindingAdapter.setText(this.endTimeText, endTime);
        }
        // The same value goes to the legend child and to sleepTimeInfo's checkbox. User toggles
        // come back from sleepTimeInfo through flagListenerA to F.
        if ((flags & 6291460) != 0) {
            this.sleepStageLegend.setTemperatureVisible(temperatureVisible);
            this.sleepTimeInfo.setCheckSix(temperatureVisible);
        }
        if ((flags & 6291520) != 0) {
            this.sleepStageLegend.setHeartRateVisible(heartRateVisible);
            this.sleepTimeInfo.setCheckOne(heartRateVisible);
        }
        if ((flags & 6291968) != 0) {
            this.sleepStageLegend.setPressureVisible(pressureVisible);
            this.sleepTimeInfo.setCheckTwo(pressureVisible);
        }
        if ((flags & 6815744) != 0) {
            this.sleepStageLegend.setPulseTransitTimeHighVisible(pulseTransitTimeHighVisible);
            this.sleepTimeInfo.setCheckThree(pulseTransitTimeHighVisible);
        }
        if ((flags & 6291457) != 0) {
            this.sleepStageLegend.setPulseTransitTimeLowVisible(pulseTransitTimeLowVisible);
            this.sleepTimeInfo.setCheckFour(pulseTransitTimeLowVisible);
        }
        if ((flags & 6324224) != 0) {
            this.sleepStageLegend.setSpo2Visible(spo2Visible);
            this.sleepTimeInfo.setCheckFive(spo2Visible);
        }
        // 5242880 is bit 20 plus bit 22. A new view model does not re-push the listener, because
        // the listener does not depend on it.
        if ((flags & 5242880) != 0) {
            this.sleepTimeInfo.setSelectorClick(sleepDayClick);
            this.sleepScoreInfo.setSelectorClick(sleepDayClick);
        }
        // Set only on the first binding after invalidateAll()
        long rebindFlags = flags & 4194304;
        if (rebindFlags != 0) {
            // setBindingInverseListener detaches the listener recorded in the callback field and
            // attaches the new one. This keeps exactly one listener per check value across
            // repeated invalidates.
            ViewDataBinding.setBindingInverseListener(this.sleepTimeInfo, this.daySelectedCallback, this.flagListenerA);
            ViewDataBinding.setBindingInverseListener(this.sleepTimeInfo, this.weekSelectedCallback, this.flagListenerB);
            ViewDataBinding.setBindingInverseListener(this.sleepTimeInfo, this.monthSelectedCallback, this.flagListenerC);
            ViewDataBinding.setBindingInverseListener(this.sleepTimeInfo, this.yearSelectedCallback, this.flagListenerD);
            ViewDataBinding.setBindingInverseListener(this.sleepTimeInfo, this.rangeSelectedCallback, this.flagListenerE);
            ViewDataBinding.setBindingInverseListener(this.sleepTimeInfo, this.customRangeCallback, this.flagListenerF);
        }
        // All three writes follow the dropdown value; sleepScoreInfo receives the boxed Boolean,
        // which may be null.
        if ((flags & 6307840) != 0) {
            this.detailGroup.setVisibility(detailGroupVisibility);
            this.sleepScoreInfo.bindSelected(dropdown);
            this.leftSeparator.setVisibility(leftSeparatorVisibility);
        }
        if ((flags & 6291584) != 0) {
            ViewBindingsKt.setDurationText(this.leftLabelText, lightSleepTime, true);
        }
        if ((flags & 6291464) != 0) {
            ViewBindingsKt.setDurationText(this.stageValueText, remTime, true);
        }
        if ((flags & 6291712) != 0) {
            TextViewBindingAdapter.setText(this.minValueText, startTime);
        }
        if ((flags & 6293504) != 0) {
            // The total sleep duration comes from getTotalSleepTime, slot 11.
            ViewBindingsKt.setDurationText(this.maxValueText, totalSleepTime, false);
        }
        // Records the listeners just attached, so the next invalidate pass passes them as the old
        // ones to detach.
        if (rebindFlags != 0) {
            this.daySelectedCallback = this.flagListenerA;
            this.weekSelectedCallback = this.flagListenerB;
            this.monthSelectedCallback = this.flagListenerC;
            this.yearSelectedCallback = this.flagListenerD;
            this.rangeSelectedCallback = this.flagListenerE;
            this.customRangeCallback = this.flagListenerF;
        }
        // Children run last, so they render the values pushed into them earlier in this same pass.
        ViewDataBinding.executeBindingsOn(this.sleepStageLegend);
        ViewDataBinding.executeBindingsOn(this.sleepScoreInfo);
        ViewDataBinding.executeBindingsOn(this.sleepTimeInfo);
    }

    @Override
    public void setSleepDayClick(View.OnClickListener sleepDayClick) {
        // The field is set before the bit, so the pass that the bit triggers sees the new
        // listener.
        this.sleepDayClickListener = sleepDayClick;
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        // Notifies observers of this binding's own property 53, separately from the view updates
        // done in the pass.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SleepEntity sleepDayViewModel) {
        this.viewModel = sleepDayViewModel;
        synchronized (this) {
            // Bit 21 is part of every LiveData mask, so a new view model makes the next pass
            // re-read and re-register all 17 observed LiveData.
            this.dirtyFlags |= 2097152;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted and every other id returns false, so the click
        // listener can only be set through setSleepDayClick.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((SleepEntity) variable);
            return true;
        }
        return false;
    }
}
