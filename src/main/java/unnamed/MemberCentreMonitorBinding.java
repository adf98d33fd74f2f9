/*
 * Declares typed views and bound variables for the fragment_member_centre_monitor layout. Three of
 * these are nested MonitorItemBinding objects for included layouts. A subclass implements the
 * setters for the click listener and the MonitoringSettings variable. inflate() creates the
 * concrete binding from the layout resource and casts it to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class MemberCentreMonitorBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final View divider;
    /**
     * Included layouts are held as their own binding objects rather than plain views, so their
     * inner views are reached through those objects.
     */
    public final MonitorItemBinding firstItem;

    public final AppCompatTextView firstLabel;
    public final View separator;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat buttonRow;
    public final MonitorItemBinding secondItem;

    public final MonitorItemBinding thirdItem;
    public final AppCompatTextView firstValue;
    public final AppCompatTextView secondValue;
    public MonitoringSettings viewModel;

    public View.OnClickListener clickListener;

    public abstract void setClick(View.OnClickListener clickListener);

    public abstract void setViewModel(MonitoringSettings viewModel);

    /**
     * Stores the eleven views in the order they are passed. Several arguments share a type, so a
     * swapped argument would still compile and bind the wrong view.
     */
    public MemberCentreMonitorBinding(Object component, View view, int localFieldCount, MaterialButton submitButton, View divider, MonitorItemBinding firstItem, AppCompatTextView firstLabel, View separator, ConstraintLayout rootLayout, LinearLayoutCompat buttonRow, MonitorItemBinding secondItem, MonitorItemBinding thirdItem, AppCompatTextView firstValue, AppCompatTextView secondValue) {
        super(component, view, localFieldCount);

        this.submitButton = submitButton;
        this.divider = divider;
        this.firstItem = firstItem;
        this.firstLabel = firstLabel;
        this.separator = separator;
        this.rootLayout = rootLayout;
        this.buttonRow = buttonRow;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static MemberCentreMonitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberCentreMonitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object component) {
        return (MemberCentreMonitorBinding) ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_member_centre_monitor, root, attach, component);
    }
}
