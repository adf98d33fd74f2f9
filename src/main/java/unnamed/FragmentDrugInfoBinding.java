/*
 * Base binding for the drug information fragment layout. It keeps the name, divider and detail
 * text views, scroll container and note text as final fields, plus a view model whose setter is
 * abstract. The inflate overloads inflate the layout resource and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentDrugInfoBinding extends ViewDataBinding {
  public final AppCompatTextView nameText;
  public final View firstDivider;
  public final View secondDivider;
  public final AppCompatTextView dosageText;
  public final AppCompatTextView usageText;
  public final AppCompatTextView sideEffectsText;
  public final AppCompatTextView warningText;
  public final AppCompatTextView indicationsText;
  public final AppCompatTextView storageText;
  public final NestedScrollView contentScroll;

  /**
   * Public and not final, so direct assignment bypasses the subclass's setViewModel logic.
   */
  public SymptomDrugInfoEntity viewModel;

  /**
   * Declared after the view model but assigned in the constructor like the other views.
   */
  public final AppCompatTextView noteText;

  public abstract void setViewModel(SymptomDrugInfoEntity viewModel);

  public static FragmentDrugInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public FragmentDrugInfoBinding(Object _bindingComponent, View _root, int localFieldCount, AppCompatTextView nameText, View firstDivider, View secondDivider, AppCompatTextView dosageText, AppCompatTextView usageText, AppCompatTextView sideEffectsText, AppCompatTextView warningText, AppCompatTextView indicationsText, AppCompatTextView storageText, NestedScrollView contentScroll, AppCompatTextView noteText) {
    // ViewDataBinding receives the component, root and field count before the view references are
    // stored.
    super(_bindingComponent, _root, localFieldCount);
    this.nameText = nameText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.dosageText = dosageText;
    this.usageText = usageText;
    this.sideEffectsText = sideEffectsText;
    this.warningText = warningText;
    this.indicationsText = indicationsText;
    this.storageText = storageText;
    this.contentScroll = contentScroll;
    this.noteText = noteText;
  }

  @Deprecated
  public static FragmentDrugInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // A ClassCastException follows if the layout's binding is not a subclass of this class.
    return (FragmentDrugInfoBinding)ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_drug_info, root, attachToRoot, bindingComponent);
  }
}
