/*
 * Data binding for a selector with one text label. A concrete subclass implements the setters for
 * its click listener and its Boolean selected state.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectorBinding extends ViewDataBinding {

  public View.OnClickListener mSelectorClick;
  /**
   * Boxed, so the selected state can be null.
   */
  public Boolean mSelected;
  public final AppCompatTextView label;

  public SelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setSelectorClick(View.OnClickListener selectorClick);

  public abstract void bindSelected(Boolean selected);
}
