/* Stand-in for MPAndroidChart (not served by any registry): written from the app's callers, only the members they use. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** A chart with an x axis and left and right y axes that draws its lines and bars against them. */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * These drag, scale, double-tap, per-drag highlight and pinch-zoom settings are only stored,
     * and this stub reads none of them when handling touches, whereas MPAndroidChart acts on each
     * of them.
     */
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mPinchZoomEnabled = false;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
        initPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mAxisPaint.setColor(Color.GRAY);
        mAxisPaint.setStrokeWidth(1f);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        calcAxis(mAxisLeft);
        calcAxis(mAxisRight);
    }

    /** A y axis spans the data sets that depend on it. */
    private void calcAxis(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (set.getAxisDependency() != axis.getAxisDependency() || set.getEntryCount() == 0) {
                continue;
            }
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min > max) {
            min = 0f;
            max = 0f;
        }
        axis.calculate(min, max);
    }

    @Override
    protected float yToPixel(float y, IDataSet<? extends Entry> set) {
        YAxis axis = getAxis(set.getAxisDependency());
        float range = axis.getAxisRange();
        float f = range == 0f ? 0f : (y - axis.getAxisMinimum()) / range;
        return contentBottom() - f * (contentBottom() - contentTop());
    }

    /** The widest label of a y axis that draws them, so that the content leaves room for it. */
    private float labelWidth(YAxis axis) {
        if (isEmpty() || !axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        // Measured with a paint of its own: this runs for each point placed, while the drawing
        // paint holds the size of the texts being drawn.
        mLabelPaint.setTextSize(mXAxis.getTextSize() * getResources().getDisplayMetrics().density);
        int count = axis.getLabelCount();
        float widest = 0f;
        for (int i = 0; i < count; i++) {
            widest = Math.max(widest, mLabelPaint.measureText(axis.getFormattedLabel(labelValue(axis, i, count))));
        }
        return widest + 8f;
    }

    /** The value of the i-th of a y axis's count labels, spread evenly from its minimum to its maximum. */
    private static float labelValue(AxisBase axis, int i, int count) {
        return axis.getAxisMinimum() + i * (axis.getAxisMaximum() - axis.getAxisMinimum()) / Math.max(1, count - 1);
    }

    @Override
    protected float contentLeft() {
        return Math.max(super.contentLeft(), getPaddingLeft() + mExtraLeftOffset + labelWidth(mAxisLeft));
    }

    @Override
    protected float contentRight() {
        return Math.min(super.contentRight(), getWidth() - getPaddingRight() - mExtraRightOffset - labelWidth(mAxisRight));
    }

    /** Values drawn above their points or bars keep room above the highest. */
    @Override
    protected float contentTop() {
        float values = 0f;
        for (int i = 0; !isEmpty() && i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (set.isVisible() && set.isDrawValuesEnabled()) {
                values = Math.max(values, set.getValueTextSize() + 6f);
            }
        }
        return super.contentTop() + values;
    }

    protected float barWidth() {
        return 0.85f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            return;
        }
        // The legend and description are never drawn here, unlike MPAndroidChart, which draws
        // both.
        drawAxes(canvas);
        // Lines and bars stay between the y axes.
        canvas.save();
        canvas.clipRect(contentLeft(), 0f, contentRight(), getHeight());
        int barSets = 0;
        int barIndex = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            if (mData.getDataSetByIndex(i) instanceof IBarDataSet) {
                barSets++;
            }
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || set.getEntryCount() == 0) {
                if (set instanceof IBarDataSet) {
                    barIndex++;
                }
                continue;
            }
            if (set instanceof IBarDataSet) {
                drawBars(canvas, (IBarDataSet) set, barIndex++, barSets);
            } else if (set instanceof ILineDataSet) {
                drawLine(canvas, (ILineDataSet) set);
            }
        }
        canvas.restore();
        drawLimitLines(canvas, mAxisLeft);
        drawLimitLines(canvas, mAxisRight);
        drawZeroLine(canvas, mAxisLeft);
        drawZeroLine(canvas, mAxisRight);
    }

    private void drawZeroLine(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawZeroLineEnabled()) {
            return;
        }
        float range = axis.getAxisRange();
        float f = range == 0f ? 0f : (0f - axis.getAxisMinimum()) / range;
        float py = contentBottom() - f * (contentBottom() - contentTop());
        canvas.drawLine(contentLeft(), py, contentRight(), py, mAxisPaint);
    }

    private void drawAxes(Canvas canvas) {
        // The y-axis labels drawn below also take the x axis's text color and size, whereas
        // MPAndroidChart gives each axis its own.
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(mXAxis.getTextSize() * getResources().getDisplayMetrics().density);
        if (mXAxis.isEnabled()) {
            if (mXAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(contentLeft(), contentBottom(), contentRight(), contentBottom(), mAxisPaint);
            }
            // Labels stand on whole multiples of their spacing, never closer than an enabled granularity.
            float step = mXAxis.getAxisRange() / Math.max(1, mXAxis.getLabelCount());
            if (mXAxis.isGranularityEnabled()) {
                step = Math.max(step, mXAxis.getGranularity());
            }
            float first = step <= 0f ? mXAxis.getAxisMinimum() : (float) Math.ceil(mXAxis.getAxisMinimum() / step) * step;
            int count = step <= 0f ? 0 : (int) Math.floor((mXAxis.getAxisMaximum() - first) / step + 1e-4);
            // A label that would overlap the one before it, or repeat it, is left out.
            float drawnEnd = -Float.MAX_VALUE;
            String drawn = null;
            for (int i = 0; i <= count; i++) {
                float value = first + i * step;
                float px = xToPixel(mXAxis.isCenterAxisLabelsEnabled() ? value + step / 2f : value);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(px, contentTop(), px, contentBottom(), mAxisPaint);
                }
                if (mXAxis.isDrawLabelsEnabled() && (!mXAxis.isCenterAxisLabelsEnabled() || value + step / 2f <= mXAxis.getAxisMaximum())) {
                    String label = mXAxis.getFormattedLabel(value);
                    float half = mTextPaint.measureText(label) / 2f;
                    float at = Math.max(half, Math.min(getWidth() - half, px));
                    if (at - half > drawnEnd + 4f && !label.equals(drawn)) {
                        // X labels always go below the content, whereas MPAndroidChart's x axis
                        // defaults to the top.
                        canvas.drawText(label, at, contentBottom() + mTextPaint.getTextSize() + 4f, mTextPaint);
                        drawnEnd = at + half;
                        drawn = label;
                    }
                }
            }
        }
        drawYAxis(canvas, mAxisLeft, contentLeft(), Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, contentRight(), Paint.Align.LEFT);
    }

    private void drawYAxis(Canvas canvas, AxisBase axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(x, contentTop(), x, contentBottom(), mAxisPaint);
        }
        mTextPaint.setTextAlign(align);
        // Labels sit at count evenly spread values from minimum to maximum, which MPAndroidChart
        // does only when the label count is forced; otherwise it picks rounded intervals.
        int count = axis.getLabelCount();
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        for (int i = 0; i < count; i++) {
            float value = labelValue(axis, i, count);
            float f = range == 0f ? 0f : (value - axis.getAxisMinimum()) / range;
            float py = contentBottom() - f * (contentBottom() - contentTop());
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(contentLeft(), py, contentRight(), py, mAxisPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(value), x + (align == Paint.Align.RIGHT ? -4f : 4f), py, mTextPaint);
            }
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void drawLine(Canvas canvas, ILineDataSet set) {
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(set.getLineWidth());
        // Points are always joined by straight segments with no fill, whereas MPAndroidChart also
        // honors a line set's drawing mode and fill settings.
        Path path = new Path();
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            float px = xToPixel(e.getX());
            float py = yToPixel(e.getY(), set);
            if (j == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        canvas.drawPath(path, mLinePaint);
        if (set.isDrawCirclesEnabled()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                mFillPaint.setColor(set.getCircleColor(j));
                canvas.drawCircle(xToPixel(e.getX()), yToPixel(e.getY(), set), set.getCircleRadius(), mFillPaint);
            }
        }
        drawValues(canvas, set);
        drawHighlight(canvas, set);
    }

    /** The bars of several sets at one x stand side by side within the bar width. */
    private void drawBars(Canvas canvas, IBarDataSet set, int index, int count) {
        float width = mData instanceof BarData ? ((BarData) mData).getBarWidth() : barWidth();
        // Grouped bars already stand apart, each at its own x.
        boolean grouped = mData instanceof BarData && ((BarData) mData).isGrouped();
        // Ungrouped sets share the width side by side, unlike MPAndroidChart, which draws each
        // set's bars over the full width at the same x, one over another.
        float each = grouped ? width : width / Math.max(1, count);
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            float left = grouped ? e.getX() - width / 2f : e.getX() - width / 2f + index * each;
            mFillPaint.setColor(set.getColor(j));
            float zero = yToPixel(Math.max(0f, getAxis(set.getAxisDependency()).getAxisMinimum()), set);
            canvas.drawRect(xToPixel(left), Math.min(yToPixel(e.getY(), set), zero), xToPixel(left + each),
                    Math.max(yToPixel(e.getY(), set), zero), mFillPaint);
        }
        drawValues(canvas, set);
        drawHighlight(canvas, set);
    }

    private void drawValues(Canvas canvas, IDataSet<? extends Entry> set) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextSize(set.getValueTextSize());
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            String label = set.getValueFormatter() == null
                    ? String.valueOf(e.getY()) : set.getValueFormatter().getPointLabel(e);
            canvas.drawText(label, xToPixel(e.getX()), yToPixel(e.getY(), set) - 6f, mTextPaint);
        }
    }

    private void drawHighlight(Canvas canvas, IDataSet<? extends Entry> set) {
        if (mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (mData.getDataSetByIndex(h.getDataSetIndex()) == set) {
                // A selected bar gets the same vertical line as a point, whereas MPAndroidChart
                // shades the selected bar itself, and for lines it also draws a horizontal line by
                // default.
                float px = xToPixel(h.getX());
                canvas.drawLine(px, contentTop(), px, contentBottom(), mAxisPaint);
            }
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        for (LimitLine line : axis.getLimitLines()) {
            float range = axis.getAxisRange();
            float f = range == 0f ? 0f : (line.getLimit() - axis.getAxisMinimum()) / range;
            float py = contentBottom() - f * (contentBottom() - contentTop());
            mLinePaint.setColor(line.getLineColor());
            mLinePaint.setStrokeWidth(line.getLineWidth());
            canvas.drawLine(contentLeft(), py, contentRight(), py, mLinePaint);
            mTextPaint.setColor(line.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(line.getLabel(), contentRight(), py - 4f, mTextPaint);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
        }
    }
}
