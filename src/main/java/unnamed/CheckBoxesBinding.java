/*
 * Base binding for a layout of six Material checkboxes in a scroll view and container. The view
 * references arrive through the constructor and are fixed. Six boxed checked flags and a click
 * listener sit alongside them. Getters read the fields directly, while every setter is abstract,
 * so a subclass decides how a new value reaches the views.
 */
package unnamed;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxesBinding extends ViewDataBinding
{
   /**
    * Boxed Boolean fields start as null, so getters can return null as well as true or false.
    * Callers must not unbox them without a check.
    */
   public Boolean FifthChecked;
   public Boolean FirstChecked;
   public Boolean SixthChecked;
   public Boolean ThirdChecked;
   public Boolean FourthChecked;
   public Boolean SecondChecked;
   public final NestedScrollView scrollView;
   public final LinearLayoutCompat container;
   public final MaterialCheckBox firstCheckBox;
   public final MaterialCheckBox secondCheckBox;
   public final MaterialCheckBox thirdCheckBox;
   public final MaterialCheckBox fourthCheckBox;
   public final MaterialCheckBox fifthCheckBox;
   public final MaterialCheckBox sixthCheckBox;
   public final Space spacer;
   /**
    * No getter is declared for this listener. setSelectorClick is the abstract setter that sits
    * beside it.
    */
   public View.OnClickListener mclick01;

   /**
    * The first three arguments go to ViewDataBinding as binding component, root view and local
    * field count. The view arguments are stored in final fields and cannot be replaced later.
    */
   public CheckBoxesBinding(Object obj, View view, int n, NestedScrollView scrollView, LinearLayoutCompat container, MaterialCheckBox firstCheckBox, MaterialCheckBox secondCheckBox, MaterialCheckBox thirdCheckBox, MaterialCheckBox fourthCheckBox, MaterialCheckBox fifthCheckBox, MaterialCheckBox sixthCheckBox, Space spacer) {
      super(obj, view, n);
      this.scrollView = scrollView;
      this.container = container;
      this.firstCheckBox = firstCheckBox;
      this.secondCheckBox = secondCheckBox;
      this.thirdCheckBox = thirdCheckBox;
      this.fourthCheckBox = fourthCheckBox;
      this.fifthCheckBox = fifthCheckBox;
      this.sixthCheckBox = sixthCheckBox;
      this.spacer = spacer;
   }

   public abstract void setSelectorClick(View.OnClickListener p0);

   public Boolean getFifthChecked() {
      return this.FifthChecked;
   }

   public abstract void setFifthChecked(Boolean p0);

   public Boolean getFirstChecked() {
      return this.FirstChecked;
   }

   public Boolean getSixthChecked() {
      return this.SixthChecked;
   }

   public abstract void setSixthChecked(Boolean p0);

   public Boolean getThirdChecked() {
      return this.ThirdChecked;
   }

   public abstract void setThirdChecked(Boolean p0);

   public Boolean getFourthChecked() {
      return this.FourthChecked;
   }

   public abstract void setFourthChecked(Boolean p0);

   public Boolean getSecondChecked() {
      return this.SecondChecked;
   }

   public abstract void setSecondChecked(Boolean p0);

   public abstract void setFirstChecked(Boolean p0);
}
