/*
 * Abstract data-binding base that stores 35 final view references handed over by a generated
 * subclass: eighteen text views, eight plain divider views, two charts, three layouts, a Group and
 * three bindings of included layouts. Beyond storing them it holds a SleepEntity view model and a
 * click listener, whose abstract setters the subclass implements. There is no inflate helper here,
 * so instances come only from a subclass constructor.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.view.customView.SleepStatusChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class SleepDayBinding extends ViewDataBinding {

    /**
     * Field order mirrors the constructor parameter order; many neighbouring parameters share a
     * type (AppCompatTextView or View), so passing two in swapped order still compiles but wires
     * the wrong view.
     */
    public final AppCompatTextView heartRateValueText;
    public final AppCompatTextView deepSleepText;
    public final AppCompatTextView spo2ValueText;
    public final AppCompatTextView awakeText;
    public final AppCompatTextView pulseTransitTimeValueText;
    public final AppCompatTextView scoreText;
    public final View topDivider;
    public final AppCompatTextView deepSleepValueText;
    public final AppCompatTextView durationText;
    /**
     * Chart view from the MPAndroidChart charting library; this class only keeps the reference.
     */
    public final LineChart sleepLineChart;
    public final View middleDivider;
    public final AppCompatTextView startTimeText;
    public final AppCompatTextView endTimeText;
    public final View firstSeparator;
    public final View secondSeparator;
    public final AppCompatTextView summaryText;
    public final ConstraintLayout rootLayout;
    /**
     * These three fields hold bindings of included layouts rather than views, so the views inside
     * those layouts are reached through them.
     */
    public final LegendSleepBinding sleepStageLegend;
    public final LayoutLegendSelectorListSleepBinding sleepTimeInfo;
    public final View chartDivider;
    /**
     * A ConstraintLayout Group, which lets a set of views be shown or hidden together through one
     * reference.
     */
    public final Group detailGroup;
    public final SelectorBinding sleepScoreInfo;
    public final View leftSeparator;
    public final View rightSeparator;
    public final AppCompatTextView leftLabelText;
    public final AppCompatTextView rightLabelText;
    public final View legendDivider;
    public final AppCompatTextView stageValueText;
    public final AppCompatTextView stageTimeText;
    public final ConstraintLayout contentLayout;
    /**
     * App-specific chart view; only its reference is held here.
     */
    public final SleepStatusChart sleepStatusChart;
    public final AppCompatTextView minValueText;
    public final AppCompatTextView maxValueText;
    public final LinearLayoutCompat legendContainer;
    public final AppCompatTextView hintText;
    /**
     * No code in this class assigns it; it is public, so it stays null until setViewModel in a
     * subclass or other code writes it.
     */
    public SleepEntity viewModel;
    /**
     * Likewise unassigned here; setSleepDayClick is abstract and this class has no matching
     * getter.
     */
    public View.OnClickListener sleepDayClickListener;

    public SleepDayBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AppCompatTextView heartRateValueText,
            final AppCompatTextView deepSleepText,
            final AppCompatTextView spo2ValueText,
            final AppCompatTextView awakeText,
            final AppCompatTextView pulseTransitTimeValueText,
            final AppCompatTextView scoreText,
            final View topDivider,
            final AppCompatTextView deepSleepValueText,
            final AppCompatTextView durationText,
            final LineChart sleepLineChart,
            final View middleDivider,
            final AppCompatTextView startTimeText,
            final AppCompatTextView endTimeText,
            final View firstSeparator,
            final View secondSeparator,
            final AppCompatTextView summaryText,
            final ConstraintLayout rootLayout,
            final LegendSleepBinding sleepStageLegend,
            final LayoutLegendSelectorListSleepBinding sleepTimeInfo,
            final View chartDivider,
            final Group detailGroup,
            final SelectorBinding sleepScoreInfo,
            final View leftSeparator,
            final View rightSeparator,
            final AppCompatTextView leftLabelText,
            final AppCompatTextView rightLabelText,
            final View legendDivider,
            final AppCompatTextView stageValueText,
            final AppCompatTextView stageTimeText,
            final ConstraintLayout contentLayout,
            final SleepStatusChart sleepStatusChart,
            final AppCompatTextView minValueText,
            final AppCompatTextView maxValueText,
            final LinearLayoutCompat legendContainer,
            final AppCompatTextView hintText
    ) {
        // The base ViewDataBinding must be constructed before any field is stored; localFieldCount
        // tells it how many observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.heartRateValueText = heartRateValueText;
        this.deepSleepText = deepSleepText;
        this.spo2ValueText = spo2ValueText;
        this.awakeText = awakeText;
        this.pulseTransitTimeValueText = pulseTransitTimeValueText;
        this.scoreText = scoreText;
        this.topDivider = topDivider;
        this.deepSleepValueText = deepSleepValueText;
        this.durationText = durationText;
        this.sleepLineChart = sleepLineChart;
        this.middleDivider = middleDivider;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        this.summaryText = summaryText;
        this.rootLayout = rootLayout;
        this.sleepStageLegend = sleepStageLegend;
        this.sleepTimeInfo = sleepTimeInfo;
        this.chartDivider = chartDivider;
        this.detailGroup = detailGroup;
        this.sleepScoreInfo = sleepScoreInfo;
        this.leftSeparator = leftSeparator;
        this.rightSeparator = rightSeparator;
        this.leftLabelText = leftLabelText;
        this.rightLabelText = rightLabelText;
        this.legendDivider = legendDivider;
        this.stageValueText = stageValueText;
        this.stageTimeText = stageTimeText;
        this.contentLayout = contentLayout;
        this.sleepStatusChart = sleepStatusChart;
        this.minValueText = minValueText;
        this.maxValueText = maxValueText;
        this.legendContainer = legendContainer;
        this.hintText = hintText;
    }

    /**
     * Implemented by the subclass, which decides how the view model reaches the views.
     */
    public abstract void setViewModel(final SleepEntity viewModel);

    /**
     * Also implemented by the subclass; callers set the listener only through this method, since
     * no getter exists.
     */
    public abstract void setSleepDayClick(View.OnClickListener sleepDayClick);
}
