package unnamed

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineDataSet

/**
 * The line and bar sets of one stress or fatigue chart.
 */
data class StressChartData(
    val lineDataSets: List<LineDataSet>,
    val barDataSets: List<BarDataSet>
)
