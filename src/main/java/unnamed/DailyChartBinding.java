/*
 * Binds a daily activity screen to its view model through Android data binding. The first
 * constructor maps the inflated layout into 29 view slots, four of which are included child
 * bindings. Each observed view-model value owns one bit of mDirtyFlags: onFieldChange sets that
 * bit, while setViewModel, setClick and invalidateAll set higher bits, and a rebind is then
 * requested. executeBindings takes the bits, reads only the dirty values, writes them into views
 * and child bindings, and runs the children. Six inverse listeners carry checkbox changes in the
 * selector group back into the view model's visibility values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.LineChart;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DailyChartBinding extends BaseDailyChartBinding {

    /**
     * Describes the four layouts included into the root view and the binding slots they fill;
     * mapBindings reads it in the first constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have no binding expressions to their slot numbers, so
     * mapBindings can still place them in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits. Bit n, for n from 0 to 21, belongs to local field n in onFieldChange.
     * Bit 22 marks a new view model, bit 23 a new click listener and bit 24 a full invalidation.
     * Every update mask in executeBindings includes bit 24, so a full invalidation recomputes
     * everything. The change handlers update it under synchronized (this).
     */
    public long mDirtyFlags;
    /**
     * Inverse listener last attached to selectorCheckBoxes for this slot. It is kept so the next
     * attach can name the old listener to replace, and it stays null until the first full binding
     * pass.
     */
    public InverseBindingListener callbackRef1;
    public InverseBindingListener callbackRef2;
    public InverseBindingListener callbackRef3;
    public InverseBindingListener callbackRef4;
    public InverseBindingListener callbackRef5;
    public InverseBindingListener callbackRef6;

    static {
        // 29 is the total slot count: it matches the count passed to mapBindings and is one more
        // than the highest slot used, 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root layout. The included layouts take slots 10 to 13 in the same order
        // as their names and resource ids, and the constructor casts those slots to the matching
        // child binding types.
        DailyChartBinding.sIncludes.setIncludes(0, new String[]{"layout_date_bar", "layout_legend",
                        "layout_legend_selector_title", "layout_legend_selector_list"}, new int[]{10,
                        11, 12, 13},
                new int[]{com.galnoren.docter.R.layout.layout_date_bar,
                        com.galnoren.docter.R.layout.layout_legend,
                        com.galnoren.docter.R.layout.layout_legend_selector_title,
                        com.galnoren.docter.R.layout.layout_legend_selector_list});
        // Slots 14 to 28 hold views found by id alone; for example, the chart id lands in slot 27,
        // which the constructor casts to LineChart.
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.top_layout, 14);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.mileage_title, 15);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.mileage_unit, 16);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.div_left, 17);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.step_title, 18);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.div_right, 19);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.calorie_title, 20);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.calorie_unit, 21);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.middle_layout, 22);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.movement_title, 23);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.movement_div, 24);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.sit_title, 25);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.sit_div, 26);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.chart, 27);
        DailyChartBinding.sViewsWithIds.put(com.galnoren.docter.R.id.legend_selector_list_background,
                28);
    }

    /**
     * Copies the fifth checkbox of selectorCheckBoxes into the view model's fatigue visibility.
     * Like the five listeners below it, it does nothing while no view model is set or the target
     * value is null.
     */
    @Nullable
    public ViewDataBinding.PropertyChangedInverseListener dateBarActiveCallback;
    @Nullable
    public ViewDataBinding.PropertyChangedInverseListener dateBarVisibleCallback;
    @Nullable
    public ViewDataBinding.PropertyChangedInverseListener legendCallback;
    @Nullable
    public ViewDataBinding.PropertyChangedInverseListener selectorCallback;
    @Nullable
    public ViewDataBinding.PropertyChangedInverseListener titleCallback;
    @Nullable
    public ViewDataBinding.PropertyChangedInverseListener listCallback;

    /**
     * Inflation entry point: mapBindings walks the root view and fills an array of 29 slots from
     * the include and id tables above, then hands it to the second constructor.
     */
    public DailyChartBinding(@Nullable final DataBindingComponent bindingComponent,
                             @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29,
                DailyChartBinding.sIncludes, DailyChartBinding.sViewsWithIds));
    }

    public DailyChartBinding(@Nullable final DataBindingComponent bindingComponent,
                             @NonNull final View root,
                             @NonNull final Object[] bindings) {
        // Passes 22 as the local field count, one for each case 0 to 21 in onFieldChange, and
        // casts each slot to the type the base class expects in that position. A slot that moves
        // in the layout has to move here and in the static tables together.
        super(bindingComponent, root, 22, (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[21],
                (LineChart) bindings[27], (DateBarBinding) bindings[10], (View) bindings[17],
                (View) bindings[19], (LegendBinding) bindings[11],
                (CheckBoxesBinding) bindings[13], (View) bindings[28],
                (Group) bindings[9], (SelectorBinding) bindings[12],
                (View) bindings[8], (ConstraintLayout) bindings[22],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[5],
                (View) bindings[24], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[23], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[7], (View) bindings[26],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[18],
                (ConstraintLayout) bindings[14]);
        // Two-way bindings: write the selector check states back into the view model
        dateBarActiveCallback = new PropertyChangedInverseListener(46) {
            @Override
            public void onChange() {
                // The Boolean is stored exactly as read from the child binding, without unboxing.
                final Boolean checked = selectorCheckBoxes.getFifthChecked();
                final ActiveEntity viewModel = mViewModel;
                if (viewModel != null) {
                    final ObservableValue<Boolean> isFatigueVisible = viewModel.isFatigueVisible();
                    if (isFatigueVisible != null) {
                        isFatigueVisible.setValue(checked);
                    }
                }
            }
        };
        // Copies the first selector checkbox into heart-rate visibility.
        dateBarVisibleCallback = new PropertyChangedInverseListener(47) {
            @Override
            public void onChange() {
                final Boolean checked = selectorCheckBoxes.getFirstChecked();
                final ActiveEntity viewModel = mViewModel;
                if (viewModel != null) {
                    final ObservableValue<Boolean> isHeartRateVisible = viewModel.isHeartRateVisible();
                    if (isHeartRateVisible != null) {
                        isHeartRateVisible.setValue(checked);
                    }
                }
            }
        };
        // Copies the sixth selector checkbox into pressure visibility.
        legendCallback = new PropertyChangedInverseListener(48) {
            @Override
            public void onChange() {
                final Boolean checked = selectorCheckBoxes.getSixthChecked();
                final ActiveEntity viewModel = mViewModel;
                if (viewModel != null) {
                    final ObservableValue<Boolean> isPressureVisible = viewModel.isPressureVisible();
                    if (isPressureVisible != null) {
                        isPressureVisible.setValue(checked);
                    }
                }
            }
        };
        // Copies the third selector checkbox into the high pulse-transit-time visibility.
        selectorCallback = new PropertyChangedInverseListener(49) {
            @Override
            public void onChange() {
                final Boolean checked = selectorCheckBoxes.getThirdChecked();
                final ActiveEntity viewModel = mViewModel;
                if (viewModel != null) {
                    final ObservableValue<Boolean> isHighVisible =
                            viewModel.isPulseTransitTimeHighVisible();
                    if (isHighVisible != null) {
                        isHighVisible.setValue(checked);
                    }
                }
            }
        };
        // Copies the fourth selector checkbox into the low pulse-transit-time visibility.
        titleCallback = new PropertyChangedInverseListener(50) {
            @Override
            public void onChange() {
                final Boolean checked = selectorCheckBoxes.getFourthChecked();
                final ActiveEntity viewModel = mViewModel;
                if (viewModel != null) {
                    final ObservableValue<Boolean> isLowVisible =
                            viewModel.isPulseTransitTimeLowVisible();
                    if (isLowVisible != null) {
                        isLowVisible.setValue(checked);
                    }
                }
            }
        };
        // Copies the second selector checkbox into SpO2 visibility.
        listCallback = new PropertyChangedInverseListener(51) {
            @Override
            public void onChange() {
                final Boolean checked = selectorCheckBoxes.getSecondChecked();
                final ActiveEntity viewModel = mViewModel;
                if (viewModel != null) {
                    final ObservableValue<Boolean> isSPO2Visible = viewModel.isSPO2Visible();
                    if (isSPO2Visible != null) {
                        isSPO2Visible.setValue(checked);
                    }
                }
            }
        };
        // Sets every bit first; invalidateAll at the end replaces them with the single
        // full-invalidation bit.
        mDirtyFlags = -1L;
        // Clears the tags the layout used to let mapBindings find these views.
        this.calorieView.setTag((Object) null);
        // Registers each included binding as a child of this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(dateBar);
        setContainedBinding(checkBoxes);
        setContainedBinding(selectorCheckBoxes);
        this.movementLayout.setTag((Object) null);
        setContainedBinding(legend);
        this.sitLayout.setTag((Object) null);
        this.mileageView.setTag((Object) null);
        this.movementCalorieView.setTag((Object) null);
        this.movementTimeView.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.sitCalorieView.setTag((Object) null);
        this.sitTimeView.setTag((Object) null);
        this.stepView.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Marks everything dirty in this binding and its children and schedules the first binding
        // pass.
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
        if (this.checkBoxes.hasPendingBindings()) {
            return true;
        }
        if (this.legend.hasPendingBindings()) {
            return true;
        }
        if (this.selectorCheckBoxes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 24 is in every mask in executeBindings, so any bits
            // dropped here are covered anyway.
            mDirtyFlags = 16777216L;
        }
        dateBar.invalidateAll();
        checkBoxes.invalidateAll();
        legend.invalidateAll();
        selectorCheckBoxes.invalidateAll();
        // Requested after the children are invalidated, so one pass rebinds them all through
        // executeBindingsOn.
        requestRebind();
    }

    /**
     * Local field 0, bit 0x1. Only mode 0 marks the field dirty; any other mode is ignored and
     * reported as unhandled by returning false. Every handler below repeats this pattern with its
     * own bit, 1 << field id.
     */
    public final boolean onChangeViewModelDateText(@NonNull final ObservableValue<String> observableValue,
                                                   final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangeViewModelEndText(@NonNull final ObservableValue<String> observableValue,
                                                  final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onChangeViewModelFlagA(@NonNull final ObservableValue<Boolean> observableValue,
                                                final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onChangeViewModelTitle(@NonNull final ObservableValue<String> observableValue,
                                                final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onChangeViewModelFlagB(@NonNull final ObservableValue<Boolean> observableValue,
                                                final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Field 5, bit 0x20, is the included date bar binding. This bit is outside the view-model mask
     * in executeBindings, so a change here leaves this binding's computed values alone.
     */
    public final boolean onChangeDateBar(@NonNull final DateBarBinding dateBarBinding, final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    public final boolean onChangeViewModelCalorie(@NonNull final ObservableValue<String> observableValue,
                                                  final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Field 7, bit 0x80, for the included CheckBoxesBinding; outside the view-model mask.
     */
    public final boolean onChangeLegend(@NonNull final CheckBoxesBinding checkBoxesBinding,
                                        final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Field 8, bit 0x100, for the included SelectorBinding; outside the view-model mask.
     */
    public final boolean onChangeLegendSelector(@NonNull final SelectorBinding selectorBinding,
                                                final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    public final boolean onChangeViewModelFlagC(@NonNull final ObservableValue<Boolean> observableValue,
                                                final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    public final boolean onChangeViewModelUnit(@NonNull final ObservableValue<String> observableValue,
                                               final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    public final boolean onChangeViewModelSubtitle(
            @NonNull final ObservableValue<String> observableValue, final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    public final boolean onChangeViewModelFlagD(@NonNull final ObservableValue<String> observableValue,
                                                final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    public final boolean onChangeViewModelFlagE(@NonNull final ObservableValue<Boolean> observableValue,
                                                final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Field 15, bit 0x8000. It is declared before the field 14 handler, but the bit follows the
     * field number.
     */
    public final boolean onChangeViewModelLabel(@NonNull final ObservableValue<String> observableValue,
                                                final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    public final boolean onChangeViewModelFlagF(@NonNull final ObservableValue<Boolean> observableValue,
                                                final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    public final boolean onChangeViewModelFlagG(@NonNull final ObservableValue<Boolean> observableValue,
                                                final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }

    public final boolean onChangeViewModelCalorieText(
            @NonNull final ObservableValue<String> observableValue, final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }

    public final boolean onChangeViewModelFlagH(@NonNull final ObservableValue<Boolean> observableValue,
                                                final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        return true;
    }

    public final boolean onChangeViewModelFlagI(@NonNull final ObservableValue<Boolean> observableValue,
                                                final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }

    public final boolean onChangeViewModelStatus(@NonNull final ObservableValue<String> observableValue,
                                                 final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        return true;
    }

    /**
     * Field 16, bit 0x10000, for the included legend binding; like the other child-binding bits it
     * is outside the view-model mask.
     */
    public final boolean onChangeLegendTitle(@NonNull final LegendBinding legendBinding, final int mode) {
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }

    /**
     * Sends a change on local field id n to the handler that sets bit 1 << n; for example, id 12
     * reaches the handler that ORs in 0x1000. The casts rely on each id having been registered
     * with the matching type in executeBindings.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int mode) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelDateText((ObservableValue<String>) object, mode);
            }
            case 1: {
                return this.onChangeViewModelEndText((ObservableValue<String>) object, mode);
            }
            case 2: {
                return this.onChangeViewModelFlagA((ObservableValue<Boolean>) object, mode);
            }
            case 3: {
                return this.onChangeViewModelTitle((ObservableValue<String>) object, mode);
            }
            case 4: {
                return this.onChangeViewModelFlagB((ObservableValue<Boolean>) object, mode);
            }
            case 5: {
                return this.onChangeDateBar((DateBarBinding) object, mode);
            }
            case 6: {
                return this.onChangeViewModelCalorie((ObservableValue<String>) object, mode);
            }
            case 7: {
                return this.onChangeLegend((CheckBoxesBinding) object, mode);
            }
            case 8: {
                return this.onChangeLegendSelector((SelectorBinding) object, mode);
            }
            case 9: {
                return this.onChangeViewModelFlagC((ObservableValue<Boolean>) object, mode);
            }
            case 10: {
                return this.onChangeViewModelUnit((ObservableValue<String>) object, mode);
            }
            case 11: {
                return this.onChangeViewModelSubtitle((ObservableValue<String>) object, mode);
            }
            case 12: {
                return this.onChangeViewModelFlagD((ObservableValue<String>) object, mode);
            }
            case 13: {
                return this.onChangeViewModelFlagE((ObservableValue<Boolean>) object, mode);
            }
            case 14: {
                return this.onChangeViewModelFlagF((ObservableValue<Boolean>) object, mode);
            }
            case 15: {
                return this.onChangeViewModelLabel((ObservableValue<String>) object, mode);
            }
            case 16: {
                return this.onChangeLegendTitle((LegendBinding) object, mode);
            }
            case 17: {
                return this.onChangeViewModelFlagG((ObservableValue<Boolean>) object, mode);
            }
            case 18: {
                return this.onChangeViewModelCalorieText((ObservableValue<String>) object, mode);
            }
            case 19: {
                return this.onChangeViewModelFlagH((ObservableValue<Boolean>) object, mode);
            }
            case 20: {
                return this.onChangeViewModelFlagI((ObservableValue<Boolean>) object, mode);
            }
            case 21: {
                return this.onChangeViewModelStatus((ObservableValue<String>) object, mode);
            }
            // Ids 22 and above are not local fields of this binding, so the change is left
            // unhandled.
            default: {
                return false;
            }
        }
    }

    /**
     * Forwards the owner to all four included bindings too, because data binding observes LiveData
     * values only while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateBar.setLifecycleOwner(lifecycleOwner);
        checkBoxes.setLifecycleOwner(lifecycleOwner);
        legend.setLifecycleOwner(lifecycleOwner);
        selectorCheckBoxes.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 22 is in every view-model update mask. So a new view model, null included, rereads every
     * value and re-registers each observed source on the next pass.
     */
    @Override
    public void setViewModel(@Nullable final ActiveEntity viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding that the view model variable changed, before the rebind
        // is requested.
        notifyPropertyChanged(com.galnoren.docter.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 23 appears only in the click mask, so a new listener rewires the date bar, selector and
     * legend click handlers without rereading view-model values.
     */
    @Override
    public void setClick(@Nullable final View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs one binding pass: it snapshots the dirty bits, computes each value whose bits are set,
     * pushes the results into views and child bindings, and finally runs the children.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits and get a pass of their own.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ActiveEntity viewModel = this.mViewModel;
        final View.OnClickListener clickListener = this.mClickListener;
        Boolean spo2Visible;
        Boolean pressureVisible;
        String dateString;
        Boolean nextDateDisabled;
        String stepText;
        String movementTimeText;
        String sitTimeText;
        String mileage;
        String sitCalorieText;
        String movementCalorieText;
        Boolean heartRateVisible;
        Boolean pulseTransitTimeLowVisible;
        Boolean pulseTransitTimeHighVisible;
        String calorie;
        int movementLayoutVisibility;
        Boolean dropdown;
        Boolean fatigueVisible;
        int sitLayoutVisibility;
        // 0x17EFE5F is the union of the view-model field bits with bits 22 and 24. It leaves out
        // bits 5, 7, 8, 16 and 23, so a change only in a child binding or the click listener skips
        // every view-model read.
        if ((dirtyFlags & 0x17EFE5FL) != 0x0L) {
            // 0x1400801 covers field 0, field 11, a new view model and full invalidation. For
            // example, a change to field 11 alone (0x800) still rebuilds the whole active-time
            // text from both sources.
            if ((dirtyFlags & 0x1400801L) != 0x0L) {
                LiveData movementMinute;
                LiveData movementHour;
                if (viewModel != null) {
                    movementMinute = viewModel.getMovementMinute();
                    movementHour = viewModel.getMovementHour();
                } else {
                    movementMinute = null;
                    movementHour = null;
                }
                // Re-registers the observed source for each field id. With no view model, null is
                // registered, which drops the previous subscription.
                this.updateLiveDataRegistration(0, movementMinute);
                this.updateLiveDataRegistration(11, movementHour);
                final String minuteValue =
                        (movementMinute != null) ? (String) movementMinute.getValue() : null;
                final String hourValue =
                        (movementHour != null) ? (String) movementHour.getValue() : null;
                // The string resource is formatted with the hour value first, then the minute
                // value; either can be null when the view model or its source is missing.
                movementTimeText = this.movementTimeView.getResources()
                        .getString(com.galnoren.docter.R.string.all_day_active_time,
                                new Object[]{hourValue, minuteValue});
            } else {
                movementTimeText = null;
            }
            if ((dirtyFlags & 0x1408002L) != 0x0L) {
                LiveData sitHour;
                LiveData sitMinute;
                if (viewModel != null) {
                    sitHour = viewModel.getSitHour();
                    sitMinute = viewModel.getSitMinute();
                } else {
                    sitHour = null;
                    sitMinute = null;
                }
                this.updateLiveDataRegistration(1, sitHour);
                this.updateLiveDataRegistration(15, sitMinute);
                final String hourValue = (sitHour != null) ? (String) sitHour.getValue() : null;
                final String minuteValue = (sitMinute != null) ? (String) sitMinute.getValue() : null;
                sitTimeText = this.sitTimeView.getResources()
                        .getString(com.galnoren.docter.R.string.all_day_active_time,
                                new Object[]{hourValue, minuteValue});
            } else {
                sitTimeText = null;
            }
            // SpO2 visibility comes from an ObservableValue that is registered under field 2 the
            // same way as the LiveData sources.
            if ((dirtyFlags & 0x1400004L) != 0x0L) {
                ObservableValue<Boolean> isSPO2Visible;
                if (viewModel != null) {
                    isSPO2Visible = viewModel.isSPO2Visible();
                } else {
                    isSPO2Visible = null;
                }
                this.updateLiveDataRegistration(2, isSPO2Visible);
                if (isSPO2Visible != null) {
                    spo2Visible = (Boolean) isSPO2Visible.getValue();
                } else {
                    spo2Visible = null;
                }
            } else {
                spo2Visible = null;
            }
            if ((dirtyFlags & 0x1400008L) != 0x0L) {
                LiveData mileageData;
                if (viewModel != null) {
                    mileageData = viewModel.getMileage();
                } else {
                    mileageData = null;
                }
                this.updateLiveDataRegistration(3, mileageData);
                if (mileageData != null) {
                    mileage = (String) mileageData.getValue();
                } else {
                    mileage = null;
                }
            } else {
                mileage = null;
            }
            if ((dirtyFlags & 0x1400010L) != 0x0L) {
                ObservableValue<Boolean> isPressureVisible;
                if (viewModel != null) {
                    isPressureVisible = viewModel.isPressureVisible();
                } else {
                    isPressureVisible = null;
                }
                this.updateLiveDataRegistration(4, isPressureVisible);
                if (isPressureVisible != null) {
                    pressureVisible = (Boolean) isPressureVisible.getValue();
                } else {
                    pressureVisible = null;
                }
            } else {
                pressureVisible = null;
            }
            if ((dirtyFlags & 0x1400040L) != 0x0L) {
                LiveData movementCalorie;
                if (viewModel != null) {
                    movementCalorie = viewModel.getMovementCalorie();
                } else {
                    movementCalorie = null;
                }
                this.updateLiveDataRegistration(6, movementCalorie);
                final String calorieValue =
                        (movementCalorie != null) ? (String) movementCalorie.getValue() : null;
                movementCalorieText = this.movementCalorieView.getResources()
                        .getString(com.galnoren.docter.R.string.all_day_active_calorie,
                                new Object[]{calorieValue});
            } else {
                movementCalorieText = null;
            }
            if ((dirtyFlags & 0x1400200L) != 0x0L) {
                ObservableValue<Boolean> isPulseTransitTimeHighVisible;
                if (viewModel != null) {
                    isPulseTransitTimeHighVisible = viewModel.isPulseTransitTimeHighVisible();
                } else {
                    isPulseTransitTimeHighVisible = null;
                }
                this.updateLiveDataRegistration(9, isPulseTransitTimeHighVisible);
                if (isPulseTransitTimeHighVisible != null) {
                    pulseTransitTimeHighVisible = (Boolean) isPulseTransitTimeHighVisible.getValue();
                } else {
                    pulseTransitTimeHighVisible = null;
                }
            } else {
                pulseTransitTimeHighVisible = null;
            }
            if ((dirtyFlags & 0x1400400L) != 0x0L) {
                LiveData dateStringData;
                if (viewModel != null) {
                    dateStringData = viewModel.getDateString();
                } else {
                    dateStringData = null;
                }
                this.updateLiveDataRegistration(10, dateStringData);
                if (dateStringData != null) {
                    dateString = (String) dateStringData.getValue();
                } else {
                    dateString = null;
                }
            } else {
                dateString = null;
            }
            if ((dirtyFlags & 0x1401000L) != 0x0L) {
                LiveData calorieData;
                if (viewModel != null) {
                    calorieData = viewModel.getCalorie();
                } else {
                    calorieData = null;
                }
                this.updateLiveDataRegistration(12, calorieData);
                if (calorieData != null) {
                    calorie = (String) calorieData.getValue();
                } else {
                    calorie = null;
                }
            } else {
                calorie = null;
            }
            if ((dirtyFlags & 0x1402000L) != 0x0L) {
                LiveData nextDateIsDisable;
                if (viewModel != null) {
                    nextDateIsDisable = viewModel.getNextDateIsDisable();
                } else {
                    nextDateIsDisable = null;
                }
                this.updateLiveDataRegistration(13, nextDateIsDisable);
                if (nextDateIsDisable != null) {
                    nextDateDisabled = (Boolean) nextDateIsDisable.getValue();
                } else {
                    nextDateDisabled = null;
                }
            } else {
                nextDateDisabled = null;
            }
            if ((dirtyFlags & 0x1404000L) != 0x0L) {
                ObservableValue<Boolean> isHeartRateVisible;
                if (viewModel != null) {
                    isHeartRateVisible = viewModel.isHeartRateVisible();
                } else {
                    isHeartRateVisible = null;
                }
                this.updateLiveDataRegistration(14, isHeartRateVisible);
                if (isHeartRateVisible != null) {
                    heartRateVisible = (Boolean) isHeartRateVisible.getValue();
                } else {
                    heartRateVisible = null;
                }
            } else {
                heartRateVisible = null;
            }
            if ((dirtyFlags & 0x1420000L) != 0x0L) {
                ObservableValue<Boolean> isPulseTransitTimeLowVisible;
                if (viewModel != null) {
                    isPulseTransitTimeLowVisible = viewModel.isPulseTransitTimeLowVisible();
                } else {
                    isPulseTransitTimeLowVisible = null;
                }
                this.updateLiveDataRegistration(17, isPulseTransitTimeLowVisible);
                if (isPulseTransitTimeLowVisible != null) {
                    pulseTransitTimeLowVisible = (Boolean) isPulseTransitTimeLowVisible.getValue();
                } else {
                    pulseTransitTimeLowVisible = null;
                }
            } else {
                pulseTransitTimeLowVisible = null;
            }
            if ((dirtyFlags & 0x1440000L) != 0x0L) {
                LiveData sitCalorie;
                if (viewModel != null) {
                    sitCalorie = viewModel.getSitCalorie();
                } else {
                    sitCalorie = null;
                }
                this.updateLiveDataRegistration(18, sitCalorie);
                final String calorieValue = (sitCalorie != null) ? (String) sitCalorie.getValue() : null;
                // The sit layout starts out visible (0); the dropdown step below may switch it to
                // gone (8).
                sitLayoutVisibility = 0;
                sitCalorieText = this.sitCalorieView.getResources()
                        .getString(com.galnoren.docter.R.string.all_day_active_calorie,
                                new Object[]{calorieValue});
            } else {
                sitLayoutVisibility = 0;
                sitCalorieText = null;
            }
            if ((dirtyFlags & 0x1480000L) != 0x0L) {
                ObservableValue<Boolean> isFatigueVisible;
                if (viewModel != null) {
                    isFatigueVisible = viewModel.isFatigueVisible();
                } else {
                    isFatigueVisible = null;
                }
                this.updateLiveDataRegistration(19, isFatigueVisible);
                if (isFatigueVisible != null) {
                    fatigueVisible = (Boolean) isFatigueVisible.getValue();
                } else {
                    fatigueVisible = null;
                }
            } else {
                fatigueVisible = null;
            }
            // Dropdown state is recomputed on field 20, a new view model or a full invalidation.
            final long dropdownFlags = dirtyFlags & 0x1500000L;
            if (dropdownFlags != 0x0L) {
                LiveData isDropdown;
                if (viewModel != null) {
                    isDropdown = viewModel.isDropdown();
                } else {
                    isDropdown = null;
                }
                this.updateLiveDataRegistration(20, isDropdown);
                if (isDropdown != null) {
                    dropdown = (Boolean) isDropdown.getValue();
                } else {
                    dropdown = null;
                }
                // safeUnbox turns a null dropdown value into false, so a missing view model counts
                // as not dropped down.
                final boolean showDropdown = ViewDataBinding.safeUnbox(dropdown);
                if (dropdownFlags != 0x0L) {
                    if (showDropdown) {
                        dirtyFlags = (dirtyFlags | 0x4000000L | 0x10000000L);
                    } else {
                        dirtyFlags = (dirtyFlags | 0x2000000L | 0x8000000L);
                    }
                }
                // Exactly one of the two layouts ends up shown. With dropdown true, the movement
                // layout is visible (0) and the sit layout gone (8). With false or null, the
                // movement layout is gone and the sit layout stays visible.
                movementLayoutVisibility = (showDropdown ? 0 : 8);
                if (showDropdown) {
                    sitLayoutVisibility = 8;
                }
            } else {
                dropdown = null;
                movementLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x1600000L) != 0x0L) {
                LiveData step;
                if (viewModel != null) {
                    step = viewModel.getStep();
                } else {
                    step = null;
                }
                this.updateLiveDataRegistration(21, step);
                if (step != null) {
                    stepText = (String) step.getValue();
                } else {
                    stepText = null;
                }
            } else {
                stepText = null;
            }
        } else {
            // When no view-model bit is set, every value-writing block below is skipped, since
            // each of their masks needs one of those bits.
            sitLayoutVisibility = 0;
            fatigueVisible = null;
            heartRateVisible = null;
            pulseTransitTimeHighVisible = null;
            pulseTransitTimeLowVisible = null;
            spo2Visible = null;
            nextDateDisabled = null;
            movementLayoutVisibility = 0;
            calorie = null;
            pressureVisible = null;
            dateString = null;
            dropdown = null;
            mileage = null;
            movementCalorieText = null;
            movementTimeText = null;
            sitCalorieText = null;
            sitTimeText = null;
            stepText = null;
        }
        // Bits 23 and 24: a new click listener or a full invalidation.
        final long clickFlags = dirtyFlags & 0x1800000L;
        if ((dirtyFlags & 0x1401000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.calorieView, calorie);
        }
        // The same listener goes to the date bar, the selector and the legend; a null listener is
        // passed on unchanged.
        if (clickFlags != 0x0L) {
            this.dateBar.setDateBarClick(clickListener);
            this.selectorCheckBoxes.setSelectorClick(clickListener);
            this.legend.setSelectorClick(clickListener);
        }
        if ((dirtyFlags & 0x1400400L) != 0x0L) {
            this.dateBar.bindDateText(dateString);
        }
        // Bit 24 alone, which invalidateAll sets, so this one-time setup runs on the first pass
        // and after each full invalidation.
        final long initialFlags = dirtyFlags & 0x1000000L;
        if (initialFlags != 0x0L) {
            // The date bar's first and second options are bound here to the constant false rather
            // than to a view-model value.
            final Boolean disabled = Boolean.FALSE;
            this.dateBar.bindFirstOption(disabled);
            this.dateBar.bindSecondOption(disabled);
            // Each call replaces the previous listener, held in its callbackRef field, with the
            // new one on the selector binding; the refs are updated at the end of the pass.
            ViewDataBinding.setBindingInverseListener(this.selectorCheckBoxes, this.callbackRef1,
                    this.dateBarActiveCallback);
            ViewDataBinding.setBindingInverseListener(this.selectorCheckBoxes, this.callbackRef2,
                    this.dateBarVisibleCallback);
            ViewDataBinding.setBindingInverseListener(this.selectorCheckBoxes, this.callbackRef3,
                    this.legendCallback);
            ViewDataBinding.setBindingInverseListener(this.selectorCheckBoxes, this.callbackRef4,
                    this.selectorCallback);
            ViewDataBinding.setBindingInverseListener(this.selectorCheckBoxes, this.callbackRef5,
                    this.titleCallback);
            ViewDataBinding.setBindingInverseListener(this.selectorCheckBoxes, this.callbackRef6,
                    this.listCallback);
        }
        if ((dirtyFlags & 0x1402000L) != 0x0L) {
            this.dateBar.bindThirdOption(nextDateDisabled);
        }
        // View-model visibility flows one way into checkBoxes and both ways with
        // selectorCheckBoxes. Fatigue is bindSelected on the first and the fifth checkbox on the
        // second, matching the fifth-checkbox inverse listener.
        if ((dirtyFlags & 0x1480000L) != 0x0L) {
            this.checkBoxes.bindSelected(fatigueVisible);
            this.selectorCheckBoxes.setFifthChecked(fatigueVisible);
        }
        if ((dirtyFlags & 0x1404000L) != 0x0L) {
            this.checkBoxes.setFirstSelected(heartRateVisible);
            this.selectorCheckBoxes.setFirstChecked(heartRateVisible);
        }
        if ((dirtyFlags & 0x1400010L) != 0x0L) {
            this.checkBoxes.setSecondSelected(pressureVisible);
            this.selectorCheckBoxes.setSixthChecked(pressureVisible);
        }
        if ((dirtyFlags & 0x1400200L) != 0x0L) {
            this.checkBoxes.setThirdSelected(pulseTransitTimeHighVisible);
            this.selectorCheckBoxes.setThirdChecked(pulseTransitTimeHighVisible);
        }
        if ((dirtyFlags & 0x1420000L) != 0x0L) {
            this.checkBoxes.setFourthSelected(pulseTransitTimeLowVisible);
            this.selectorCheckBoxes.setFourthChecked(pulseTransitTimeLowVisible);
        }
        // SpO2 is fifth in checkBoxes but second in selectorCheckBoxes, matching the
        // second-checkbox inverse listener.
        if ((dirtyFlags & 0x1400004L) != 0x0L) {
            this.checkBoxes.setFifthSelected(spo2Visible);
            this.selectorCheckBoxes.setSecondChecked(spo2Visible);
        }
        // Uses the same 0x1500000 mask as the dropdown computation above, so the visibilities and
        // the legend state written here are the values computed in this pass.
        if ((dirtyFlags & 0x1500000L) != 0x0L) {
            this.movementLayout.setVisibility(movementLayoutVisibility);
            this.legend.bindSelected(dropdown);
            this.sitLayout.setVisibility(sitLayoutVisibility);
        }
        if ((dirtyFlags & 0x1400008L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mileageView, mileage);
        }
        if ((dirtyFlags & 0x1400040L) != 0x0L) {
            TextViewBindingAdapter.setText(this.movementCalorieView, movementCalorieText);
        }
        if ((dirtyFlags & 0x1400801L) != 0x0L) {
            TextViewBindingAdapter.setText(this.movementTimeView, movementTimeText);
        }
        if ((dirtyFlags & 0x1440000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.sitCalorieView, sitCalorieText);
        }
        if ((dirtyFlags & 0x1408002L) != 0x0L) {
            TextViewBindingAdapter.setText(this.sitTimeView, sitTimeText);
        }
        if ((dirtyFlags & 0x1600000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.stepView, stepText);
        }
        // Recorded only after attaching, so the next full pass hands these over as the old
        // listeners to replace.
        if (initialFlags != 0x0L) {
            this.callbackRef1 = this.dateBarActiveCallback;
            this.callbackRef2 = this.dateBarVisibleCallback;
            this.callbackRef3 = this.legendCallback;
            this.callbackRef4 = this.selectorCallback;
            this.callbackRef5 = this.titleCallback;
            this.callbackRef6 = this.listCallback;
        }
        // Children run last, so the values and listeners set on them above are rendered in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.dateBar);
        ViewDataBinding.executeBindingsOn(this.checkBoxes);
        ViewDataBinding.executeBindingsOn(this.legend);
        ViewDataBinding.executeBindingsOn(this.selectorCheckBoxes);
    }

    /**
     * Sends a variable, chosen by its generated id, to the typed setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((ActiveEntity) variable);
            return true;
        }
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        // The id is not declared by this layout, so the value is ignored and false tells the
        // caller it was not set.
        return false;
    }
}
