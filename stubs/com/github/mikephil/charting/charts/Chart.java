/* Stand-in for MPAndroidChart (not served by any registry): written from the app's callers, only the members they use. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A view that holds chart data, its x axis, legend and description, and reports taps on values. */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected float mExtraTopOffset = 0f;
    protected float mExtraRightOffset = 0f;
    protected float mExtraBottomOffset = 0f;
    protected float mExtraLeftOffset = 0f;
    protected String mNoDataText = "No chart data available.";
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public T getData() {
        return mData;
    }

    /** Sets the data, recomputes its bounds and clears any selection. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
            calcMinMax();
        }
        invalidate();
    }

    /** Recomputes the axes' ranges from the data. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            calcMinMax();
        }
    }

    protected void calcMinMax() {
        if (mData.getEntryCount() > 0) {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
        } else {
            mXAxis.calculate(0f, 0f);
        }
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    /**
     * Stored as given, in pixels, as are the offsets set below, whereas MPAndroidChart converts
     * these dp values to pixels.
     */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** Selects the entry of the data set nearest to x, and tells the listener if asked to. */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        Highlight h = null;
        if (mData != null) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(dataSetIndex);
            Entry e = set == null ? null : set.getEntryForXValue(x, Float.NaN);
            if (e != null) {
                h = new Highlight(e.getX(), e.getY(), dataSetIndex);
            }
        }
        highlightValue(h, callListener);
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null || mData == null ? null : mData.getEntryForHighlight(high);
        mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /** The highlight for a touch at pixel (x, y): the visible entry nearest in x, then in y. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // No distance limit applies, so a tap anywhere picks the nearest entry, whereas
        // MPAndroidChart skips entries beyond its maximum highlight distance.
        if (mData == null) {
            return null;
        }
        float xValue = pixelToX(x);
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(xValue, Float.NaN);
            if (e == null) {
                continue;
            }
            float dx = Math.abs(xToPixel(e.getX()) - x);
            float dy = Math.abs(yToPixel(e.getY(), set) - y);
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                bestDx = dx;
                bestDy = dy;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lifted finger is acted on, so dragging, pinching and scaling have no effect here,
        // unlike MPAndroidChart.
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mHighLightPerTapEnabled) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            // A second tap on the selected value clears the selection.
            if (h != null && mIndicesToHighlight != null && mIndicesToHighlight.length > 0
                    && mIndicesToHighlight[0].getX() == h.getX()
                    && mIndicesToHighlight[0].getDataSetIndex() == h.getDataSetIndex()) {
                h = null;
            }
            highlightValue(h, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * These are fixed pixel margins, whereas MPAndroidChart computes its offsets from the axis
     * labels, legend and description.
     */
    protected float contentLeft() {
        return getPaddingLeft() + 40f + mExtraLeftOffset;
    }

    protected float contentRight() {
        return getWidth() - getPaddingRight() - 10f - mExtraRightOffset;
    }

    protected float contentTop() {
        return getPaddingTop() + 10f + mExtraTopOffset;
    }

    protected float contentBottom() {
        return getHeight() - getPaddingBottom() - 30f - mExtraBottomOffset;
    }

    protected float xToPixel(float x) {
        float range = mXAxis.getAxisRange();
        float f = range == 0f ? 0f : (x - mXAxis.getAxisMinimum()) / range;
        return contentLeft() + f * (contentRight() - contentLeft());
    }

    protected float pixelToX(float px) {
        float width = contentRight() - contentLeft();
        float f = width <= 0f ? 0f : (px - contentLeft()) / width;
        return mXAxis.getAxisMinimum() + f * mXAxis.getAxisRange();
    }

    protected abstract float yToPixel(float y, IDataSet<? extends Entry> set);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text also shows for data with no entries, whereas MPAndroidChart draws it only when
        // no data is set.
        if (isEmpty()) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }
}
