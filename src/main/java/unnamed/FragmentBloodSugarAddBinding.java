/*
 * Base binding for the blood sugar add fragment layout. It holds the layout's buttons, texts,
 * input field and root as final fields, plus a view model and click listener whose abstract
 * setters a subclass implements. The inflate overloads inflate the layout resource through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentBloodSugarAddBinding extends ViewDataBinding
{
  public final MaterialButton button;
  public final AppCompatTextView titleText;
  public final AppCompatTextView labelText;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView valueText;
  public final MaterialButton cancelButton;
  public final AppCompatTextView unitText;
  public final AppCompatTextView subtitleText;
  public final AppCompatEditText inputField;
  public final AppCompatTextView footerText;

  /**
   * The field is public, so assigning it directly skips whatever the subclass's setViewModel does.
   */
  public BloodSugarAddEntity viewModel;

  public View.OnClickListener clickListener;

  public FragmentBloodSugarAddBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, AppCompatTextView titleText, AppCompatTextView labelText, ConstraintLayout rootLayout, AppCompatTextView valueText, MaterialButton cancelButton, AppCompatTextView unitText, AppCompatTextView subtitleText, AppCompatEditText inputField, AppCompatTextView footerText)
  {
    // The binding component, root view and local field count go straight to ViewDataBinding. The
    // view arguments are then kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.labelText = labelText;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
    this.cancelButton = cancelButton;
    this.unitText = unitText;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.footerText = footerText;
  }

  public abstract void setViewModel(BloodSugarAddEntity viewModel);

  public abstract void setClick(View.OnClickListener listener);

  public static FragmentBloodSugarAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // Uses the default binding component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodSugarAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent)
  {
    // The cast depends on this layout resource being bound to a subclass of this class; otherwise
    // a ClassCastException is thrown. attachToRoot decides whether the inflated view is added to
    // root.
    return (FragmentBloodSugarAddBinding)ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_blood_sugar_add, root, attachToRoot, bindingComponent);
  }
}
