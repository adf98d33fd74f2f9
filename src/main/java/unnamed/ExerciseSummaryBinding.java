/*
 * Maps the exercise summary layout's views into slots and keeps nine text views in step with nine
 * string LiveData values of an ExerciseStatsHolder. Change callbacks, setViewModel and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, then rereads, re-registers and writes the text of each marked value. The
 * LiveData ids 0–8 given to updateLiveDataRegistration must match the cases in onFieldChange and
 * the bits 0x1–0x100 (bit = 1 << id), so the three must be changed together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds nine string LiveData values of ExerciseStatsHolder to text views. Each value is reread only
 * when its own bit, the view model bit or the full-rebind bit is set.
 */
public class ExerciseSummaryBinding extends ExerciseContentBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot index for each view found by id. These take slots 10–46, above the root at 0 and the nine
   * bound text views at 1–9, which is why mapBindings is asked for 47 slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.date_layout, 10);
    sViewsWithIds.put(R.id.exercise_type_time_layout, 11);
    sViewsWithIds.put(R.id.time_title, 12);
    sViewsWithIds.put(R.id.exercise_top_layout, 13);
    sViewsWithIds.put(R.id.total_mileage_title, 14);
    sViewsWithIds.put(R.id.div_top_1, 15);
    sViewsWithIds.put(R.id.total_calorie_title, 16);
    sViewsWithIds.put(R.id.div_top_2, 17);
    sViewsWithIds.put(R.id.average_speed_title, 18);
    sViewsWithIds.put(R.id.exercise_top_value_layout, 19);
    sViewsWithIds.put(R.id.mileage_unit, 20);
    sViewsWithIds.put(R.id.div_top_left, 21);
    sViewsWithIds.put(R.id.calorie_unit, 22);
    sViewsWithIds.put(R.id.div_top_right, 23);
    sViewsWithIds.put(R.id.average_speed_unit, 24);
    sViewsWithIds.put(R.id.exercise_middle_layout, 25);
    sViewsWithIds.put(R.id.max_heart_rate_title, 26);
    sViewsWithIds.put(R.id.div_middle_1, 27);
    sViewsWithIds.put(R.id.average_heart_rate_title, 28);
    sViewsWithIds.put(R.id.div_middle_2, 29);
    sViewsWithIds.put(R.id.min_heart_rate_title, 30);
    sViewsWithIds.put(R.id.exercise_middle_value_layout, 31);
    sViewsWithIds.put(R.id.max_heart_rate_unit, 32);
    sViewsWithIds.put(R.id.div_middle_left, 33);
    sViewsWithIds.put(R.id.average_heart_rate_unit, 34);
    sViewsWithIds.put(R.id.div_middle_right, 35);
    sViewsWithIds.put(R.id.min_heart_rate_unit, 36);
    sViewsWithIds.put(R.id.exercise_bottom_layout, 37);
    sViewsWithIds.put(R.id.exercise_intensity_title, 38);
    sViewsWithIds.put(R.id.div_bottom_1, 39);
    sViewsWithIds.put(R.id.heart_rate_zone_title, 40);
    sViewsWithIds.put(R.id.div_bottom_2, 41);
    sViewsWithIds.put(R.id.div_bottom_3, 42);
    sViewsWithIds.put(R.id.duration_title, 43);
    sViewsWithIds.put(R.id.percentage_title, 44);
    sViewsWithIds.put(R.id.recycler, 45);
    sViewsWithIds.put(R.id.chart, 46);
  }
  /**
   * Root view of the layout, taken from slot 0 of the mapped bindings.
   */
  public final androidx.appcompat.widget.LinearLayoutCompat mRootLayout;
  // one bit per observed LiveData, 0x200 for the view model, 0x800 for a full rebind
  public long mDirtyFlags = -1L;

  public ExerciseSummaryBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 47-slot array from root using sViewsWithIds. The other constructor casts
    // each slot to a fixed view type, so any slot change in the table must be mirrored in that
    // cast list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }
  public ExerciseSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 is the number of observed local fields, matching ids 0–8 handled by onFieldChange.
    super(bindingComponent, root, 9
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (com.github.mikephil.charting.charts.LineChart) bindings[46]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (View) bindings[39]
        , (View) bindings[41]
        , (View) bindings[42]
        , (View) bindings[27]
        , (View) bindings[29]
        , (View) bindings[33]
        , (View) bindings[35]
        , (View) bindings[15]
        , (View) bindings[17]
        , (View) bindings[21]
        , (View) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
        , (androidx.recyclerview.widget.RecyclerView) bindings[45]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The tags on the root and on the nine bound text views are cleared once those views have been
    // mapped into fields.
    this.averageHeartRate.setTag(null);
    this.averageSpeed.setTag(null);
    this.calorie.setTag(null);
    this.date.setTag(null);
    this.maxHeartRate.setTag(null);
    this.mRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mRootLayout.setTag(null);
    this.mileage.setTag(null);
    this.minHeartRate.setTag(null);
    this.time.setTag(null);
    this.type.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first executeBindings fills all nine text views.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the full-rebind bit from construction. The flags
    // are read under the same lock the writers use.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Every mask in executeBindings includes 0x800, so this one bit
        // alone already covers every earlier bit.
        mDirtyFlags = 2048;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateLiveDataRegistration for that LiveData. An id outside
    // 0–8 returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMileage((ObservableValue<String>) object, fieldId);
      case 1 :
        return onChangeViewModelMinHeartRate((ObservableValue<String>) object, fieldId);
      case 2 :
        return onChangeViewModelAverageHeartRate((ObservableValue<String>) object, fieldId);
      case 3 :
        return onChangeViewModelTime((ObservableValue<String>) object, fieldId);
      case 4 :
        return onChangeViewModelAverageSpeed((ObservableValue<String>) object, fieldId);
      case 5 :
        return onChangeViewModelDate((ObservableValue<String>) object, fieldId);
      case 6 :
        return onChangeViewModelCalorie((ObservableValue<String>) object, fieldId);
      case 7 :
        return onChangeViewModelType((ObservableValue<String>) object, fieldId);
      case 8 :
        return onChangeViewModelMaxHeartRate((ObservableValue<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelMileage(ObservableValue<String> viewModelMileage, int fieldId) {
    // Only fieldId 0 sets this field's bit (0x1) and returns true; any other fieldId leaves the
    // flags as they are. The eight handlers below follow the same pattern with bits 0x2 through
    // 0x100.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelMinHeartRate(ObservableValue<String> viewModelMinHeartRate, int fieldId) {
    // Bit 0x2 drives the minHeartRate view, whose value executeBindings reads from getStep().
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelAverageHeartRate(ObservableValue<String> viewModelAverageHeartRate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTime(ObservableValue<String> viewModelTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelAverageSpeed(ObservableValue<String> viewModelAverageSpeed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelDate(ObservableValue<String> viewModelDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelCalorie(ObservableValue<String> viewModelCalorie, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelType(ObservableValue<String> viewModelType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelMaxHeartRate(ObservableValue<String> viewModelMaxHeartRate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setClick(View.OnClickListener Click) {
    // Stores the listener without setting a dirty bit or asking for a rebind.
    this.mListener = Click;
  }

  @Override
  public void setViewModel(ExerciseStatsHolder viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x200 is part of every LiveData mask. The next pass therefore rereads all nine values and
      // moves each registration to the new view model's LiveData.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock. A change that arrives while the views are
    // being updated sets its bit again, so it is handled on the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMileageValue = null;
    java.lang.String viewModelMinHeartRateValue = null;
    java.lang.String viewModelAverageHeartRateValue = null;
    java.lang.String viewModelTimeValue = null;
    java.lang.String viewModelAverageSpeedValue = null;
    java.lang.String viewModelDateValue = null;
    java.lang.String viewModelCalorieValue = null;
    java.lang.String viewModelTypeValue = null;
    java.lang.String viewModelMaxHeartRateValue = null;
    ExerciseStatsHolder viewModel = mViewModel;

    // 0xbff covers bits 0x1–0x200 plus 0x800. If none of them is set, no value is read, and every
    // setText below is skipped too, since each of their masks is a subset of this one.
    if ((dirtyFlags & 0xbffL) != 0) {

        // Example: after only a calorie change, dirtyFlags is 0x40. 0x40 & 0xa01 is 0, so mileage
        // is skipped, while 0x40 & 0xa40 is 0x40, so calorie is reread further down.
        if (((dirtyFlags & 0xa01L) != 0)) {

              // read viewModel.getMileage()
              LiveData viewModelMileage = ((viewModel != null) ? viewModel.getMileage() : null);
              // Registering under id 0 routes later changes of this LiveData to onFieldChange case
              // 0. With a null view model, null is registered and the value stays null.
              updateLiveDataRegistration(0, viewModelMileage);
              // read viewModel.getMileage().getValue()
              if (viewModelMileage != null) {
                  viewModelMileageValue = (java.lang.String) viewModelMileage.getValue();
              }
        }
        if (((dirtyFlags & 0xa02L) != 0)) {

              // read viewModel.getStep()
              LiveData viewModelMinHeartRate = ((viewModel != null) ? viewModel.getStep() : null);
              // Id 1 and bit 0x2 belong to the minHeartRate view, filled from getStep().
              updateLiveDataRegistration(1, viewModelMinHeartRate);
              // read viewModel.getStep().getValue()
              if (viewModelMinHeartRate != null) {
                  viewModelMinHeartRateValue = (java.lang.String) viewModelMinHeartRate.getValue();
              }
        }
        if (((dirtyFlags & 0xa04L) != 0)) {

              // read viewModel.getAverageHeartRate()
              LiveData viewModelAverageHeartRate = ((viewModel != null) ? viewModel.getAverageHeartRate() : null);
              updateLiveDataRegistration(2, viewModelAverageHeartRate);
              // read viewModel.getAverageHeartRate().getValue()
              if (viewModelAverageHeartRate != null) {
                  viewModelAverageHeartRateValue = (java.lang.String) viewModelAverageHeartRate.getValue();
              }
        }
        if (((dirtyFlags & 0xa08L) != 0)) {

              // read viewModel.getDuration()
              LiveData viewModelTime = ((viewModel != null) ? viewModel.getDuration() : null);
              // Id 3 and bit 0x8 belong to the time view, filled from getDuration().
              updateLiveDataRegistration(3, viewModelTime);
              // read viewModel.getDuration().getValue()
              if (viewModelTime != null) {
                  viewModelTimeValue = (java.lang.String) viewModelTime.getValue();
              }
        }
        if (((dirtyFlags & 0xa10L) != 0)) {

              // read viewModel.getAverageSpeed()
              LiveData viewModelAverageSpeed = ((viewModel != null) ? viewModel.getAverageSpeed() : null);
              updateLiveDataRegistration(4, viewModelAverageSpeed);
              // read viewModel.getAverageSpeed().getValue()
              if (viewModelAverageSpeed != null) {
                  viewModelAverageSpeedValue = (java.lang.String) viewModelAverageSpeed.getValue();
              }
        }
        if (((dirtyFlags & 0xa20L) != 0)) {

              // read viewModel.getStartDate()
              LiveData viewModelDate = ((viewModel != null) ? viewModel.getStartDate() : null);
              // Id 5 and bit 0x20 belong to the date view, filled from getStartDate().
              updateLiveDataRegistration(5, viewModelDate);
              // read viewModel.getStartDate().getValue()
              if (viewModelDate != null) {
                  viewModelDateValue = (java.lang.String) viewModelDate.getValue();
              }
        }
        if (((dirtyFlags & 0xa40L) != 0)) {

              // read viewModel.getCalorie()
              LiveData viewModelCalorie = ((viewModel != null) ? viewModel.getCalorie() : null);
              updateLiveDataRegistration(6, viewModelCalorie);
              // read viewModel.getCalorie().getValue()
              if (viewModelCalorie != null) {
                  viewModelCalorieValue = (java.lang.String) viewModelCalorie.getValue();
              }
        }
        if (((dirtyFlags & 0xa80L) != 0)) {

              // read viewModel.getType()
              LiveData viewModelType = ((viewModel != null) ? viewModel.getType() : null);
              updateLiveDataRegistration(7, viewModelType);
              // read viewModel.getType().getValue()
              if (viewModelType != null) {
                  viewModelTypeValue = (java.lang.String) viewModelType.getValue();
              }
        }
        // 0xb00 is 0x800 | 0x200 | 0x100. Bit 0x100 is id 8, the last of the nine observed fields.
        if (((dirtyFlags & 0xb00L) != 0)) {

              // read viewModel.getMaxHeartRate()
              LiveData viewModelMaxHeartRate = ((viewModel != null) ? viewModel.getMaxHeartRate() : null);
              updateLiveDataRegistration(8, viewModelMaxHeartRate);
              // read viewModel.getMaxHeartRate().getValue()
              if (viewModelMaxHeartRate != null) {
                  viewModelMaxHeartRateValue = (java.lang.String) viewModelMaxHeartRate.getValue();
              }
        }
    }
    // Each view is written under the same mask that guarded its read. A view is therefore given
    // null only when the view model, its LiveData or that LiveData's current value is null.
    if ((dirtyFlags & 0xa04L) != 0) {
        TextViewBindingAdapter.setText(this.averageHeartRate, viewModelAverageHeartRateValue);
    }
    if ((dirtyFlags & 0xa10L) != 0) {
        TextViewBindingAdapter.setText(this.averageSpeed, viewModelAverageSpeedValue);
    }
    if ((dirtyFlags & 0xa40L) != 0) {
        TextViewBindingAdapter.setText(this.calorie, viewModelCalorieValue);
    }
    if ((dirtyFlags & 0xa20L) != 0) {
        TextViewBindingAdapter.setText(this.date, viewModelDateValue);
    }
    // Written together with its read on a view-model change, a full rebind or a change of id 8.
    if ((dirtyFlags & 0xb00L) != 0) {
        TextViewBindingAdapter.setText(this.maxHeartRate, viewModelMaxHeartRateValue);
    }
    if ((dirtyFlags & 0xa01L) != 0) {
        TextViewBindingAdapter.setText(this.mileage, viewModelMileageValue);
    }
    if ((dirtyFlags & 0xa02L) != 0) {
        TextViewBindingAdapter.setText(this.minHeartRate, viewModelMinHeartRateValue);
    }
    if ((dirtyFlags & 0xa08L) != 0) {
        TextViewBindingAdapter.setText(this.time, viewModelTimeValue);
    }
    if ((dirtyFlags & 0xa80L) != 0) {
        TextViewBindingAdapter.setText(this.type, viewModelTypeValue);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the click and viewModel variables. Any other id returns false and
        // changes no state.
        if (com.galnoren.docter.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (com.galnoren.docter.BR.viewModel == variableId) {
            setViewModel((ExerciseStatsHolder) variable);
            return true;
        }
        return false;
    }
}
