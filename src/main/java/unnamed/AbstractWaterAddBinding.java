/*
 * Declares the base binding type for the water-add layout: eight non-null view references, public
 * viewModel and clickListener fields, and abstract setters that a concrete binding implements.
 * Both inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast the
 * result to this type, so the layout's generated binding must extend this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class AbstractWaterAddBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatTextView extraView;
    public ViewModelInterface viewModel;
    public View.OnClickListener clickListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass will register; the views are stored exactly as passed.
     */
    public AbstractWaterAddBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton button
            , AppCompatTextView label
            , AppCompatImageView icon
            , ConstraintLayout container
            , AppCompatTextView nameView
            , AppCompatTextView valueView
            , AppCompatEditText inputField
            , AppCompatTextView extraView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.label = label;
        this.icon = icon;
        this.container = container;
        this.nameView = nameView;
        this.valueView = valueView;
        this.inputField = inputField;
        this.extraView = extraView;
    }

    /**
     * Same as the four-argument form with DataBindingUtil's default component; attachToRoot has
     * LayoutInflater's meaning and root may be null.
     */
    @NonNull
    public static AbstractWaterAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An explicit component lets binding adapters come from that component instead of the default
     * one.
     */
    @NonNull
    @Deprecated
    public static AbstractWaterAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AbstractWaterAddBinding) ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.fragment_water_add, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable ViewModelInterface vm);

    public abstract void setClick(@Nullable View.OnClickListener click);
}
