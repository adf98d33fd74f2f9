/*
 * Abstract base binding for item_drug. It holds the four layout views a subclass passes in and the
 * three bound variables: highlighted, item and click. The setters are abstract, so storing values
 * and scheduling rebinds is left to a subclass. This class only provides the getters and the
 * inflate and bind helpers. Every inflate helper passes the item_drug layout and a component to
 * ViewDataBinding.inflateInternal, and bind casts what ViewDataBinding.bind returns for that
 * layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Base binding for item_drug.xml; PatientInfoBinding implements the variable setters.
 */
public abstract class ItemDrugBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat firstLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayoutCompat secondLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * These fields stay null until assigned, and the getters below return them as stored.
     */
    @Nullable
    public Boolean mHighlighted;
    @Nullable
    public MedicinePackageContent mItem;
    @Nullable
    public View.OnClickListener mClick;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
     * it; the four views are stored as given, without null checks.
     */
    protected ItemDrugBinding(Object component, View root, int localFieldCount, LinearLayoutCompat firstLayout, AppCompatImageView iconView, LinearLayoutCompat secondLayout, ConstraintLayout rootLayout) {
        super(component, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.iconView = iconView;
        this.secondLayout = secondLayout;
        this.rootLayout = rootLayout;
    }

    public abstract void setHighlighted(@Nullable Boolean highlighted);

    @Nullable
    public Boolean getHighlighted() {
        return mHighlighted;
    }

    public abstract void setItem(@Nullable MedicinePackageContent pItem);

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Nullable
    public MedicinePackageContent getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers who do not supply one get the
        // app-wide setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.item_drug, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.item_drug, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDrugBinding bind(@NonNull View view) {
        // The cast relies on view coming from the item_drug layout; ViewDataBinding.bind is
        // matched against that layout id.
        return (ItemDrugBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.item_drug);
    }
}
