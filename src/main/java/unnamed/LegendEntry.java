package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.Legend;

/**
 * One legend row: a label plus the form drawn beside it.
 */
public class LegendEntry
{
    /** the label for the legend entry */
    public String label;

    /** the form shape of the legend entry */
    public Legend.LegendForm form;

    /** the form size of the legend entry */
    public float formSize;

    /** the line width used for shapes that consist of lines */
    public float formLineWidth;

    /** line dash path effect used for shapes that consist of lines */
    public DashPathEffect formLineDashEffect;

    /** the color for drawing the form */
    public int formColor;

    /**
     * NaN marks size and line width as unset, which keeps them distinct from any real value,
     * including 0. The label stays null.
     */
    public LegendEntry()
    {
        this.form = Legend.LegendForm.DEFAULT;
        this.formSize = Float.NaN;
        this.formLineWidth = Float.NaN;
        this.formLineDashEffect = null;
        this.formColor = 1122867;
    }

    /**
     * Entry for legend.
     *
     * @param label              The legend entry text.
     * @param form               The form shape to draw.
     * @param formSize           The form size.
     * @param formLineWidth      The form line width.
     * @param formLineDashEffect The form line dash effect.
     * @param formColor          The color for drawing the form shape.
     */
    public LegendEntry(
            String label,
            Legend.LegendForm form,
            float formSize,
            float formLineWidth,
            DashPathEffect formLineDashEffect,
            int formColor)
    {
        // Values are stored as given, with no checks; NaN and null are accepted.
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.formLineDashEffect = formLineDashEffect;
        this.formColor = formColor;
    }
}
