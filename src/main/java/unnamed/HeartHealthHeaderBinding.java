/*
 * Data binding for a header made of a title, start and end date texts, and a radio group of four
 * radio buttons. Callers supply a date bar click listener, the date text and three Boolean options
 * through abstract setters, which a concrete subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class HeartHealthHeaderBinding extends ViewDataBinding {

  public View.OnClickListener mDateBarClick;
  public String mDateText;
  /**
   * These are boxed Booleans, so each option field can hold null, which is also its value before
   * anything is stored.
   */
  public Boolean mFirstOption;
  public Boolean mSecondOption;
  public Boolean mThirdOption;
  public final AppCompatTextView endDateView;
  public final MaterialRadioButton firstRadio;
  public final MaterialRadioButton fourthRadio;
  public final RadioGroup radioGroup;
  public final ConstraintLayout radioLayout;
  public final ConstraintLayout rootLayout;
  public final MaterialRadioButton secondRadio;
  public final AppCompatTextView startDateView;
  public final MaterialRadioButton thirdRadio;
  public final AppCompatTextView titleView;

  /**
   * Views arrive in a different order from the field declarations, so each is assigned by name.
   * Reordering arguments of the same type would compile but bind the wrong view.
   */
  public HeartHealthHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView endDateView, ConstraintLayout rootLayout,
      MaterialRadioButton firstRadio, MaterialRadioButton secondRadio,
      AppCompatTextView startDateView, AppCompatTextView titleView, RadioGroup radioGroup,
      ConstraintLayout radioLayout, MaterialRadioButton thirdRadio, MaterialRadioButton fourthRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDateView = endDateView;
    this.firstRadio = firstRadio;
    this.fourthRadio = fourthRadio;
    this.radioGroup = radioGroup;
    this.radioLayout = radioLayout;
    this.rootLayout = rootLayout;
    this.secondRadio = secondRadio;
    this.startDateView = startDateView;
    this.thirdRadio = thirdRadio;
    this.titleView = titleView;
  }

  public abstract void setDateBarClick(View.OnClickListener dateBarClick);

  public abstract void bindFirstOption(Boolean firstOption);

  public abstract void bindSecondOption(Boolean secondOption);

  public abstract void bindThirdOption(Boolean thirdOption);

  public abstract void bindDateText(String dateText);
}
