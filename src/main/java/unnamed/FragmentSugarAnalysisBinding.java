/*
 * Abstract data-binding class for the fragment_sugar_analysis layout. It holds the layout's
 * charts, check boxes, text views, groups, list and included date bar as final fields, and
 * declares two bindable variables, viewModel and clickListener. The static inflate methods inflate
 * that layout through ViewDataBinding, which builds the binding registered for the layout, and
 * cast the result to this type. setViewModel and setClick are left to the implementing subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentSugarAnalysisBinding extends ViewDataBinding {

    public final BarChart barChart;

    public final MaterialCheckBox checkBox;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView unitText;

    public final Group dataGroup;

    public final DateBarBinding dateBar;

    public final MaterialCheckBox checkBoxSecond;

    public final ConstraintLayout rootContainer;

    public final LineChart lineChart;

    public final AppCompatTextView subtitleText;

    public final Group dataGroupSecond;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final MaterialCheckBox checkBoxThird;

    public final MaterialCheckBox checkBoxFourth;

    public final RecyclerView recyclerView;

    public final ConstraintLayout listContainer;

    public final AppCompatTextView footerText;

    public final AppCompatTextView headerText;

    public SugarAnalysisEntity viewModel;

    public View.OnClickListener clickListener;

    /**
     * Arguments are stored by position, and several are renamed on the way. For example, checkAll
     * goes into checkBoxSecond, headerTime and headerUaValue into labelOne and labelTwo, checkSbp
     * and checkDbp into checkBoxThird and checkBoxFourth, and textPondus and textWaktu into
     * footerText and headerText. The argument order must match this mapping.
     */
    public FragmentSugarAnalysisBinding(Object obj, View view, int i, BarChart chartBar, MaterialCheckBox checkBoxOne, AppCompatTextView textTitle, AppCompatTextView textValue, AppCompatTextView textUnit, Group groupData, DateBarBinding includeDateBar, MaterialCheckBox checkAll, ConstraintLayout containerRoot, LineChart chartLine, AppCompatTextView textSubtitle, Group groupDataSecond, AppCompatTextView headerTime, AppCompatTextView headerUaValue, MaterialCheckBox checkSbp, MaterialCheckBox checkDbp, RecyclerView recyclerHistory, ConstraintLayout containerList, AppCompatTextView textPondus, AppCompatTextView textWaktu) {
        super(obj, view, i);
        this.barChart = chartBar;
        this.checkBox = checkBoxOne;
        this.titleText = textTitle;
        this.valueText = textValue;
        this.unitText = textUnit;
        this.dataGroup = groupData;
        this.dateBar = includeDateBar;
        this.checkBoxSecond = checkAll;
        this.rootContainer = containerRoot;
        this.lineChart = chartLine;
        this.subtitleText = textSubtitle;
        this.dataGroupSecond = groupDataSecond;
        this.labelOne = headerTime;
        this.labelTwo = headerUaValue;
        this.checkBoxThird = checkSbp;
        this.checkBoxFourth = checkDbp;
        this.recyclerView = recyclerHistory;
        this.listContainer = containerList;
        this.footerText = textPondus;
        this.headerText = textWaktu;
    }

    public static FragmentSugarAnalysisBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToGroup) {
        // Uses DataBindingUtil's process-wide default component, which is null unless one has been
        // set.
        return inflate(inflater, group, attachToGroup, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSugarAnalysisBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToGroup, Object object) {
        // attachToGroup decides whether the inflated root is added to group. The cast requires
        // that the binding created for this layout is a subclass of this type.
        return (FragmentSugarAnalysisBinding) ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_sugar_analysis, group, attachToGroup, object);
    }

    public abstract void setViewModel(SugarAnalysisEntity viewModel);

    public abstract void setClick(View.OnClickListener onClickListener);
}
