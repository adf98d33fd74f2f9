/*
 * Declares the data-binding view holder for the layout_legend_selector_list_sleep layout. It holds
 * a scroll view, a dropdown layout, six check boxes and a spacer, plus six nullable check flags
 * and a click listener as binding variables. The static inflate and bind methods create the
 * binding or attach it through ViewDataBinding and DataBindingUtil. The constructor only stores
 * the views handed to it. Variable setters are abstract, so a concrete subclass decides how a
 * value reaches the views, and each getter just returns its field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galnoren.docter.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Base binding for layout_legend_selector_list_sleep.xml; SelectorPanelBinding implements the variable setters.
 */
public abstract class LayoutLegendSelectorListSleepBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayoutCompat selectorDropdownLayout;
    @NonNull
    public final MaterialCheckBox checkBoxOne;
    @NonNull
    public final MaterialCheckBox checkBoxTwo;
    @NonNull
    public final MaterialCheckBox checkBoxThree;
    @NonNull
    public final MaterialCheckBox checkBoxFour;
    @NonNull
    public final MaterialCheckBox checkBoxFive;
    @NonNull
    public final MaterialCheckBox checkBoxSix;
    @NonNull
    public final Space space;
    /**
     * The check flags are nullable Booleans, so null (never assigned) is a separate state from
     * false, and the getters return it as is.
     */
    @Nullable
    public Boolean checkOne;
    @Nullable
    public Boolean checkTwo;
    @Nullable
    public Boolean checkThree;
    @Nullable
    public Boolean checkFour;
    @Nullable
    public View.OnClickListener selectorClick;
    @Nullable
    public Boolean checkFive;
    @Nullable
    public Boolean checkSix;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observer slots from it.
     * The subclass must pass the views in the order declared here, because same-typed check boxes
     * would otherwise land in the wrong fields without any error.
     */
    protected LayoutLegendSelectorListSleepBinding(Object component, View root, int localFieldCount, NestedScrollView scrollView, LinearLayoutCompat selectorDropdownLayout, MaterialCheckBox checkBoxOne, MaterialCheckBox checkBoxTwo, MaterialCheckBox checkBoxThree, MaterialCheckBox checkBoxFour, MaterialCheckBox checkBoxFive, MaterialCheckBox checkBoxSix, Space space) {
        super(component, root, localFieldCount);
        this.scrollView = scrollView;
        this.selectorDropdownLayout = selectorDropdownLayout;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.checkBoxSix = checkBoxSix;
        this.space = space;
    }

    public abstract void setCheckOne(@Nullable Boolean checkOne);

    /**
     * Returns the field as it stands, or null if nothing has assigned it; reading it neither
     * triggers nor waits for a rebind.
     */
    @Nullable
    public Boolean getCheckOne() {
        return checkOne;
    }

    public abstract void setCheckTwo(@Nullable Boolean checkTwo);

    @Nullable
    public Boolean getCheckTwo() {
        return checkTwo;
    }

    public abstract void setCheckThree(@Nullable Boolean checkThree);

    @Nullable
    public Boolean getCheckThree() {
        return checkThree;
    }

    public abstract void setCheckFour(@Nullable Boolean checkFour);

    @Nullable
    public Boolean getCheckFour() {
        return checkFour;
    }

    public abstract void setSelectorClick(@Nullable View.OnClickListener selectorClick);

    @Nullable
    public View.OnClickListener getSelectorClick() {
        return selectorClick;
    }

    public abstract void setCheckFive(@Nullable Boolean checkFive);

    @Nullable
    public Boolean getCheckFive() {
        return checkFive;
    }

    public abstract void setCheckSix(@Nullable Boolean checkSix);

    @Nullable
    public Boolean getCheckSix() {
        return checkSix;
    }

    /**
     * Fills in the default DataBindingComponent from DataBindingUtil and delegates to the
     * four-argument overload.
     */
    @NonNull
    public static LayoutLegendSelectorListSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and builds the binding class registered for it. With
     * attachToRoot false, the root only supplies layout params and the view is not added to it.
     */
    @NonNull
    @Deprecated
    public static LayoutLegendSelectorListSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.layout_legend_selector_list_sleep, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    public static LayoutLegendSelectorListSleepBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.layout_legend_selector_list_sleep, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from this layout. The layout id picks the binding class,
     * and the result is cast to this base type.
     */
    public static LayoutLegendSelectorListSleepBinding bind(@NonNull View view) {
        return (LayoutLegendSelectorListSleepBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.layout_legend_selector_list_sleep);
    }
}
