/*
 * Shared base for MPAndroidChart line and radar data sets. It stores the fill drawable, fill
 * color, fill alpha, line width and fill flag that the chart reads through the ILineRadarDataSet
 * getters.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineRadarDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class LineDataSetBase<T extends Entry> extends DataSet<T> implements ILineRadarDataSet<T> {
   public Drawable fillDrawable;
   public int fillColor = Color.rgb(140, 234, 255);
   /**
    * Alpha uses the 0..255 scale, so 85 gives a fill about one third opaque.
    */
   public int fillAlpha = 85;
   public float lineWidth = 2.5F;
   public boolean drawFilled = false;

   public LineDataSetBase(List<T> list, String s) {
      super(list, s);
   }

   @Override
   public Drawable getFillDrawable() {
      return fillDrawable;
   }

   @Override
   public int getFillColor() {
      return fillColor;
   }

   @Override
   public int getFillAlpha() {
      return fillAlpha;
   }

   @Override
   public float getLineWidth() {
      return lineWidth;
   }

   @Override
   public boolean isDrawFilledEnabled() {
      return drawFilled;
   }

   // Clamps the width to 0..10 before converting it to pixels
   public void setLineWidth(float f) {
      if (f < 0.0f) {
         f = 0.0f;
      }
      // For example, 12 becomes 10 and -3 becomes 0; the dp value is then converted to pixels for
      // the screen density.
      this.lineWidth = Utils.convertDpToPixel(f > 10.0f ? 10.0f : f);
   }
}
