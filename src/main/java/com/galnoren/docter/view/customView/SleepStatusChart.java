package com.galnoren.docter.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sleep status chart of layout_sleep_day (id sleep_chart). The bindings hold it as a view only.
 */
public class SleepStatusChart extends View {

    public SleepStatusChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
