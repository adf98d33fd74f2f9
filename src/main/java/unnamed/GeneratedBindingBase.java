/*
 * Declares the views of the activity summary layout, plus two variables for a subclass to drive: a
 * click listener and an ActiveKcalEntity view model. The subclass constructor resolves every view
 * and passes it in, and the fields do not change afterwards. The abstract setters must store into
 * activeClick and viewModel, since the getters return only those fields. The static helpers
 * inflate or bind layout_active through ViewDataBinding and cast the result to this type.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.galnoren.docter.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Base binding for layout_active.xml; ActiveSummaryBinding implements the variable setters.
 */
public abstract class GeneratedBindingBase extends ViewDataBinding {
    /**
     * Each final view field is passed in already resolved by the subclass constructor.
     */
    @NonNull
    public final ConstraintLayout activeTopLayout;
    @NonNull
    public final AppCompatTextView activeTotalCalorieTitle;
    @NonNull
    public final AppCompatTextView activeTotalMileageTitle;
    @NonNull
    public final AppCompatTextView activeTotalStepTitle;
    @NonNull
    public final ConstraintLayout activeValueLayout;
    @NonNull
    public final AppCompatTextView calorie;
    @NonNull
    public final AppCompatTextView calorieUnit;
    @NonNull
    public final BarChart chart;
    @NonNull
    public final View div1;
    @NonNull
    public final View div2;
    @NonNull
    public final View divLeft;
    @NonNull
    public final View divRight;
    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final AppCompatTextView mileage;
    @NonNull
    public final AppCompatTextView mileageUnit;
    @NonNull
    public final AppCompatTextView movementCalorie;
    @NonNull
    public final View movementDiv;
    @NonNull
    public final AppCompatTextView movementTime;
    @NonNull
    public final AppCompatTextView movementTitle;
    @NonNull
    public final MaterialRadioButton radioCalorie;
    @NonNull
    public final MaterialRadioButton radioStep;
    /**
     * root names the NestedScrollView field; the layout's top view reaches ViewDataBinding
     * separately, as rootView.
     */
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final AppCompatTextView sitCalorie;
    @NonNull
    public final View sitDiv;
    @NonNull
    public final AppCompatTextView sitTime;
    @NonNull
    public final AppCompatTextView sitTitle;
    @NonNull
    public final AppCompatTextView step;
    @NonNull
    public final RadioGroup stepCalorieGroup;
    /**
     * Public and written by the subclass setters; the getters read them back.
     */
    @Nullable
    public View.OnClickListener activeClick;
    @Nullable
    public ActiveKcalEntity viewModel;

    /**
     * rootView goes to ViewDataBinding and root goes to the field of that name, as two separate
     * parameters; localFieldCount is the number of observable fields the subclass registers.
     */
    protected GeneratedBindingBase(Object component, View rootView, int localFieldCount, ConstraintLayout activeTopLayout, AppCompatTextView activeTotalCalorieTitle, AppCompatTextView activeTotalMileageTitle, AppCompatTextView activeTotalStepTitle, ConstraintLayout activeValueLayout, AppCompatTextView calorie, AppCompatTextView calorieUnit, BarChart chart, View div1, View div2, View divLeft, View divRight, ConstraintLayout middleLayout, AppCompatTextView mileage, AppCompatTextView mileageUnit, AppCompatTextView movementCalorie, View movementDiv, AppCompatTextView movementTime, AppCompatTextView movementTitle, MaterialRadioButton radioCalorie, MaterialRadioButton radioStep, NestedScrollView root, AppCompatTextView sitCalorie, View sitDiv, AppCompatTextView sitTime, AppCompatTextView sitTitle, AppCompatTextView step, RadioGroup stepCalorieGroup) {
        super(component, rootView, localFieldCount);
        this.activeTopLayout = activeTopLayout;
        this.activeTotalCalorieTitle = activeTotalCalorieTitle;
        this.activeTotalMileageTitle = activeTotalMileageTitle;
        this.activeTotalStepTitle = activeTotalStepTitle;
        this.activeValueLayout = activeValueLayout;
        this.calorie = calorie;
        this.calorieUnit = calorieUnit;
        this.chart = chart;
        this.div1 = div1;
        this.div2 = div2;
        this.divLeft = divLeft;
        this.divRight = divRight;
        this.middleLayout = middleLayout;
        this.mileage = mileage;
        this.mileageUnit = mileageUnit;
        this.movementCalorie = movementCalorie;
        this.movementDiv = movementDiv;
        this.movementTime = movementTime;
        this.movementTitle = movementTitle;
        this.radioCalorie = radioCalorie;
        this.radioStep = radioStep;
        this.root = root;
        this.sitCalorie = sitCalorie;
        this.sitDiv = sitDiv;
        this.sitTime = sitTime;
        this.sitTitle = sitTitle;
        this.step = step;
        this.stepCalorieGroup = stepCalorieGroup;
    }

    /**
     * The implementation has to assign activeClick, or getActiveClick keeps returning the old
     * value.
     */
    public abstract void setActiveClick(@Nullable View.OnClickListener activeClick);

    @Nullable
    public View.OnClickListener getActiveClick() {
        return activeClick;
    }

    /**
     * The implementation has to assign viewModel for getViewModel to see it.
     */
    public abstract void setViewModel(@Nullable ActiveKcalEntity viewModel);

    @Nullable
    public ActiveKcalEntity getViewModel() {
        return viewModel;
    }

    @NonNull
    public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Here root is the parent ViewGroup, not the root view field.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_active and returns its generated binding, cast to this type; component
        // is passed through untyped.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.layout_active, root, attachToRoot, component);
    }

    @NonNull
    public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.layout_active, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GeneratedBindingBase bind(@NonNull View view) {
        // The cast holds only if view is the root of layout_active.
        return (GeneratedBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.layout_active);
    }
}
