/*
 * Holds direct references to the views of the fatigue screen layout, so callers can reach them
 * without id lookups, plus two bindable variables: a MeasureViewModel and a click listener. A
 * concrete subclass passes the already located views to the constructor, which only stores them,
 * and implements the two abstract setters that push new variable values into the layout. Callers
 * get an instance through inflate, which inflates R.layout.fragment_fatigue through the data
 * binding runtime and casts the result to this type. The three-argument overload only adds the
 * process-wide default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnoren.docter.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract because the variable setters and the bind logic come from a concrete subclass. Every
 * view field is fixed at construction and never reassigned.
 */
public abstract class FragmentFatigueBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final LinearLayoutCompat titleLayout;
    public final AppCompatTextView firstItemText;
    public final AppCompatTextView secondItemText;
    /**
     * Chart from the MPAndroidChart library that can draw several data set kinds in one plot.
     */
    public final CombinedChart chart;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * at once rather than one view.
     */
    public final Group chartGroup;


    public final ConstraintLayout contentLayout;

    public final AppCompatTextView thirdItemText;
    public final AppCompatTextView fourthItemText;

    /**
     * Binding object of a nested layout, not a View, so its contents are reached through that
     * object's own fields.
     */
    public final DateBarBinding chartView;

    public final View firstDivider;

    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    public final View fifthDivider;
    public final AppCompatTextView fifthItemText;
    public final AppCompatTextView sixthItemText;
    public final AppCompatTextView seventhItemText;
    public final AppCompatTextView eighthItemText;

    public final ConstraintLayout headerLayout;

    /**
     * No field here mirrors the checked state; read it from the checkbox views themselves.
     */
    public final MaterialCheckBox firstCheckBox;
    public final MaterialCheckBox secondCheckBox;

    public final AppCompatTextView ninthItemText;
    public final AppCompatTextView tenthItemText;
    public final AppCompatTextView eleventhItemText;
    public final AppCompatTextView twelfthItemText;
    public final LinearLayoutCompat firstRow;
    public final LinearLayoutCompat secondRow;
    public final LinearLayoutCompat thirdRow;
    /**
     * Also a ConstraintLayout Group: its visibility applies to all the summary views it references
     * together.
     */
    public final Group summaryGroup;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView summaryValueText;
    public final AppCompatTextView summaryUnitText;

    public final ConstraintLayout summaryLayout;
    public final AppCompatTextView summaryLabelText;
    public final LinearLayoutCompat summaryRow;
    public final AppCompatTextView detailText;
    public final AppCompatTextView detailValueText;
    public final LinearLayoutCompat detailRow;
    public final AppCompatTextView detailLabelText;
    /**
     * This class sets no adapter or layout manager on the list; whoever owns the binding attaches
     * them.
     */
    public final RecyclerView recyclerView;
    public final View footerDivider;

    public final AppCompatTextView footerText;
    public final AppCompatTextView footerValueText;
    /**
     * Unlike the view fields these are mutable and never assigned by the constructor, so both stay
     * null until the setters maintain them.
     */
    public MeasureViewModel viewModel;
    public View.OnClickListener clickListener;

    /**
     * Receives every view already located by the data binding runtime. Many parameters share a
     * type, so a swapped argument would still compile but wire the wrong view to a field; keep the
     * order identical to the subclass call.
     */
    public FragmentFatigueBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView titleText, LinearLayoutCompat titleLayout,
                                  AppCompatTextView firstItemText, AppCompatTextView secondItemText,
                                  CombinedChart chart, Group chartGroup, ConstraintLayout contentLayout,
                                  AppCompatTextView thirdItemText, AppCompatTextView fourthItemText,
                                  DateBarBinding chartView, View firstDivider, View secondDivider,
                                  View thirdDivider, View fourthDivider, View fifthDivider,
                                  AppCompatTextView fifthItemText, AppCompatTextView sixthItemText,
                                  AppCompatTextView seventhItemText, AppCompatTextView eighthItemText,
                                  ConstraintLayout headerLayout, MaterialCheckBox firstCheckBox,
                                  MaterialCheckBox secondCheckBox, AppCompatTextView ninthItemText,
                                  AppCompatTextView tenthItemText, AppCompatTextView eleventhItemText,
                                  AppCompatTextView twelfthItemText, LinearLayoutCompat firstRow,
                                  LinearLayoutCompat secondRow, LinearLayoutCompat thirdRow,
                                  Group summaryGroup, AppCompatTextView summaryText,
                                  AppCompatTextView summaryValueText, AppCompatTextView summaryUnitText,
                                  ConstraintLayout summaryLayout, AppCompatTextView summaryLabelText,
                                  LinearLayoutCompat summaryRow, AppCompatTextView detailText,
                                  AppCompatTextView detailValueText, LinearLayoutCompat detailRow,
                                  AppCompatTextView detailLabelText, RecyclerView recyclerView,
                                  View footerDivider, AppCompatTextView footerText,
                                  AppCompatTextView footerValueText) {
        // The base constructor records the binding component, root view and number of observed
        // local fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.firstItemText = firstItemText;
        this.secondItemText = secondItemText;
        this.chart = chart;
        this.chartGroup = chartGroup;
        this.contentLayout = contentLayout;
        this.thirdItemText = thirdItemText;
        this.fourthItemText = fourthItemText;
        this.chartView = chartView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.fifthItemText = fifthItemText;
        this.sixthItemText = sixthItemText;
        this.seventhItemText = seventhItemText;
        this.eighthItemText = eighthItemText;
        this.headerLayout = headerLayout;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.ninthItemText = ninthItemText;
        this.tenthItemText = tenthItemText;
        this.eleventhItemText = eleventhItemText;
        this.twelfthItemText = twelfthItemText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.summaryGroup = summaryGroup;
        this.summaryText = summaryText;
        this.summaryValueText = summaryValueText;
        this.summaryUnitText = summaryUnitText;
        this.summaryLayout = summaryLayout;
        this.summaryLabelText = summaryLabelText;
        this.summaryRow = summaryRow;
        this.detailText = detailText;
        this.detailValueText = detailValueText;
        this.detailRow = detailRow;
        this.detailLabelText = detailLabelText;
        this.recyclerView = recyclerView;
        this.footerDivider = footerDivider;
        this.footerText = footerText;
        this.footerValueText = footerValueText;
    }

    /**
     * The annotation allows null, so implementations must accept clearing the view model.
     */
    public abstract void setViewModel(@Nullable MeasureViewModel viewModel);

    /**
     * Null is allowed here too and clears the listener the layout uses.
     */
    public abstract void setClick(@Nullable View.OnClickListener clickListener);

    /**
     * Same as the four-argument form with the default component from DataBindingUtil, which is
     * null when none has been set.
     */
    @NonNull
    public static FragmentFatigueBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component. As with LayoutInflater, attachToRoot true adds the
     * inflated view to root, and a null root means nothing is attached.
     */
    @Deprecated
    @NonNull
    public static FragmentFatigueBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable
                                                         Object component) {
        // The cast only succeeds if the binding mapped to R.layout.fragment_fatigue is a
        // FragmentFatigueBinding subclass; otherwise it throws ClassCastException here.
        return (FragmentFatigueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fatigue, root, attachToRoot, component);
    }
}
