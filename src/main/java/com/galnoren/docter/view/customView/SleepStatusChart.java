/*
 * Draws sleep status as adjacent bars. setData parses the comma-separated status and "HH:mm" time
 * lists into value and minute-offset lists, and redraws. onDraw scales those offsets across the
 * padded width and the values against the largest one.
 */
package com.galnoren.docter.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galnoren.docter.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SleepData;

/**
 * The sleep status chart of layout_sleep_day (id sleep_chart): the night's status values, each drawn
 * as a bar from its time to the next one, its height in proportion to the value.
 */
public class SleepStatusChart extends View {

    /**
     * Minutes since the night's first time, kept in step with values: one entry of each per parsed
     * pair.
     */
    private final List<Integer> minutes = new ArrayList<>();
    private final List<Integer> values = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SleepStatusChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.lightSleepColor));
    }

    /** Takes the night's status and time lists ("5, 3", "23:05, 23:40"); null clears the chart. */
    public void setData(SleepData data) {
        minutes.clear();
        values.clear();
        if (data != null && !data.getStatusList().trim().isEmpty() && !data.getTimeList().trim().isEmpty()) {
            String[] status = data.getStatusList().split(", ");
            String[] times = data.getTimeList().split(", ");
            int first = -1;
            // Pairs entries by position, so extra entries in the longer list are ignored.
            for (int i = 0; i < Math.min(status.length, times.length); i++) {
                String[] hourMinute = times[i].split(":");
                int minute = Integer.parseInt(hourMinute[0].trim()) * 60 + Integer.parseInt(hourMinute[1].trim());
                // The first time becomes zero. For "23:05, 23:40, 00:30" the minutes are 1385,
                // 1420 and 30, giving offsets 0, 35 and (30 - 1385 + 1440) % 1440 = 85.
                if (first < 0) {
                    first = minute;
                }
                // Times after midnight follow those of the evening before.
                minutes.add((minute - first + 24 * 60) % (24 * 60));
                values.add(Integer.parseInt(status[i].trim()));
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each bar spans from one time to the next, so fewer than two points leave nothing to
        // draw.
        if (values.size() < 2) {
            return;
        }
        // Starting at 1 keeps all-zero values from dividing by zero.
        int max = 1;
        for (int value : values) {
            max = Math.max(max, value);
        }
        // The last offset spans the full width. Its floor of 1 avoids a zero divisor when all the
        // times are equal.
        float span = Math.max(1, minutes.get(minutes.size() - 1));
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - getPaddingTop();
        for (int i = 0; i < values.size() - 1; i++) {
            float left = getPaddingLeft() + minutes.get(i) / span * width;
            float right = getPaddingLeft() + minutes.get(i + 1) / span * width;
            // The last value only closes the previous bar. With values 5 and 3 and max 5, the
            // first bar fills the whole height.
            canvas.drawRect(left, bottom - values.get(i) * height / max, right, bottom, paint);
        }
    }
}
