/*
 * Declares the abstract data binding for the fragment_register_info layout. It holds final
 * references to that layout's text views, edit texts, dividers, containers, radio controls,
 * images, submit button and scroll container, along with two bindable variables: a
 * PersonInfoModifyEntity view model and a click listener. The static inflate methods pass the
 * layout id to ViewDataBinding.inflateInternal, which inflates the layout and returns a binding
 * instance whose constructor has wired every view field. Callers then supply the view model and
 * click handler through the abstract setters, which any concrete subclass must implement.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentRegisterInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once in the constructor. Nothing here checks
   * any of them for null.
   */
  public final AppCompatTextView textLabel1;

  public final AppCompatTextView textLabel2;

  public final View divider1;

  public final AppCompatEditText input1;

  public final AppCompatEditText input2;

  public final AppCompatTextView label3;

  public final View divider2;

  public final AppCompatEditText input3;

  public final AppCompatEditText input4;

  public final AppCompatTextView label4;

  public final View divider3;

  public final AppCompatTextView label5;

  public final AppCompatTextView label6;

  public final AppCompatEditText input5;

  public final AppCompatEditText input6;

  public final AppCompatTextView label7;

  public final View divider4;

  public final AppCompatTextView label8;

  public final ConstraintLayout container1;

  public final AppCompatEditText input7;

  public final AppCompatEditText input8;

  public final AppCompatTextView label9;

  public final View divider5;

  public final View divider6;

  public final AppCompatEditText input9;

  public final AppCompatEditText input10;

  public final AppCompatTextView label10;

  public final View divider7;

  public final AppCompatEditText input11;

  public final AppCompatEditText input12;

  public final AppCompatTextView label11;

  public final View divider8;

  public final AppCompatTextView label12;

  public final AppCompatTextView label13;

  public final AppCompatEditText input13;

  public final AppCompatEditText input14;

  public final AppCompatTextView label14;

  public final View divider9;

  public final AppCompatTextView label15;

  public final ConstraintLayout container2;

  public final AppCompatEditText input15;

  public final AppCompatEditText input16;

  public final AppCompatTextView label16;

  public final MaterialButton submitButton;

  public final AppCompatTextView label17;

  public final MaterialRadioButton radioOption1;

  public final RadioGroup genderRadioGroup;

  public final AppCompatEditText input17;

  public final AppCompatTextView label18;

  public final MaterialRadioButton radioOption2;

  public final AppCompatEditText input18;

  public final AppCompatTextView label19;

  public final AppCompatImageView iconImage;

  public final CircleImageView avatarImage;

  public final NestedScrollView scrollContainer;

  public final View divider10;

  public final ConstraintLayout container3;

  public final AppCompatTextView label20;

  public final AppCompatEditText input19;

  public final AppCompatTextView label21;

  public final AppCompatEditText input20;

  public final AppCompatTextView label22;

  public final AppCompatTextView label23;

  public final View divider11;

  public final AppCompatEditText input21;

  public final AppCompatTextView label24;

  /**
   * Holds the bindable view model. It is not final, so it can be replaced after construction, and
   * it stays null until something assigns it.
   */
  public PersonInfoModifyEntity mViewModel;

  /**
   * Holds the bindable click handler. Like the view model, it is mutable and starts as null.
   */
  public View.OnClickListener mClick;

  /**
   * Hands the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view in the field of the same name. Many parameters share a
   * type, such as AppCompatEditText or View, so a caller that passes views in the wrong order
   * still compiles but wires the wrong views to the fields.
   */
  public FragmentRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textLabel1, AppCompatTextView textLabel2, View divider1,
      AppCompatEditText input1, AppCompatEditText input2, AppCompatTextView label3, View divider2,
      AppCompatEditText input3, AppCompatEditText input4, AppCompatTextView label4, View divider3,
      AppCompatTextView label5, AppCompatTextView label6, AppCompatEditText input5,
      AppCompatEditText input6, AppCompatTextView label7, View divider4, AppCompatTextView label8,
      ConstraintLayout container1, AppCompatEditText input7, AppCompatEditText input8,
      AppCompatTextView label9, View divider5, View divider6, AppCompatEditText input9,
      AppCompatEditText input10, AppCompatTextView label10, View divider7, AppCompatEditText input11,
      AppCompatEditText input12, AppCompatTextView label11, View divider8, AppCompatTextView label12,
      AppCompatTextView label13, AppCompatEditText input13, AppCompatEditText input14,
      AppCompatTextView label14, View divider9, AppCompatTextView label15,
      ConstraintLayout container2, AppCompatEditText input15, AppCompatEditText input16,
      AppCompatTextView label16, MaterialButton submitButton, AppCompatTextView label17,
      MaterialRadioButton radioOption1, RadioGroup genderRadioGroup, AppCompatEditText input17,
      AppCompatTextView label18, MaterialRadioButton radioOption2, AppCompatEditText input18,
      AppCompatTextView label19, AppCompatImageView iconImage, CircleImageView avatarImage,
      NestedScrollView scrollContainer, View divider10, ConstraintLayout container3,
      AppCompatTextView label20, AppCompatEditText input19, AppCompatTextView label21,
      AppCompatEditText input20, AppCompatTextView label22, AppCompatTextView label23,
      View divider11, AppCompatEditText input21, AppCompatTextView label24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.divider1 = divider1;
    this.input1 = input1;
    this.input2 = input2;
    this.label3 = label3;
    this.divider2 = divider2;
    this.input3 = input3;
    this.input4 = input4;
    this.label4 = label4;
    this.divider3 = divider3;
    this.label5 = label5;
    this.label6 = label6;
    this.input5 = input5;
    this.input6 = input6;
    this.label7 = label7;
    this.divider4 = divider4;
    this.label8 = label8;
    this.container1 = container1;
    this.input7 = input7;
    this.input8 = input8;
    this.label9 = label9;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.input9 = input9;
    this.input10 = input10;
    this.label10 = label10;
    this.divider7 = divider7;
    this.input11 = input11;
    this.input12 = input12;
    this.label11 = label11;
    this.divider8 = divider8;
    this.label12 = label12;
    this.label13 = label13;
    this.input13 = input13;
    this.input14 = input14;
    this.label14 = label14;
    this.divider9 = divider9;
    this.label15 = label15;
    this.container2 = container2;
    this.input15 = input15;
    this.input16 = input16;
    this.label16 = label16;
    this.submitButton = submitButton;
    this.label17 = label17;
    this.radioOption1 = radioOption1;
    this.genderRadioGroup = genderRadioGroup;
    this.input17 = input17;
    this.label18 = label18;
    this.radioOption2 = radioOption2;
    this.input18 = input18;
    this.label19 = label19;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.scrollContainer = scrollContainer;
    this.divider10 = divider10;
    this.container3 = container3;
    this.label20 = label20;
    this.input19 = input19;
    this.label21 = label21;
    this.input20 = input20;
    this.label22 = label22;
    this.label23 = label23;
    this.divider11 = divider11;
    this.input21 = input21;
    this.label24 = label24;
  }

  /**
   * Abstract setter for the view model. This class gives no default, so every concrete binding
   * must say how a new value reaches the views.
   */
  public abstract void setViewModel(PersonInfoModifyEntity viewModel);

  /**
   * Abstract setter for the click handler. Every concrete binding must implement it.
   */
  public abstract void setClick(View.OnClickListener click);

  /**
   * Convenience overload that uses the process-wide default component from DataBindingUtil, which
   * is null unless one has been registered. attachToRoot has its LayoutInflater meaning: when it
   * is true, the inflated view is added to root.
   */
  public static FragmentRegisterInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes the fragment_register_info layout id to
   * inflateInternal. The result is typed as this class, so the binding created for that layout
   * must extend FragmentRegisterInfoBinding.
   */
  @Deprecated
  public static FragmentRegisterInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentRegisterInfoBinding>inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_register_info, root, attachToRoot, component);
  }
}
