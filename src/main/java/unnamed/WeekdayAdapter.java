/*
 * Supplies one localized weekday header per column to an AdapterView, starting from the calendar's
 * first day of the week. The constructor captures a Calendar along with its week length and first
 * day. getItem and getView both turn a column index into a Calendar.DAY_OF_WEEK value through
 * toCalendarDay. getView writes that day into the shared calendar before reading its short or
 * narrow name for display and its long name for accessibility.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class WeekdayAdapter extends BaseAdapter
{
    /**
     * 星期名称的显示格式。
     */
    public static final int DAY_FORMAT_STYLE;

    /**
     * 日历实例。
     */
    public final Calendar calendar;

    /**
     * 一周的天数。
     */
    public final int daysInWeek;

    /**
     * 一周的第一天。
     */
    public final int firstDayOfWeek;

    static
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // API 26 及以上使用窄格式。
            DAY_FORMAT_STYLE = Calendar.NARROW_FORMAT;
        }
        else
        {
            DAY_FORMAT_STYLE = Calendar.SHORT;
        }
    }

    /**
     * 创建一个 WeekdayAdapter 实例。
     */
    public WeekdayAdapter()
    {
        calendar = CalendarUtils.getCalendar();
        // For a Gregorian calendar the maximum DAY_OF_WEEK is 7, so getCount normally returns 7.
        daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    /**
     * 根据指定的索引获取星期。
     *
     * @param index 要获取星期的索引。
     *
     * @return 返回指定索引的星期。
     */
    @Override
    public Integer getItem(int index)
    {
        // 当索引超出范围时，返回 null。
        if (index >= daysInWeek)
        {
            return null;
        }

        return toCalendarDay(index);
    }

    /**
     * 根据指定的项获取其 ID。
     *
     * @return 始终返回 0。
     */
    @Override
    public long getItemId(int i)
    {
        // Every item shares id 0, so the adapter provides no distinct ids.
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int index, final View view, final ViewGroup root){
        TextView txvDay = (TextView) view;
        // A supplied convertView is reused as is, on the assumption that it is a TextView from the
        // same layout.
        if (view == null)
        {
            txvDay = (TextView) LayoutInflater.from(root.getContext()).inflate(MaterialLayouts.mtrl_calendar_day_of_week, root, false);
        }

        // Writes into the shared calendar field; only DAY_OF_WEEK is read back below.
        calendar.set(Calendar.DAY_OF_WEEK, toCalendarDay(index));
        Locale locale = txvDay.getResources().getConfiguration().locale;

        // The visible text uses the view's resource locale, while the content description below
        // uses the default locale.
        txvDay.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, DAY_FORMAT_STYLE, locale));
        txvDay.setContentDescription(String.format (
                root.getContext().getString(MaterialStrings.mtrl_picker_day_of_week_column_header),
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
        ));

        return txvDay;
    }

    /**
     * 返回一周的天数。
     *
     * @return 一周的天数。
     */
    @Override
    public int getCount()
    {
        return daysInWeek;
    }

    /**
     * 将一周的第 {@code day} 天转换为相同概念的 {@link Calendar#DAY_OF_WEEK} 常数。
     *
     * @param day 要转换为星期几的一周的天数。
     *
     * @return 转换后的一周的天数。
     */
    public final int toCalendarDay(final int day){
        // Wraps past the end of the week once. For example, with firstDayOfWeek 2 (MONDAY) and 7
        // days, index 6 gives 8 - 7 = 1 (SUNDAY) and index 0 gives 2. The index is expected to lie
        // between 0 and daysInWeek - 1.
        int calendarDay = day + this.firstDayOfWeek;
        if (calendarDay > this.daysInWeek) {
            calendarDay -= this.daysInWeek;
        }

        return calendarDay;
    }
}
