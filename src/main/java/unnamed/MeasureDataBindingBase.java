/*
 * Holds the views of the fragment_blood_sugar layout and its two binding variables, a
 * BloodSugarEntity and a click listener. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding with the default component, and the concrete binding class does
 * the rest. Views are passed once to the constructor and kept in final fields, so callers reach
 * them straight from the binding. The two setters are abstract, so each getter only returns what
 * the subclass's setter has stored.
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
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Base binding for fragment_blood_sugar.xml; MeasureDataBinding implements the variable setters.
 */
public abstract class MeasureDataBindingBase extends ViewDataBinding {
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final MaterialCheckBox lCheckBox;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView bloodSugarUnit;
    @NonNull
    public final AppCompatTextView listTitleView;
    @NonNull
    public final Group chartGroup;
    @NonNull
    public final DateBarBinding dateBarBinding;
    @NonNull
    public final MaterialCheckBox rCheckBox;
    @NonNull
    public final MaterialCheckBox sCheckBox;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final AppCompatTextView listBloodSugarTitle;
    @NonNull
    public final Group listGroup;
    @NonNull
    public final AppCompatTextView listSlotTitle;
    @NonNull
    public final AppCompatTextView listTimeTitle;
    @NonNull
    public final MaterialCheckBox zCheckBox;
    @NonNull
    public final MaterialCheckBox aCheckBox;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final AppCompatTextView unitTextView;
    @NonNull
    public final AppCompatTextView chartTitleView;
    /**
     * Returned by getViewModel; null until the subclass's setViewModel stores a value here.
     */
    @Nullable
    public BloodSugarEntity viewModel;
    /**
     * Returned by getClick; nothing in this class assigns it, so it stays null until the
     * subclass's setClick does.
     */
    @Nullable
    public View.OnClickListener clickListener;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; each view argument is kept in the field
     * of the same name, and all are marked non-null, so the caller must pass every view the layout
     * declares.
     */
    protected MeasureDataBindingBase(Object component, View root, int localFieldCount, BarChart barChart, MaterialCheckBox lCheckBox, AppCompatTextView titleView, AppCompatTextView bloodSugarUnit, AppCompatTextView listTitleView, Group chartGroup, DateBarBinding dateBarBinding, MaterialCheckBox rCheckBox, MaterialCheckBox sCheckBox, ConstraintLayout infoLayout, LineChart lineChart, AppCompatTextView listBloodSugarTitle, Group listGroup, AppCompatTextView listSlotTitle, AppCompatTextView listTimeTitle, MaterialCheckBox zCheckBox, MaterialCheckBox aCheckBox, RecyclerView recycler, ConstraintLayout mainLayout, AppCompatTextView unitTextView, AppCompatTextView chartTitleView) {
        super(component, root, localFieldCount);
        this.barChart = barChart;
        this.lCheckBox = lCheckBox;
        this.titleView = titleView;
        this.bloodSugarUnit = bloodSugarUnit;
        this.listTitleView = listTitleView;
        this.chartGroup = chartGroup;
        this.dateBarBinding = dateBarBinding;
        this.rCheckBox = rCheckBox;
        this.sCheckBox = sCheckBox;
        this.infoLayout = infoLayout;
        this.lineChart = lineChart;
        this.listBloodSugarTitle = listBloodSugarTitle;
        this.listGroup = listGroup;
        this.listSlotTitle = listSlotTitle;
        this.listTimeTitle = listTimeTitle;
        this.zCheckBox = zCheckBox;
        this.aCheckBox = aCheckBox;
        this.recycler = recycler;
        this.mainLayout = mainLayout;
        this.unitTextView = unitTextView;
        this.chartTitleView = chartTitleView;
    }

    public abstract void setViewModel(@Nullable BloodSugarEntity viewModel);

    @Nullable
    public BloodSugarEntity getViewModel() {
        return viewModel;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return clickListener;
    }

    @NonNull
    public static MeasureDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; with a parent and
        // attachToRoot false, the parent only supplies layout parameters, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeasureDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_blood_sugar and returns the binding registered for
        // that layout, typed here as this base class.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_blood_sugar, root, attachToRoot, component);
    }

    @NonNull
    public static MeasureDataBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root view gets no layout parameters
        // from a parent.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_blood_sugar, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MeasureDataBindingBase bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_blood_sugar instead of inflating a new
        // one; unlike the inflate methods its result carries no non-null mark.
        return (MeasureDataBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_blood_sugar);
    }
}
