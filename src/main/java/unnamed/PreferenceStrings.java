/*
 * Groups seven named int constants with no behaviour. As static final compile-time constants,
 * their values are inlined into the code that reads them, so changing one requires recompiling
 * those callers.
 */
package unnamed;

public final class PreferenceStrings {
    public static final int copy = 2131886351;
    public static final int expand_button_title = 2131886492;
    public static final int not_set = 2131886789;
    public static final int preference_copied = 2131887010;
    public static final int summary_collapsed_preference_list = 2131887151;
    public static final int v7_preference_off = 2131887237;
    public static final int v7_preference_on = 2131887238;
}
