/* Stand-in for MPAndroidChart (not served by any registry): written from the app's callers, only the members they use. */
package com.github.mikephil.charting.components;

/** The chart's legend: one coloured form and label per data set. */
public class Legend extends ComponentBase {

    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum VerticalAlignment { TOP, CENTER, BOTTOM }

    public enum HorizontalAlignment { LEFT, CENTER, RIGHT }

    private VerticalAlignment mVerticalAlignment = VerticalAlignment.BOTTOM;
    private HorizontalAlignment mHorizontalAlignment = HorizontalAlignment.LEFT;
    private LegendForm mForm = LegendForm.SQUARE;

    public VerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setVerticalAlignment(VerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public HorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setHorizontalAlignment(HorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public LegendForm getForm() {
        return mForm;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }
}
