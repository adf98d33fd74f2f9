/*
 * Abstract binding base for the watch anti-lost layout. It holds final references to a button, a
 * root linear layout, a scroll view, title text, a switch and description text, and declares the
 * click and view-model setters that a concrete subclass implements. The static inflate path
 * inflates the layout resource through ViewDataBinding with the default binding component and
 * casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.databinding.DataBindingUtil;

public abstract class WatchAntiLostBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final LinearLayoutCompat rootLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleText;
    public final SwitchMaterial toggleSwitch;
    public final AppCompatTextView descriptionText;
    /**
     * Neither field is assigned in this class, so getViewModel returns whatever a subclass stores
     * in mViewModel, or null.
     */
    public View.OnClickListener mClickListener;
    public WatchAntiLostSetting mViewModel;

    public WatchAntiLostBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, LinearLayoutCompat rootLayout, NestedScrollView scrollView, AppCompatTextView titleText, SwitchMaterial toggleSwitch, AppCompatTextView descriptionText) {
        // The view references are assigned once here; because they are final, they cannot be
        // changed later.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.toggleSwitch = toggleSwitch;
        this.descriptionText = descriptionText;
    }

    public static WatchAntiLostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return WatchAntiLostBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WatchAntiLostBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding created for this layout resource is a
        // WatchAntiLostBinding subclass; otherwise it throws a ClassCastException.
        return (WatchAntiLostBinding) ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_member_centre_watch_anti_lost, root, attachToRoot, component);
    }

    public abstract void setClick(View.OnClickListener click);

    public abstract void setViewModel(WatchAntiLostSetting viewModel);

    public WatchAntiLostSetting getViewModel() {
        return mViewModel;
    }
}
