/*
 * Exposes each view of fragment_exercise_content as a final public field, plus the click listener
 * and ExerciseStatsHolder the layout is bound to. The fields are set once in the constructor.
 * setClick and setViewModel are left to a concrete subclass, which decides what the views display.
 * The static factories inflate or bind the layout through the data binding runtime with the
 * default component and return that subclass typed as this base.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.galnoren.docter.R;

/**
 * Base binding for fragment_exercise_content.xml; ExerciseSummaryBinding implements the variable setters.
 */
public abstract class ExerciseContentBinding extends ViewDataBinding {
    /**
     * Heart-rate figures come in threes: a value text, its title and its unit. There is one such
     * group each for average, maximum and minimum.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView averageHeartRate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView averageHeartRateTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView averageHeartRateUnit;
    /**
     * Average speed follows the same value, title and unit pattern as the heart-rate groups.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView averageSpeed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView averageSpeedTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView averageSpeedUnit;
    /**
     * Calorie and mileage each have a value and a unit text. Their titles are the separate
     * totalCalorieTitle and totalMileageTitle fields.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView calorie;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView calorieUnit;
    /**
     * This class gives the chart no entries of its own, so it shows only what other code sets on
     * it.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView date;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dateLayout;
    /**
     * The div fields are typed plain View, so only View methods such as visibility and background
     * apply to them.
     */
    @NonNull
    public final View divBottom1;
    @NonNull
    public final View divBottom2;
    @NonNull
    public final View divBottom3;
    @NonNull
    public final View divMiddle1;
    @NonNull
    public final View divMiddle2;
    @NonNull
    public final View divMiddleLeft;
    @NonNull
    public final View divMiddleRight;
    @NonNull
    public final View divTop1;
    @NonNull
    public final View divTop2;
    @NonNull
    public final View divTopLeft;
    @NonNull
    public final View divTopRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView durationTitle;
    /**
     * The ConstraintLayout fields are containers, so changing the visibility of one also affects
     * every view placed inside it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout exerciseBottomLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView exerciseIntensityTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout exerciseMiddleLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout exerciseMiddleValueLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout exerciseTopLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout exerciseTopValueLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout exerciseTypeTimeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView heartRateZoneTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maxHeartRate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maxHeartRateTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maxHeartRateUnit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mileage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mileageUnit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView minHeartRate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView minHeartRateTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView minHeartRateUnit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView percentageTitle;
    /**
     * No adapter is set here, and a RecyclerView shows no rows until one is attached.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Titles and values are both AppCompatTextView, so only the field name tells a label from a
     * figure.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView time;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalCalorieTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalMileageTitle;
    /**
     * type is the last view field because the fields run in alphabetical order of their ids, the
     * same order the constructor takes them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView type;
    /**
     * getClick returns this field, so it is null until an implementation of setClick stores a
     * listener here.
     */
    @Nullable
    public View.OnClickListener mListener;
    /**
     * getViewModel returns this field as is, so it stays null until setViewModel's implementation
     * fills it.
     */
    @Nullable
    public ExerciseStatsHolder mViewModel;

    /**
     * The view arguments follow the alphabetical field order above. Most share the type
     * AppCompatTextView, so swapping two in the subclass's call compiles yet puts text into the
     * wrong view.
     */
    protected ExerciseContentBinding(Object component, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView averageHeartRate, androidx.appcompat.widget.AppCompatTextView averageHeartRateTitle, androidx.appcompat.widget.AppCompatTextView averageHeartRateUnit, androidx.appcompat.widget.AppCompatTextView averageSpeed, androidx.appcompat.widget.AppCompatTextView averageSpeedTitle, androidx.appcompat.widget.AppCompatTextView averageSpeedUnit, androidx.appcompat.widget.AppCompatTextView calorie, androidx.appcompat.widget.AppCompatTextView calorieUnit, com.github.mikephil.charting.charts.LineChart chart, androidx.appcompat.widget.AppCompatTextView date, androidx.constraintlayout.widget.ConstraintLayout dateLayout, View divBottom1, View divBottom2, View divBottom3, View divMiddle1, View divMiddle2, View divMiddleLeft, View divMiddleRight, View divTop1, View divTop2, View divTopLeft, View divTopRight, androidx.appcompat.widget.AppCompatTextView durationTitle, androidx.constraintlayout.widget.ConstraintLayout exerciseBottomLayout, androidx.appcompat.widget.AppCompatTextView exerciseIntensityTitle, androidx.constraintlayout.widget.ConstraintLayout exerciseMiddleLayout, androidx.constraintlayout.widget.ConstraintLayout exerciseMiddleValueLayout, androidx.constraintlayout.widget.ConstraintLayout exerciseTopLayout, androidx.constraintlayout.widget.ConstraintLayout exerciseTopValueLayout, androidx.constraintlayout.widget.ConstraintLayout exerciseTypeTimeLayout, androidx.appcompat.widget.AppCompatTextView heartRateZoneTitle, androidx.appcompat.widget.AppCompatTextView maxHeartRate, androidx.appcompat.widget.AppCompatTextView maxHeartRateTitle, androidx.appcompat.widget.AppCompatTextView maxHeartRateUnit, androidx.appcompat.widget.AppCompatTextView mileage, androidx.appcompat.widget.AppCompatTextView mileageUnit, androidx.appcompat.widget.AppCompatTextView minHeartRate, androidx.appcompat.widget.AppCompatTextView minHeartRateTitle, androidx.appcompat.widget.AppCompatTextView minHeartRateUnit, androidx.appcompat.widget.AppCompatTextView percentageTitle, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView time, androidx.appcompat.widget.AppCompatTextView timeTitle, androidx.appcompat.widget.AppCompatTextView totalCalorieTitle, androidx.appcompat.widget.AppCompatTextView totalMileageTitle, androidx.appcompat.widget.AppCompatTextView type) {
        // localFieldCount is the number of observable fields the subclass tracks. The runtime
        // keeps one listener slot for each.
        super(component, root, localFieldCount);
        this.averageHeartRate = averageHeartRate;
        this.averageHeartRateTitle = averageHeartRateTitle;
        this.averageHeartRateUnit = averageHeartRateUnit;
        this.averageSpeed = averageSpeed;
        this.averageSpeedTitle = averageSpeedTitle;
        this.averageSpeedUnit = averageSpeedUnit;
        this.calorie = calorie;
        this.calorieUnit = calorieUnit;
        this.chart = chart;
        this.date = date;
        this.dateLayout = dateLayout;
        this.divBottom1 = divBottom1;
        this.divBottom2 = divBottom2;
        this.divBottom3 = divBottom3;
        this.divMiddle1 = divMiddle1;
        this.divMiddle2 = divMiddle2;
        this.divMiddleLeft = divMiddleLeft;
        this.divMiddleRight = divMiddleRight;
        this.divTop1 = divTop1;
        this.divTop2 = divTop2;
        this.divTopLeft = divTopLeft;
        this.divTopRight = divTopRight;
        this.durationTitle = durationTitle;
        this.exerciseBottomLayout = exerciseBottomLayout;
        this.exerciseIntensityTitle = exerciseIntensityTitle;
        this.exerciseMiddleLayout = exerciseMiddleLayout;
        this.exerciseMiddleValueLayout = exerciseMiddleValueLayout;
        this.exerciseTopLayout = exerciseTopLayout;
        this.exerciseTopValueLayout = exerciseTopValueLayout;
        this.exerciseTypeTimeLayout = exerciseTypeTimeLayout;
        this.heartRateZoneTitle = heartRateZoneTitle;
        this.maxHeartRate = maxHeartRate;
        this.maxHeartRateTitle = maxHeartRateTitle;
        this.maxHeartRateUnit = maxHeartRateUnit;
        this.mileage = mileage;
        this.mileageUnit = mileageUnit;
        this.minHeartRate = minHeartRate;
        this.minHeartRateTitle = minHeartRateTitle;
        this.minHeartRateUnit = minHeartRateUnit;
        this.percentageTitle = percentageTitle;
        this.recyclerView = recyclerView;
        this.time = time;
        this.timeTitle = timeTitle;
        this.totalCalorieTitle = totalCalorieTitle;
        this.totalMileageTitle = totalMileageTitle;
        this.type = type;
    }

    /**
     * getClick reads mListener, so an implementation that does not store the listener there leaves
     * getClick returning null.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);

    /**
     * Likewise, getViewModel reads mViewModel, which this method's implementation must fill.
     */
    public abstract void setViewModel(@Nullable ExerciseStatsHolder viewModel);

    @Nullable
    public ExerciseStatsHolder getViewModel() {
        return mViewModel;
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mListener;
    }

    @NonNull
    public static ExerciseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExerciseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the concrete binding registered for fragment_exercise_content,
        // typed as this base.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_exercise_content, root, attachToRoot, component);
    }

    @NonNull
    public static ExerciseContentBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attaching, so the root's XML layout params are not resolved
        // until it is added to a container.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_exercise_content, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ExerciseContentBinding bind(@NonNull View view) {
        // Maps a view already inflated from fragment_exercise_content to its binding with the
        // default component, and casts the result to this base type.
        return (ExerciseContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_exercise_content);
    }
}
