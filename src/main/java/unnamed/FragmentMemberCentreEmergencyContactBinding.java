/*
 * Exposes the views of the emergency contact layout as final fields that the constructor sets
 * once: a RecyclerView, a ConstraintLayout root and a title text. The static inflate methods build
 * an instance from R.layout.fragment_member_centre_emergency_contact.
 * ViewDataBinding.inflateInternal picks the concrete class that is returned as this abstract type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentMemberCentreEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its observable slots by it.
   */
  public FragmentMemberCentreEmergencyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, ConstraintLayout rootLayout,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * Uses DataBindingUtil's default binding component. When root is non-null and attachToRoot is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMemberCentreEmergencyContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated entry point that takes an explicit binding component; inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentMemberCentreEmergencyContactBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_centre_emergency_contact, root, attachToRoot, component);
  }
}
