/*
 * Holds the views of the health-data panel as final fields and declares the two setters that a
 * concrete binding implements. A subclass passes each view to the constructor. The constructor
 * first forwards the binding component, root view and observed-field count to ViewDataBinding,
 * then stores each view once. The view model and click listener sit in the two mutable fields.
 * They stay null until something assigns them, so code that reads them has to allow for null until
 * then.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of HealthDataBindingImpl, the health-data panel: blood pressure and blood sugar boxes with
 * title, value, unit, status and tip texts bound to a HealthDataViewModel, and two lists.
 */
public abstract class HealthDataBinding extends ViewDataBinding {
    /**
     * These are the value, title, unit, status and tip texts, next to the title and unit views of
     * each measure. Each field is final and refers to the view handed in at construction.
     */
    public final AppCompatTextView valueText;
    public final ConstraintLayout bloodPressureLayout;
    public final AppCompatTextView bloodPressureTitle;
    public final AppCompatTextView bloodPressureUnit;
    public final AppCompatTextView titleText;
    public final ConstraintLayout bloodSugarLayout;
    public final AppCompatTextView unitText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView bloodSugarTitle;
    public final AppCompatTextView bloodSugarUnit;
    public final View bottomDiv;
    public final Guideline bottomGuide;
    public final ConstraintLayout bottomLayout;
    public final Guideline endGuide;
    /**
     * This class only stores the two lists; it sets no adapter or layout manager on them.
     */
    public final RecyclerView measureRecycler;
    public final Guideline middleBottomGuide;
    public final Guideline middleTopGuide;
    public final AppCompatTextView tipText;
    public final AppCompatTextView pulseTransitTime24Title;
    public final RecyclerView recordRecycler;
    public final ConstraintLayout root;
    public final Guideline startGuide;
    public final AppCompatTextView sysDia;
    public final View topDiv;
    public final Guideline topGuide;

    /**
     * Null until assigned; this class itself never reads it.
     */
    public HealthDataViewModel mViewModel;

    /**
     * Same rule as the view model: null until something assigns it.
     */
    public View.OnClickListener mClick;

    /**
     * The views arrive in the order the implementation passes them.
     */
    public HealthDataBinding(Object component, View rootView, int maxChildren,
            AppCompatTextView valueText, ConstraintLayout bloodPressureLayout,
            AppCompatTextView bloodPressureTitle, AppCompatTextView bloodPressureUnit,
            AppCompatTextView titleText, ConstraintLayout bloodSugarLayout,
            AppCompatTextView unitText, AppCompatTextView statusText,
            AppCompatTextView bloodSugarTitle, AppCompatTextView bloodSugarUnit, View bottomDiv,
            Guideline bottomGuide, ConstraintLayout bottomLayout, Guideline endGuide,
            RecyclerView measureRecycler, Guideline middleBottomGuide, Guideline middleTopGuide,
            AppCompatTextView tipText, AppCompatTextView pulseTransitTime24Title,
            RecyclerView recordRecycler, ConstraintLayout root, Guideline startGuide,
            AppCompatTextView sysDia, View topDiv, Guideline topGuide) {
        // ViewDataBinding receives the component and root first. Its third argument is the number
        // of observable slots the subclass tracks, so it must match the subclass's own count.
        super(component, rootView, maxChildren);
        this.valueText = valueText;
        this.bloodPressureLayout = bloodPressureLayout;
        this.bloodPressureTitle = bloodPressureTitle;
        this.bloodPressureUnit = bloodPressureUnit;
        this.titleText = titleText;
        this.bloodSugarLayout = bloodSugarLayout;
        this.unitText = unitText;
        this.statusText = statusText;
        this.bloodSugarTitle = bloodSugarTitle;
        this.bloodSugarUnit = bloodSugarUnit;
        this.bottomDiv = bottomDiv;
        this.bottomGuide = bottomGuide;
        this.bottomLayout = bottomLayout;
        this.endGuide = endGuide;
        this.measureRecycler = measureRecycler;
        this.middleBottomGuide = middleBottomGuide;
        this.middleTopGuide = middleTopGuide;
        this.tipText = tipText;
        this.pulseTransitTime24Title = pulseTransitTime24Title;
        this.recordRecycler = recordRecycler;
        this.root = root;
        this.startGuide = startGuide;
        this.sysDia = sysDia;
        this.topDiv = topDiv;
        this.topGuide = topGuide;
    }

    public abstract void setClick(View.OnClickListener click);

    /**
     * Abstract, so each concrete binding decides how a new view model reaches the bound views.
     */
    public abstract void setViewModel(HealthDataViewModel viewModel);
}
