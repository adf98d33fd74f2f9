/*
 * Finds which radar-chart entry a touch hits at a given slice index. getPointsForDataSet builds
 * one Highlight per data set, placed at the animated polar position of its value.
 * getClosestHighlight then picks the highlight whose value lies nearest the touch's distance from
 * the center.
 */
package unnamed;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public class RadarHighlighter extends PieRadarHighlighter<RadarChart> {

    public RadarHighlighter(RadarChart chart) {
        super(chart);
    }

    @Override
    public Highlight getClosestHighlight(int index, float x, float y) {

        List<Highlight> highlights = getPointsForDataSet(index);

        // Dividing by the factor turns pixels into value units. For example, with factor 2 a touch
        // 100 px out gives 50, so between y values 40 and 70 (gaps 10 and 20) the 40 wins. Strict
        // < keeps the first of equal gaps, and an empty list returns null.
        float distanceToCenter = chart.distanceToCenter(x, y)
                / chart.getFactor();

        Highlight closest = null;

        float distance = Float.MAX_VALUE;

        for (int i = 0; i < highlights.size(); i++) {

            Highlight high = highlights.get(i);

            float cdistance = Math.abs(high.getY()
                    - distanceToCenter);

            if (cdistance < distance) {

                closest = high;
                distance = cdistance;
            }
        }

        return closest;
    }

    /**
     * Returns the highlights of every data set at the given index, reusing the highlight buffer.
     *
     * @param index
     * @return
     */
    public List<Highlight> getPointsForDataSet(int index) {

        // The buffer is reused, so the list this call returns is overwritten by the next call.
        highlightBuffer.clear();

        float phaseX = chart.getAnimator().getPhaseX();
        float phaseY = chart.getAnimator().getPhaseY();
        float angle = chart.getSliceAngle();
        float factor = chart.getFactor();

        PooledPointF pOut = PooledPointF.obtainAt(0f, 0f);

        for (int i = 0; i < chart.getData().getDataSetCount(); i++) {
            RadarDataSet dataSet = ((RadarData)chart.getData()).getDataSetByIndex(i);

            ChartEntry entry = dataSet.getEntryForIndex(index);
            float y = entry.getY() - chart.getYChartMin();

            // The radius is (value minus axis minimum) times factor times the Y phase, and the
            // angle is slice angle times index times the X phase, plus rotation.
            ChartUtils.getPosition(chart.getCenterOffsets(), y * factor * phaseY, angle * index * phaseX + chart.getRotationAngle(), pOut);

            highlightBuffer.add(new Highlight(index, entry.getY(), pOut.x, pOut.y, i, dataSet.getAxisDependency()));
        }

        return highlightBuffer;
    }
}
