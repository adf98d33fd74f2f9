/*
 * Holds the four views of the water item layout and two variables whose setters are left abstract,
 * so a subclass decides how a new unit or amount reaches the views. The getters return the public
 * fields mWaterRecord and mAmount, which nothing here writes. The static factories inflate or bind
 * item_water through ViewDataBinding and DataBindingUtil with the default binding component and
 * return the result as this type.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Base binding for item_water.xml; WaterAmountBinding implements the variable setters.
 */
public abstract class ItemWaterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView unitView;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView detailView;
    /**
     * Returned by getUnit; stays null until a subclass's setUnit assigns it.
     */
    @Nullable
    public WaterRecord mWaterRecord;
    /**
     * Returned by getAmount; stays null until a subclass's setAmount assigns it.
     */
    @Nullable
    public Integer mAmount;

    /**
     * Receives views the caller has already located and keeps them in the public final fields;
     * localFieldCount goes on to ViewDataBinding.
     */
    protected ItemWaterBinding(Object component, View root, int localFieldCount, AppCompatTextView unitView, AppCompatTextView labelView, ConstraintLayout rootLayout, AppCompatTextView detailView) {
        super(component, root, localFieldCount);
        this.unitView = unitView;
        this.labelView = labelView;
        this.rootLayout = rootLayout;
        this.detailView = detailView;
    }

    public abstract void setUnit(@Nullable WaterRecord waterRecord);

    @Nullable
    public WaterRecord getUnit() {
        return mWaterRecord;
    }

    public abstract void setAmount(@Nullable Integer pos);

    @Nullable
    public Integer getAmount() {
        return mAmount;
    }

    @NonNull
    public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_water and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.item_water, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and unattached, with the default component.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.item_water, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWaterBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view already inflated from item_water; the cast
        // holds only for that layout.
        return (ItemWaterBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.item_water);
    }
}
