/*
 * Data binding for a blood sugar list entry, built from the fragment_blood_sugar_content layout.
 * It holds the inflated views, plus fields for the item entity and the click listener. Callers get
 * an instance from the static inflate methods, then supply the entity through bindItem and the
 * listener through setClick. A concrete subclass implements both setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.data.entities.view.item.BloodSugarItemEntity;
import androidx.databinding.DataBindingUtil;

public abstract class BloodSugarItemBinding extends ViewDataBinding {

  public View.OnClickListener mClick;
  public BloodSugarItemEntity mItem;
  public final ConstraintLayout container;
  public final View divider1;
  public final View divider2;
  public final View divider3;
  public final View divider4;
  public final Guideline guidelineEnd;
  public final Guideline guidelineStart;
  public final AppCompatTextView levelView;
  public final AppCompatTextView noteView;
  public final AppCompatTextView statusView;
  public final AppCompatTextView timeView;
  public final AppCompatTextView title;
  public final AppCompatTextView slotView;
  public final AppCompatTextView unit;
  public final AppCompatTextView valueView;
  public final AppCompatTextView dateView;

  /**
   * The parameters come in a different order from the field declarations, so each view is assigned
   * by name. Many parameters share the AppCompatTextView type, so swapped arguments would still
   * compile but would bind the wrong views.
   */
  public BloodSugarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateView, AppCompatTextView title, View divider1, View divider2, View divider3,
      View divider4, Guideline guidelineStart, Guideline guidelineEnd, ConstraintLayout container,
      AppCompatTextView slotView, AppCompatTextView statusView, AppCompatTextView timeView,
      AppCompatTextView noteView, AppCompatTextView valueView, AppCompatTextView levelView,
      AppCompatTextView unit) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.levelView = levelView;
    this.noteView = noteView;
    this.statusView = statusView;
    this.timeView = timeView;
    this.title = title;
    this.slotView = slotView;
    this.unit = unit;
    this.valueView = valueView;
    this.dateView = dateView;
  }

  /**
   * A concrete subclass implements this; it is how callers hand the entity to the binding.
   */
  public abstract void bindItem(BloodSugarItemEntity item);

  public abstract void setClick(View.OnClickListener clickListener);

  /**
   * This overload uses the default component from DataBindingUtil, for callers that need no custom
   * component.
   */
  public static BloodSugarItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BloodSugarItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Both overloads end here. With attachToParent false, the inflated root is returned without
    // being added to parent, as with LayoutInflater.
    return ViewDataBinding.<BloodSugarItemBinding>inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_blood_sugar_content, parent, attachToParent, component);
  }
}
