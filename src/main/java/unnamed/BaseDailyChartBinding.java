/*
 * Holds typed references to the views of the all-day activity layout, including a LineChart and
 * four fields typed as other binding classes. It also carries two nullable variables, an
 * ActiveEntity view model and a click listener. inflate goes through ViewDataBinding with
 * fragment_all_day_active, and each instance comes from a subclass whose constructor passes
 * component, root and localFieldCount up and stores the views. The variables are set through
 * abstract setters and read through getters that return the mViewModel and mClickListener fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for fragment_all_day_active.xml; DailyChartBinding implements the variable setters.
 */
public abstract class BaseDailyChartBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView calorieView;
    @NonNull
    public final AppCompatTextView calorieTitle;
    @NonNull
    public final AppCompatTextView calorieUnit;
    /**
     * LineChart comes from MPAndroidChart, so its data and axes are set through that library's
     * API, not through this binding's two variables.
     */
    @NonNull
    public final LineChart chart;
    /**
     * dateBar, checkBoxes, selectorCheckBoxes and legend hold binding objects rather than Views,
     * so their views are reached through those objects. Go by each field's type, not its name:
     * checkBoxes is a LegendBinding and legend is a SelectorBinding.
     */
    @NonNull
    public final DateBarBinding dateBar;
    @NonNull
    public final View divLeft;
    @NonNull
    public final View divRight;
    @NonNull
    public final LegendBinding checkBoxes;
    @NonNull
    public final CheckBoxesBinding selectorCheckBoxes;
    @NonNull
    public final View legendSelectorListBackground;
    @NonNull
    public final Group movementLayout;
    @NonNull
    public final SelectorBinding legend;
    @NonNull
    public final View sitLayout;
    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final AppCompatTextView mileageView;
    @NonNull
    public final AppCompatTextView mileageTitle;
    @NonNull
    public final AppCompatTextView mileageUnit;
    @NonNull
    public final AppCompatTextView movementCalorieView;
    @NonNull
    public final View movementDiv;
    @NonNull
    public final AppCompatTextView movementTimeView;
    @NonNull
    public final AppCompatTextView movementTitle;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView sitCalorieView;
    @NonNull
    public final View sitDiv;
    @NonNull
    public final AppCompatTextView sitTimeView;
    @NonNull
    public final AppCompatTextView sitTitle;
    @NonNull
    public final AppCompatTextView stepView;
    @NonNull
    public final AppCompatTextView stepTitle;
    @NonNull
    public final ConstraintLayout topLayout;
    /**
     * Public, not final and never assigned by the constructor, so it is null until set;
     * getViewModel returns it as is.
     */
    @Nullable
    public ActiveEntity mViewModel;
    @Nullable
    public View.OnClickListener mClickListener;

    /**
     * Takes 29 views after component, root and localFieldCount, assigned by position. Many of them
     * are AppCompatTextView, so a swapped argument compiles and binds the wrong view.
     */
    protected BaseDailyChartBinding(Object component, View root, int localFieldCount, AppCompatTextView calorieView, AppCompatTextView calorieTitle, AppCompatTextView calorieUnit, LineChart chart, DateBarBinding dateBar, View divLeft, View divRight, LegendBinding checkBoxes, CheckBoxesBinding selectorCheckBoxes, View legendSelectorListBackground, Group movementLayout, SelectorBinding legend, View sitLayout, ConstraintLayout middleLayout, AppCompatTextView mileageView, AppCompatTextView mileageTitle, AppCompatTextView mileageUnit, AppCompatTextView movementCalorieView, View movementDiv, AppCompatTextView movementTimeView, AppCompatTextView movementTitle, ConstraintLayout rootLayout, AppCompatTextView sitCalorieView, View sitDiv, AppCompatTextView sitTimeView, AppCompatTextView sitTitle, AppCompatTextView stepView, AppCompatTextView stepTitle, ConstraintLayout topLayout) {
        super(component, root, localFieldCount);
        this.calorieView = calorieView;
        this.calorieTitle = calorieTitle;
        this.calorieUnit = calorieUnit;
        this.chart = chart;
        this.dateBar = dateBar;
        this.divLeft = divLeft;
        this.divRight = divRight;
        this.checkBoxes = checkBoxes;
        this.selectorCheckBoxes = selectorCheckBoxes;
        this.legendSelectorListBackground = legendSelectorListBackground;
        this.movementLayout = movementLayout;
        this.legend = legend;
        this.sitLayout = sitLayout;
        this.middleLayout = middleLayout;
        this.mileageView = mileageView;
        this.mileageTitle = mileageTitle;
        this.mileageUnit = mileageUnit;
        this.movementCalorieView = movementCalorieView;
        this.movementDiv = movementDiv;
        this.movementTimeView = movementTimeView;
        this.movementTitle = movementTitle;
        this.rootLayout = rootLayout;
        this.sitCalorieView = sitCalorieView;
        this.sitDiv = sitDiv;
        this.sitTimeView = sitTimeView;
        this.sitTitle = sitTitle;
        this.stepView = stepView;
        this.stepTitle = stepTitle;
        this.topLayout = topLayout;
    }

    /**
     * Abstract; getViewModel reads mViewModel, so it shows a new value only if the implementation
     * writes that field.
     */
    public abstract void setViewModel(@Nullable ActiveEntity viewModel);

    @Nullable
    public ActiveEntity getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns mClickListener, which is a different field from BaseBodyMapBinding's mClick. As with
     * the view model, the value reflects setClick only if the implementation stores it there.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClickListener;
    }

    /**
     * The only factory in this class. It passes DataBindingUtil's default component, which is null
     * unless one was registered.
     */
    @NonNull
    public static BaseDailyChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_all_day_active, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
