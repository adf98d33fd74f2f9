/*
 * Holds five int constants named for a picker view's text sizes and top-bar sizes. Being static
 * final literals, they are copied into any code that reads them when that code is built.
 */
package unnamed;

/**
 * PickerView
 */
public final class PickerViewDimenIds {
    public static final int pickerview_textsize
            = 2131165754;
    public static final int pickerview_topbar_btn_textsize
            = 2131165755;
    public static final int pickerview_topbar_height
            = 2131165756;
    public static final int pickerview_topbar_padding
            = 2131165757;
    public static final int pickerview_topbar_title_textsize
            = 2131165758;
}
