/*
 * Holds typed references to the views of the fragment_stress layout, plus its two layout
 * variables: a MeasureViewModel2 and a click listener. A subclass finds every view and passes it
 * to the constructor, which stores each one in a final field and hands the component, root and
 * local field count on to ViewDataBinding. The variable setters are abstract, while the getters
 * simply return the public fields. The static inflate and bind methods go through the data binding
 * library with the default component and return the result as this type, so callers get the fields
 * without any lookups.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.galnoren.docter.R;

/**
 * Base binding for fragment_stress.xml; MeasureChartBinding implements the variable setters.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned, as every view field down to chartButton is
     * final.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buttonMeasure;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat averageStressIndexLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView averageStressIndexTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listButton;
    /**
     * A CombinedChart from MPAndroidChart draws several chart kinds, such as lines and bars, on
     * shared axes in one view.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.CombinedChart chart;
    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so hiding the group hides all of those views together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group chartButtonGroup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chartValueInfoLayout;
    /**
     * Unlike its neighbours this is the binding of an included layout, not a view, so the views
     * inside that layout are reached through it.
     */
    @NonNull
    public final DateBarBinding include2;
    @NonNull
    public final View divChart1;
    @NonNull
    public final View divChart2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat legendLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat legendLayoutBottom;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat legendLayoutTop;
    /**
     * A MaterialCheckBox is a CompoundButton: its state is read with isChecked and watched with an
     * OnCheckedChangeListener.
     */
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBoxY;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView legendStressLevel2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView legendStressLevel3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView legendStressLevel4;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBoxC;
    @NonNull
    public final androidx.constraintlayout.widget.Group chartButtonGroup2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listTitleLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listTitlePressure;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listTitleStressResistance;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maxStressIndexText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat maxStressIndexLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maxStressIndexTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView minStressIndexText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat minStressIndexLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView minStressIndexTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView movementHourText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pressureTitle;
    /**
     * Shows nothing until an adapter and a layout manager are given to it; neither is set in this
     * class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final View space;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sitHourText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stressResistanceTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chartButton;
    /**
     * Starts null. Here only getViewModel reads it; setViewModel is left to the subclass, which
     * decides whether this field gets the value.
     */
    @Nullable
    public MeasureViewModel2 viewModel;
    /**
     * Starts null and is returned by getClick; writing it is left to the subclass's setClick.
     */
    @Nullable
    public View.OnClickListener clickListener;

    /**
     * Receives every view already found by the subclass and stores each in its field, passing
     * component, root and localFieldCount unchanged to ViewDataBinding. Many parameters share a
     * type, so two swapped arguments would still compile yet point fields at the wrong views; the
     * order must match this list exactly.
     */
    protected ViewBindingBase(Object component, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView buttonMeasure, androidx.appcompat.widget.LinearLayoutCompat averageStressIndexLayout, androidx.appcompat.widget.AppCompatTextView averageStressIndexTitle, androidx.appcompat.widget.AppCompatTextView listButton, com.github.mikephil.charting.charts.CombinedChart chart, androidx.constraintlayout.widget.Group chartButtonGroup, androidx.constraintlayout.widget.ConstraintLayout chartValueInfoLayout, DateBarBinding include2, View divChart1, View divChart2, androidx.constraintlayout.widget.ConstraintLayout infoLayout, androidx.appcompat.widget.LinearLayoutCompat legendLayout, androidx.appcompat.widget.LinearLayoutCompat legendLayoutBottom, androidx.appcompat.widget.LinearLayoutCompat legendLayoutTop, com.google.android.material.checkbox.MaterialCheckBox checkBoxY, androidx.appcompat.widget.AppCompatTextView legendStressLevel2, androidx.appcompat.widget.AppCompatTextView legendStressLevel3, androidx.appcompat.widget.AppCompatTextView legendStressLevel4, com.google.android.material.checkbox.MaterialCheckBox checkBoxC, androidx.constraintlayout.widget.Group chartButtonGroup2, androidx.constraintlayout.widget.ConstraintLayout listTitleLayout, androidx.appcompat.widget.AppCompatTextView listTitlePressure, androidx.appcompat.widget.AppCompatTextView listTitleStressResistance, androidx.appcompat.widget.AppCompatTextView maxStressIndexText, androidx.appcompat.widget.LinearLayoutCompat maxStressIndexLayout, androidx.appcompat.widget.AppCompatTextView maxStressIndexTitle, androidx.appcompat.widget.AppCompatTextView minStressIndexText, androidx.appcompat.widget.LinearLayoutCompat minStressIndexLayout, androidx.appcompat.widget.AppCompatTextView minStressIndexTitle, androidx.appcompat.widget.AppCompatTextView movementHourText, androidx.appcompat.widget.AppCompatTextView pressureTitle, androidx.recyclerview.widget.RecyclerView recycler, View space, androidx.appcompat.widget.AppCompatTextView sitHourText, androidx.appcompat.widget.AppCompatTextView stressResistanceTitle, androidx.appcompat.widget.AppCompatTextView timeTitle, androidx.appcompat.widget.AppCompatTextView chartButton) {
        super(component, root, localFieldCount);
        this.buttonMeasure = buttonMeasure;
        this.averageStressIndexLayout = averageStressIndexLayout;
        this.averageStressIndexTitle = averageStressIndexTitle;
        this.listButton = listButton;
        this.chart = chart;
        this.chartButtonGroup = chartButtonGroup;
        this.chartValueInfoLayout = chartValueInfoLayout;
        this.include2 = include2;
        this.divChart1 = divChart1;
        this.divChart2 = divChart2;
        this.infoLayout = infoLayout;
        this.legendLayout = legendLayout;
        this.legendLayoutBottom = legendLayoutBottom;
        this.legendLayoutTop = legendLayoutTop;
        this.checkBoxY = checkBoxY;
        this.legendStressLevel2 = legendStressLevel2;
        this.legendStressLevel3 = legendStressLevel3;
        this.legendStressLevel4 = legendStressLevel4;
        this.checkBoxC = checkBoxC;
        this.chartButtonGroup2 = chartButtonGroup2;
        this.listTitleLayout = listTitleLayout;
        this.listTitlePressure = listTitlePressure;
        this.listTitleStressResistance = listTitleStressResistance;
        this.maxStressIndexText = maxStressIndexText;
        this.maxStressIndexLayout = maxStressIndexLayout;
        this.maxStressIndexTitle = maxStressIndexTitle;
        this.minStressIndexText = minStressIndexText;
        this.minStressIndexLayout = minStressIndexLayout;
        this.minStressIndexTitle = minStressIndexTitle;
        this.movementHourText = movementHourText;
        this.pressureTitle = pressureTitle;
        this.recycler = recycler;
        this.space = space;
        this.sitHourText = sitHourText;
        this.stressResistanceTitle = stressResistanceTitle;
        this.timeTitle = timeTitle;
        this.chartButton = chartButton;
    }

    /**
     * Abstract, so which field is written and which views refresh afterwards is decided by the
     * subclass.
     */
    public abstract void setViewModel(@Nullable MeasureViewModel2 ViewModel);

    @Nullable
    public MeasureViewModel2 getViewModel() {
        return viewModel;
    }

    /**
     * Abstract as well; getClick only shows the new listener if the subclass stores it in
     * clickListener.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return clickListener;
    }

    @NonNull
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form but with an explicit component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its result is typed by inference from the return type;
        // the cast only fails at runtime if the layout yields some other binding class.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_stress, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_stress, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_stress, using the default component.
     */
    public static ViewBindingBase bind(@NonNull View view) {
        // Resolves to ViewDataBinding's static bind with this layout id; the cast assumes the
        // binding made for that view is this type.
        return (ViewBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_stress);
    }
}
