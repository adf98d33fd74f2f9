/*
 * Declares the view fields, the click and view model variables and the inflate entry points for a
 * binding of the member-centre layout, leaving the binding logic to a subclass. inflate supplies
 * the default DataBindingComponent and goes through inflateWithComponent, which inflates the
 * layout and casts the result. The constructor only stores the views a subclass hands it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.databinding.DataBindingUtil;

public abstract class MemberCentreBinding2 extends ViewDataBinding {
    public final AppCompatImageView arrowIcon;
    public final LinearLayoutCompat bottomLayout;
    /**
     * Holds the click variable; starts as null.
     */
    public View.OnClickListener clickListener;
    public final AppCompatTextView descriptionText;
    public final LinearLayoutCompat extraLayout;
    public final LinearLayoutCompat footerLayout;
    public final AppCompatImageView iconView;
    public final AppCompatImageView avatarIcon;
    public final AppCompatTextView labelText;
    public final LinearLayoutCompat middleLayout;
    public final AppCompatTextView nameText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final NestedScrollView scrollContainer;
    public final AppCompatTextView subtitleText;
    public final LinearLayoutCompat topLayout;
    public final AppCompatTextView unitText;
    public final SwitchMaterial toggleSwitch;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    /**
     * Holds the view model variable; starts as null.
     */
    public DeviceState viewModel;

    @Deprecated
    public static MemberCentreBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attached, Object component) {
        // The cast succeeds only if the binding created for this layout extends this class;
        // otherwise it throws ClassCastException.
        return (MemberCentreBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_centre_fell, parent, attached, component);
    }

    public static MemberCentreBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attached) {
        // Uses the default component, so callers need not supply one.
        return inflateWithComponent(inflater, parent, attached, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClick(View.OnClickListener listener);

    public abstract void setViewModel(DeviceState viewModel);

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order
     * or fields receive the wrong views.
     */
    public MemberCentreBinding2(Object component, View view, int localFieldCount, MaterialButton primaryButton, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView unitText, MaterialButton secondaryButton, AppCompatTextView nameText, AppCompatTextView labelText, SwitchMaterial toggleSwitch, AppCompatTextView descriptionText, AppCompatImageView iconView, AppCompatImageView arrowIcon, AppCompatImageView avatarIcon, LinearLayoutCompat topLayout, LinearLayoutCompat middleLayout, LinearLayoutCompat bottomLayout, LinearLayoutCompat footerLayout, LinearLayoutCompat extraLayout, NestedScrollView scrollContainer) {
        // localFieldCount sets how many observable slots the base class tracks for this binding.
        super(component, view, localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.secondaryButton = secondaryButton;
        this.nameText = nameText;
        this.labelText = labelText;
        this.toggleSwitch = toggleSwitch;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.arrowIcon = arrowIcon;
        this.avatarIcon = avatarIcon;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.extraLayout = extraLayout;
        this.scrollContainer = scrollContainer;
    }
}
