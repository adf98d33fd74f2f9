/*
 * Abstract binding for the member centre screen: it keeps final references to the layout's id'd
 * views and to the bindings of its included item rows. It also holds a click listener and member
 * info, which a subclass records through the abstract setters. The static inflate and bind methods
 * give the fragment_member_centre layout id to ViewDataBinding, which creates the concrete
 * subclass. The constructor only stores what it is given; reading the variables and writing to
 * views is left to the subclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.galnoren.docter.R;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for fragment_member_centre.xml; MemberCentreBinding implements the variable setters.
 */
public abstract class FragmentMemberCentreBinding extends ViewDataBinding {
    /**
     * The DrawableTextBinding fields are bindings of included item layouts, not views; a row's
     * views are reached through that binding's own fields or its getRoot.
     */
    @NonNull
    public final DrawableTextBinding aboutItem;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @NonNull
    public final DrawableTextBinding checkFirmwareItem;
    @NonNull
    public final View div;
    @NonNull
    public final DrawableTextBinding fellItem;
    @NonNull
    public final DrawableTextBinding howToUseItem;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final DrawableTextBinding linePartnerItem;
    @NonNull
    public final DrawableTextBinding logoutItem;
    @NonNull
    public final DrawableTextBinding modifyPasswordItem;
    @NonNull
    public final DrawableTextBinding monitorItem;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final DrawableTextBinding notificationItem;
    @NonNull
    public final DrawableTextBinding privacyPolicyItem;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final DrawableTextBinding sitRemindItem;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final AppCompatTextView versionText;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final DrawableTextBinding antiLostItem;
    /**
     * Listener last given to setClick; it starts null, and getClick returns it as stored.
     */
    @Nullable
    public View.OnClickListener click;
    /**
     * Member data last given to setMemberInfo, null until then; getMemberInfo returns this same
     * reference.
     */
    @Nullable
    public MemberInfo memberInfo;

    /**
     * Invoked by the generated subclass with views cast from its mapped slots. The argument order
     * must match those casts, and localFieldCount tells the base class how many observable slots
     * to reserve.
     */
    protected FragmentMemberCentreBinding(Object component, View root, int localFieldCount, DrawableTextBinding aboutItem, AppCompatImageView fourthIcon, DrawableTextBinding checkFirmwareItem, View div, DrawableTextBinding fellItem, DrawableTextBinding howToUseItem, MaterialButton actionButton, DrawableTextBinding linePartnerItem, DrawableTextBinding logoutItem, DrawableTextBinding modifyPasswordItem, DrawableTextBinding monitorItem, AppCompatTextView titleText, DrawableTextBinding notificationItem, DrawableTextBinding privacyPolicyItem, ConstraintLayout rootLayout, NestedScrollView scrollView, DrawableTextBinding sitRemindItem, AppCompatImageView thirdIcon, ConstraintLayout topLayout, AppCompatTextView versionText, AppCompatImageView firstIcon, AppCompatImageView secondIcon, DrawableTextBinding antiLostItem) {
        super(component, root, localFieldCount);
        this.aboutItem = aboutItem;
        this.fourthIcon = fourthIcon;
        this.checkFirmwareItem = checkFirmwareItem;
        this.div = div;
        this.fellItem = fellItem;
        this.howToUseItem = howToUseItem;
        this.actionButton = actionButton;
        this.linePartnerItem = linePartnerItem;
        this.logoutItem = logoutItem;
        this.modifyPasswordItem = modifyPasswordItem;
        this.monitorItem = monitorItem;
        this.titleText = titleText;
        this.notificationItem = notificationItem;
        this.privacyPolicyItem = privacyPolicyItem;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.sitRemindItem = sitRemindItem;
        this.thirdIcon = thirdIcon;
        this.topLayout = topLayout;
        this.versionText = versionText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.antiLostItem = antiLostItem;
    }

    /**
     * Subclass contract: save the listener in click, flag it dirty and request a rebind, so the
     * listener reaches its views on the next pass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * Same pattern as setClick, for memberInfo.
     */
    public abstract void setMemberInfo(@Nullable MemberInfo memberInfo);

    @Nullable
    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    /**
     * Uses the application-wide default binding component, so binding adapters set through
     * DataBindingUtil apply.
     */
    @NonNull
    public static FragmentMemberCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path reaches inflateInternal with this layout id; attachToRoot decides whether
     * the view is added to root or root only lends layout params.
     */
    @NonNull
    @Deprecated
    public static FragmentMemberCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_member_centre, root, attachToRoot, component);
    }

    /**
     * Null parent and no attach: the returned root is detached, and layout params declared on the
     * XML root are not applied until the caller adds it to a parent.
     */
    @NonNull
    public static FragmentMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_member_centre, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; the cast relies on the default component
     * producing a binding of this type for that id.
     */
    public static FragmentMemberCentreBinding bind(@NonNull View view) {
        return (FragmentMemberCentreBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_member_centre);
    }
}
