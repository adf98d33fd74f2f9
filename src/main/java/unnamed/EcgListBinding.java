/*
 * Data binding for the ECG list screen, built from fragment_ecg_list. It exposes the title, the
 * empty-state text, the RecyclerView and the container as fields. The class declares no variables
 * to bind, so callers obtain an instance from inflate and work with these views directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingUtil;

public abstract class EcgListBinding extends ViewDataBinding {

  public final ConstraintLayout container;
  public final AppCompatTextView emptyView;
  public final RecyclerView recyclerView;
  public final AppCompatTextView titleView;

  /**
   * The parameter order differs from the field order, so each view is assigned by name.
   */
  public EcgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView emptyView, RecyclerView recyclerView,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  public static EcgListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This overload delegates with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EcgListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false, the root is returned without being added to parent.
    return ViewDataBinding.<EcgListBinding>inflateInternal(inflater, R.layout.fragment_ecg_list, parent, attachToParent, component);
  }
}
