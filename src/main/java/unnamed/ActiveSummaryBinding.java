/*
 * Keeps a summary screen's text views and two radio buttons in step with the ten LiveData values
 * of an ActiveKcalEntity. A LiveData change reaches onFieldChange as a slot number from 0 to 9,
 * and the matching handler sets bit 1 << slot in mDirtyFlags. setViewModel sets 0x400 and
 * invalidateAll sets 0x1000. Each requestRebind leads to a pass of executeBindings, which takes
 * and clears the flags under the lock, rebuilds only the texts whose masks meet the taken bits,
 * re-registers the LiveData it reads and then writes those same views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galnoren.docter.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Binds the LiveData of an ActiveKcalEntity to eight text views and two radio buttons. Work is
 * tracked as bits in mDirtyFlags, and executeBindings() applies only the parts whose bits are set.
 */
public class ActiveSummaryBinding extends GeneratedBindingBase {

    public final ConstraintLayout activeLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their index in the array that
     * mapBindings fills. The ten bound views take indices 0 to 9 and are found through their tags,
     * so these take 10 to 28, which is why 29 is passed below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.active_top_layout, 10);
        sViewsWithIds.put(R.id.active_total_mileage_title, 11);
        sViewsWithIds.put(R.id.div_1, 12);
        sViewsWithIds.put(R.id.active_total_step_title, 13);
        sViewsWithIds.put(R.id.div_2, 14);
        sViewsWithIds.put(R.id.active_total_calorie_title, 15);
        sViewsWithIds.put(R.id.active_value_layout, 16);
        sViewsWithIds.put(R.id.mileage_unit, 17);
        sViewsWithIds.put(R.id.div_left, 18);
        sViewsWithIds.put(R.id.div_right, 19);
        sViewsWithIds.put(R.id.calorie_unit, 20);
        sViewsWithIds.put(R.id.root, 21);
        sViewsWithIds.put(R.id.middle_layout, 22);
        sViewsWithIds.put(R.id.movement_title, 23);
        sViewsWithIds.put(R.id.movement_div, 24);
        sViewsWithIds.put(R.id.sit_title, 25);
        sViewsWithIds.put(R.id.sit_div, 26);
        sViewsWithIds.put(R.id.step_calorie_group, 27);
        sViewsWithIds.put(R.id.chart, 28);
    }

    // bits 0-9: view model values, 0x400: view model, 0x1000: full rebind
    public long mDirtyFlags = -1L;

    public ActiveSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public ActiveSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 10 is the number of observable slots this binding can register, matching slots 0 to
        // 9 in onFieldChange and executeBindings. The other arguments hand each view from its
        // mapped index to the base class, whose fields are used below.
        super(bindingComponent, root, 10
                , (ConstraintLayout) objects[10], (AppCompatTextView) objects[15], (AppCompatTextView) objects[11]
                , (AppCompatTextView) objects[13], (ConstraintLayout) objects[16], (AppCompatTextView) objects[3]
                , (AppCompatTextView) objects[20], (BarChart) objects[28], (View) objects[12]
                , (View) objects[14], (View) objects[18], (View) objects[19]
                , (ConstraintLayout) objects[22], (AppCompatTextView) objects[1]
                , (AppCompatTextView) objects[17], (AppCompatTextView) objects[5]
                , (View) objects[24], (AppCompatTextView) objects[4], (AppCompatTextView) objects[23]
                , (MaterialRadioButton) objects[9], (MaterialRadioButton) objects[8]
                , (NestedScrollView) objects[21], (AppCompatTextView) objects[7]
                , (View) objects[26], (AppCompatTextView) objects[6], (AppCompatTextView) objects[25]
                , (AppCompatTextView) objects[2], (RadioGroup) objects[27]
        );
        // Clears the tags that marked the bound views, now that mapBindings has found them.
        // activeLayout is the only bound view this class keeps in a field of its own.
        this.calorie.setTag(null);
        this.activeLayout = (ConstraintLayout) objects[0];
        this.activeLayout.setTag(null);
        this.mileage.setTag(null);
        this.movementCalorie.setTag(null);
        this.movementTime.setTag(null);
        this.radioCalorie.setTag(null);
        this.radioStep.setTag(null);
        this.sitCalorie.setTag(null);
        this.sitTime.setTag(null);
        this.step.setTag(null);
        setRootTag(root);
        // invalidateAll() sets the full-rebind bit 0x1000. Every mask in executeBindings() includes it, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void setActiveClick(View.OnClickListener activeClick){
        // Only stores the listener. Unlike setViewModel, it sets no dirty bit and requests no
        // rebind.
        this.activeClick = activeClick;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 the field starts with, which the
            // constructor's invalidateAll replaces with 0x1000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The single 0x1000 bit still covers everything, because
            // every mask in executeBindings() contains it.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings fixes the slots: 0 movement minutes, 1 step, 2 sit calorie, 3 calorie, 4
        // sit hours, 5 movement hours, 6 step/calorie switch, 7 sit minutes, 8 movement calorie, 9
        // mileage. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMileageTitle((ObservableValue<String>) object, fieldId);
            case 1:
                return onChangeStepTime((ObservableValue<String>) object, fieldId);
            case 2:
                return onChangeCalorieTitle((ObservableValue<String>) object, fieldId);
            case 3:
                return onChangeStepValue((ObservableValue<String>) object, fieldId);
            case 4:
                return onChangeTotalLabel((ObservableValue<String>) object, fieldId);
            case 5:
                return onChangeStepTitle((ObservableValue<String>) object, fieldId);
            case 6:
                return onChangeGoalState((ObservableValue<Integer>) object, fieldId);
            case 7:
                return onChangeUnitText((ObservableValue<String>) object, fieldId);
            case 8:
                return onChangeMileageValue((ObservableValue<String>) object, fieldId);
            case 9:
                return onChangeCalorieDetail((ObservableValue<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(ActiveKcalEntity viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400 is part of every mask in executeBindings(). A new view model therefore rewrites all views
            // and re-registers all ten LiveData slots.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final boolean onChangeMileageTitle(ObservableValue<String> observableValue, int fieldId) {
        // A fieldId other than 0 is ignored and returns false. With 0, this sets bit 0x1, which
        // falls under the movement-time mask 0x1421 together with slot 5's 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStepTime(ObservableValue<String> observableValue, int fieldId) {
        // Bit 0x2 is tested only by the step mask 0x1402, so a step change rewrites the step text
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCalorieTitle(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStepValue(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTotalLabel(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStepTitle(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGoalState(ObservableValue<Integer> observableValue, int fieldId) {
        // Bit 0x40 feeds the radio mask 0x1440, so a switch change rewrites both radio buttons and
        // no text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUnitText(ObservableValue<String> observableValue, int fieldId) {
        // Bit 0x80 shares the mask 0x1490 with slot 4's 0x10, so a change to either sit hours or
        // sit minutes rebuilds the whole sit time text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMileageValue(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCalorieDetail(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that lands during
            // this pass sets a fresh bit and gets its own pass, instead of being wiped by a later
            // reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one view model even if setViewModel
        // is called again meanwhile.
        ActiveKcalEntity viewModel = this.viewModel;
        boolean calorieChecked = false;
        String movementTimeText;
        String stepText;
        String sitCalorieText;
        String sitTimeText;
        boolean stepChecked;
        String movementCalorieText;
        String mileageText;
        String calorieText;

        // 0x17ff covers the ten slot bits plus 0x400 and 0x1000. If none of them is set, the else
        // branch leaves every value empty and every write below is skipped.
        if ((dirtyFlags & 0x17ffL) != 0) {
            // Worked case: a new movement hour value sets 0x20, and 0x20 & 0x1421 is nonzero, so
            // only this block and the movement time write run. A step change (0x2) misses this
            // mask.
            if ((dirtyFlags & 0x1421L) != 0) {
                LiveData movementMinute;
                LiveData movementHour;
                if (viewModel != null) {
                    movementMinute = viewModel.getMovementMinute();
                    movementHour = viewModel.getMovementHour();
                } else {
                    movementMinute = null;
                    movementHour = null;
                }
                // Registration runs on every pass through this block, so the slots follow whatever
                // LiveData the current view model returns. With no view model, null is registered,
                // which drops the earlier observation.
                updateLiveDataRegistration(0, movementMinute);
                updateLiveDataRegistration(5, movementHour);
                // getValue is cast to String, so a LiveData that holds another type fails here
                // with ClassCastException.
                String minute = movementMinute != null ? (String) movementMinute.getValue() : null;
                String hour = movementHour != null ? (String) movementHour.getValue() : null;
                // The resource string takes the hour first and then the minute. A null value, as
                // happens with no view model, is still passed to getString.
                movementTimeText = movementTime.getResources().getString(R.string.all_day_active_time, hour, minute);
            } else {
                movementTimeText = null;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                LiveData stepValue;
                if (viewModel != null) {
                    stepValue = viewModel.getStep();
                } else {
                    stepValue = null;
                }
                updateLiveDataRegistration(1, stepValue);
                if (stepValue != null) {
                    stepText = (String) stepValue.getValue();
                } else {
                    stepText = null;
                }
            } else {
                stepText = null;
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                LiveData sitCalorieValue;
                if (viewModel != null) {
                    sitCalorieValue = viewModel.getSitCalorie();
                } else {
                    sitCalorieValue = null;
                }
                updateLiveDataRegistration(2, sitCalorieValue);
                String value = sitCalorieValue != null ? (String) sitCalorieValue.getValue() : null;
                // The sit calorie uses the same calorie string as the movement calorie text under
                // mask 0x1500.
                sitCalorieText = sitCalorie.getResources().getString(R.string.all_day_active_calorie, value);
            } else {
                sitCalorieText = null;
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                LiveData calorieValue;
                if (viewModel != null) {
                    calorieValue = viewModel.getCalorie();
                } else {
                    calorieValue = null;
                }
                updateLiveDataRegistration(3, calorieValue);
                if (calorieValue != null) {
                    calorieText = (String) calorieValue.getValue();
                } else {
                    calorieText = null;
                }
            } else {
                calorieText = null;
            }
            if ((dirtyFlags & 0x1490L) != 0) {
                LiveData sitHour;
                LiveData sitMinute;
                if (viewModel != null) {
                    sitHour = viewModel.getSitHour();
                    sitMinute = viewModel.getSitMinute();
                } else {
                    sitMinute = null;
                    sitHour = null;
                }
                updateLiveDataRegistration(4, sitHour);
                updateLiveDataRegistration(7, sitMinute);
                String hour = sitHour != null ? (String) sitHour.getValue() : null;
                String minute = sitMinute != null ? (String) sitMinute.getValue() : null;
                sitTimeText = sitTime.getResources().getString(R.string.all_day_active_time, hour, minute);
            } else {
                sitTimeText = null;
            }
            long chartTypeFlags = dirtyFlags & 0x1440L;
            if (chartTypeFlags != 0) {
                LiveData chartType;
                if (viewModel != null) {
                    chartType = viewModel.getStepCalorieSwitch();
                } else {
                    chartType = null;
                }
                updateLiveDataRegistration(6, chartType);
                // safeUnbox turns null into 0. With no view model or an unset switch, null becomes
                // 0, so stepChecked is true and calorieChecked is false. A value other than 0 or 1
                // leaves both unchecked.
                int type = ViewDataBinding.safeUnbox(chartType != null ? (Integer) chartType.getValue() : null);
                stepChecked = type == 0;
                calorieChecked = type == 1;
                if (chartTypeFlags != 0) {
                    dirtyFlags |= stepChecked ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x1440L) != 0) {
                    dirtyFlags |= calorieChecked ? 65536L : 32768L;
                }
            } else {
                calorieChecked = false;
                stepChecked = false;
            }
            // 0x100 is slot 8, the movement calorie, formatted with the same calorie string as the
            // sit calorie.
            if ((dirtyFlags & 0x1500L) != 0) {
                LiveData movementCalorieValue;
                if (viewModel != null) {
                    movementCalorieValue = viewModel.getMovementCalorie();
                } else {
                    movementCalorieValue = null;
                }
                updateLiveDataRegistration(8, movementCalorieValue);
                String value = movementCalorieValue != null ? (String) movementCalorieValue.getValue() : null;
                movementCalorieText = movementCalorie.getResources().getString(R.string.all_day_active_calorie, value);
            } else {
                movementCalorieText = null;
            }
            // 0x200 is slot 9. The mileage text is shown exactly as the LiveData holds it, with no
            // format string.
            if ((dirtyFlags & 0x1600L) != 0) {
                LiveData mileageValue;
                if (viewModel != null) {
                    mileageValue = viewModel.getMileage();
                } else {
                    mileageValue = null;
                }
                updateLiveDataRegistration(9, mileageValue);
                if (mileageValue != null) {
                    mileageText = (String) mileageValue.getValue();
                } else {
                    mileageText = null;
                }
            } else {
                mileageText = null;
            }
        } else {
            // The value flags are clear here, so these assignments only meet Java's
            // definite-assignment rule. Every write below uses a mask inside 0x17ff and is
            // skipped.
            mileageText = null;
            sitTimeText = null;
            movementCalorieText = null;
            movementTimeText = null;
            stepText = null;
            stepChecked = false;
            sitCalorieText = null;
            calorieText = null;
        }

        // Each write reuses its block's mask, so a view is touched only when its text was rebuilt
        // in this pass.
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.calorie, calorieText);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            TextViewBindingAdapter.setText(this.mileage, mileageText);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            TextViewBindingAdapter.setText(this.movementCalorie, movementCalorieText);
        }
        if ((dirtyFlags & 0x1421L) != 0) {
            TextViewBindingAdapter.setText(this.movementTime, movementTimeText);
        }
        // Both radio buttons are written together from one switch value, so at most one ends up
        // checked.
        if ((dirtyFlags & 0x1440L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioCalorie, calorieChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioStep, stepChecked);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            TextViewBindingAdapter.setText(this.sitCalorie, sitCalorieText);
        }
        if ((dirtyFlags & 0x1490L) != 0) {
            TextViewBindingAdapter.setText(this.sitTime, sitTimeText);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBindingAdapter.setText(this.step, stepText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. Any other id returns false and changes
        // nothing.
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((ActiveKcalEntity) variable);
            return true;
        }
        return false;
    }
}
