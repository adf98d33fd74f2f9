/*
 * Abstract data-binding base for the fragment_spo2 layout. It holds final references to the chart,
 * labels, groups, radio buttons, list and dividers, plus the DateBarBinding of the date bar. A
 * concrete subclass implements setViewModel and setClick, storing the values in mClick and
 * mViewModel and refreshing the views. The static inflate methods create the binding from the
 * layout through ViewDataBinding.inflateInternal.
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

public abstract class FragmentSpo2Binding extends ViewDataBinding {
    /**
     * Current click variable. It is written by the subclass's setClick and read during its binding
     * pass.
     */
    public android.view.View.OnClickListener mClick;
    /**
     * Current view model variable, kept the same way as mClick.
     */
    public SPO2Entity mViewModel;
    public final AppCompatTextView labelLeft;
    public final AppCompatTextView labelRight;
    public final AppCompatTextView labelCenter;
    public final LineChart chart;
    public final Group groupChart;
    /**
     * Binding of the date bar, a separate binding object rather than a plain view.
     */
    public final DateBarBinding dateBar;
    public final ConstraintLayout contentLayout;
    public final Group groupList;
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
     * _localFieldCount tells the ViewDataBinding base how many observable slots the subclass uses.
     * The view arguments are stored as given, in the order they are listed.
     */
    public FragmentSpo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView labelLeft, AppCompatTextView labelRight, AppCompatTextView labelCenter,
            LineChart chart, Group groupChart, DateBarBinding dateBar,
            ConstraintLayout contentLayout, Group groupList, AppCompatTextView valueTop,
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
        this.dateBar = dateBar;
        this.contentLayout = contentLayout;
        this.groupList = groupList;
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
     * Implementations store the value and schedule a rebind, so views change on the next binding
     * pass rather than at once.
     */
    public abstract void setViewModel(SPO2Entity viewModel);

    public abstract void setClick(android.view.View.OnClickListener click);

    @Deprecated
    public static FragmentSpo2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast holds because the component returns the binding type generated for this layout
        // id. attachToRoot follows LayoutInflater: when true, the inflated root is added to root.
        return (FragmentSpo2Binding) ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_spo2, root, attachToRoot, component);
    }

    public static FragmentSpo2Binding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Preferred entry point. It passes the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
