/*
 * Data binding for the medicines content screen, inflated from fragment_medicines_content. It
 * exposes a title and date, six value texts, two RecyclerViews, an empty-state text, a
 * NestedScrollView, and several note and footer texts. A MedicinesViewModel is handed in through
 * the abstract setViewModel, which a concrete subclass implements, and read back through
 * getViewModel. Callers obtain instances through the static inflate methods.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class MedicinesContentBinding extends ViewDataBinding {

  public final View divider1;
  public final View divider2;
  public final AppCompatTextView emptyText;
  public final AppCompatTextView footerAction;
  public final AppCompatTextView footerNote;
  public final AppCompatTextView footerView;
  public final RecyclerView listView;
  public final RecyclerView chartList;
  public final AppCompatTextView noteView;
  public final NestedScrollView scrollView;
  public final AppCompatTextView remarkView;
  public final AppCompatTextView titleView;
  public final AppCompatTextView dateView;
  public final AppCompatTextView valueView1;
  public final AppCompatTextView valueView2;
  public final AppCompatTextView valueView3;
  public final AppCompatTextView valueView4;
  public final AppCompatTextView valueView5;
  public final AppCompatTextView valueView6;

  /**
   * Holds the view model passed to setViewModel.
   */
  public MedicinesViewModel mViewModel;

  /**
   * The parameter list follows a different order from the field declarations, so each view is
   * assigned by name. Many parameters share the AppCompatTextView type, so passing two in swapped
   * order compiles but binds the wrong views.
   */
  public MedicinesContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView dateView, View divider1, View divider2,
      AppCompatTextView valueView1, AppCompatTextView valueView2, AppCompatTextView valueView3,
      AppCompatTextView valueView4, AppCompatTextView valueView5, AppCompatTextView valueView6,
      RecyclerView listView, RecyclerView chartList, AppCompatTextView emptyText,
      NestedScrollView scrollView, AppCompatTextView noteView, AppCompatTextView remarkView,
      AppCompatTextView footerView, AppCompatTextView footerNote, AppCompatTextView footerAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.emptyText = emptyText;
    this.footerAction = footerAction;
    this.footerNote = footerNote;
    this.footerView = footerView;
    this.listView = listView;
    this.chartList = chartList;
    this.noteView = noteView;
    this.scrollView = scrollView;
    this.remarkView = remarkView;
    this.titleView = titleView;
    this.dateView = dateView;
    this.valueView1 = valueView1;
    this.valueView2 = valueView2;
    this.valueView3 = valueView3;
    this.valueView4 = valueView4;
    this.valueView5 = valueView5;
    this.valueView6 = valueView6;
  }

  public abstract void setViewModel(MedicinesViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which is null until a model has been stored there.
   */
  public MedicinesViewModel getViewModel() {
    return mViewModel;
  }

  public static MedicinesContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This overload delegates with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicinesContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Both overloads end here, and the layout id ties this binding to fragment_medicines_content.
    // With attachToParent false, the root is returned without being added to parent.
    return ViewDataBinding.<MedicinesContentBinding>inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_medicines_content, parent, attachToParent, component);
  }
}
