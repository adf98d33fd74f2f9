/*
 * Holds the fragment_temperature_add layout's eight views, handed in once through the constructor,
 * along with a TemperatureViewModel and a click listener. The variable setters are abstract, while
 * the getters return the fields that a subclass's setters fill, so both stay null until those
 * setters run. Three inflate overloads and one bind method produce instances. Each goes through
 * ViewDataBinding with this layout's id, and all but the deprecated overload use the default
 * component.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for fragment_temperature_add.xml; TemperatureItemBinding implements the variable setters.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final AppCompatTextView hint;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatTextView temperatureTitle;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView timeTitle;
    /**
     * Stays null until setViewModel runs in a subclass, and getViewModel returns it as it is.
     */
    @Nullable
    public TemperatureViewModel viewModel;
    /**
     * Stays null until setClick runs in a subclass, and getClick returns it as it is.
     */
    @Nullable
    public View.OnClickListener clickListener;

    protected BaseBinding(Object component, View root, int localFieldCount, MaterialButton submitButton, AppCompatTextView hint, AppCompatImageView icon, ConstraintLayout rootLayout, AppCompatEditText inputField, AppCompatTextView temperatureTitle, AppCompatTextView secondLabel, AppCompatTextView timeTitle) {
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.hint = hint;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.temperatureTitle = temperatureTitle;
        this.secondLabel = secondLabel;
        this.timeTitle = timeTitle;
    }

    public abstract void setViewModel(@Nullable TemperatureViewModel viewModel);

    @Nullable
    public TemperatureViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setClick(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getClick() {
        return clickListener;
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and returns whatever
        // binding ViewDataBinding creates for the layout.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_temperature_add, root, attachToRoot, component);
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_temperature_add, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseBinding bind(@NonNull View view) {
        // The cast expects the view to come from fragment_temperature_add; a view from another
        // layout yields a different binding type.
        return (BaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.fragment_temperature_add);
    }
}
