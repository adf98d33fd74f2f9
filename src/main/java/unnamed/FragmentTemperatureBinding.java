/*
 * Abstract data-binding base for the fragment_temperature layout, with the same shape as the SpO2
 * one. It keeps final references to the line chart, text labels, constraint groups, radio group
 * and buttons, RecyclerView and the DateBarBinding of the date bar. A generated subclass
 * implements setViewModel and setClick, keeps the values in mClick and mViewModel, and refreshes
 * the views. The static inflate methods build it from the layout through
 * ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentTemperatureBinding extends ViewDataBinding {
    /**
     * Current click variable, set by the subclass's setClick and read in its binding pass.
     */
    public android.view.View.OnClickListener mClick;
    /**
     * Current TemperatureEntity, set by setViewModel and read in the binding pass.
     */
    public TemperatureEntity mViewModel;
    public final AppCompatTextView labelLeft;
    public final AppCompatTextView labelRight;
    public final AppCompatTextView labelCenter;
    public final LineChart chart;
    public final Group groupChart;
    /**
     * Binding of the date bar, held as a separate binding object instead of a view.
     */
    public final DateBarBinding includedBinding;
    public final ConstraintLayout contentLayout;
    public final Group groupTop;
    public final AppCompatTextView valueTop;
    public final AppCompatTextView valueBottom;
    public final LinearLayoutCompat controlsLayout;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public final ConstraintLayout footerLayout;
    public final Group groupFooter;
    public final View divider;
    public final MaterialRadioButton radioFirst;
    public final MaterialRadioButton radioSecond;
    public final View dividerTop;
    public final View dividerBottom;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView captionView;

    /**
     * _localFieldCount goes to the ViewDataBinding base as the number of observable slots. Every
     * view argument is stored unchanged in the field of the same name.
     */
    public FragmentTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView labelLeft, AppCompatTextView labelRight, AppCompatTextView labelCenter,
            LineChart chart, Group groupChart, DateBarBinding includedBinding,
            ConstraintLayout contentLayout, Group groupTop, AppCompatTextView valueTop,
            AppCompatTextView valueBottom, LinearLayoutCompat controlsLayout, RadioGroup radioGroup,
            RecyclerView recyclerView, ConstraintLayout footerLayout, Group groupFooter, View divider,
            MaterialRadioButton radioFirst, MaterialRadioButton radioSecond, View dividerTop,
            View dividerBottom, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView captionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelLeft = labelLeft;
        this.labelRight = labelRight;
        this.labelCenter = labelCenter;
        this.chart = chart;
        this.groupChart = groupChart;
        this.includedBinding = includedBinding;
        this.contentLayout = contentLayout;
        this.groupTop = groupTop;
        this.valueTop = valueTop;
        this.valueBottom = valueBottom;
        this.controlsLayout = controlsLayout;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.groupFooter = groupFooter;
        this.divider = divider;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }

    /**
     * Implementations store the value and request a rebind. View updates happen on the next
     * binding pass.
     */
    public abstract void setViewModel(TemperatureEntity viewModel);

    public abstract void setClick(android.view.View.OnClickListener click);

    @Deprecated
    public static FragmentTemperatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast is valid because the component produces the binding type for this layout id.
        // attachToRoot has LayoutInflater's meaning.
        return (FragmentTemperatureBinding) ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_temperature, root, attachToRoot, component);
    }

    public static FragmentTemperatureBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Preferred overload. It supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
