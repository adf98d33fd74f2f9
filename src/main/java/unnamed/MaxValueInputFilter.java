package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that only accepts edits whose resulting text is an integer
 * not greater than the given maximum.
 * <p>
 * For example, to keep the number at or below 59:
 * <p>
 * setFilters(new InputFilter[]{new MaxValueInputFilter(59)});
 */

public class MaxValueInputFilter implements InputFilter {

    public int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    /**
     * Rebuilds the text as it would be after the edit. Returning null accepts the edit; returning
     * "" drops it.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dStart, int dEnd) {
        try {
            StringBuilder stringBuilder = new StringBuilder(dest);
            stringBuilder.replace(dStart, dEnd, source.subSequence(start, end).toString());
            // With max 59, "5" followed by "9" gives "59" and is accepted, while "6" followed by
            // "0" gives "60" and is rejected. Text that cannot be parsed as an int is rejected.
            if (Integer.parseInt(stringBuilder.toString()) <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // non-numeric results are rejected below
        }
        return "";
    }
}
