/*
 * Abstract binding for the `item_symptom` layout, holding its title and subtitle texts, start and
 * end icons, and container. It also holds the position, symptom and click listener variables.
 * Concrete subclasses implement the three setters. The static overloads look up the binding for an
 * already inflated view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingUtil;

public abstract class SymptomItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final AppCompatImageView endIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView subtitleText;

    public Integer mPosition;

    public Symptom mSymptom;

    public View.OnClickListener mClick;

    /**
     * `localFieldCount` goes straight to `ViewDataBinding`. The five views are stored in the order
     * given: title, start icon, end icon, container, subtitle.
     */
    public SymptomItemBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatTextView titleText, AppCompatImageView startIcon,
                              AppCompatImageView endIcon, ConstraintLayout container,
                              AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setSymptom(@Nullable Symptom viewState);

    public abstract void setClick(@Nullable View.OnClickListener viewState);

    @NonNull
    public static SymptomItemBinding bind(@NonNull View root) {
        // The one-argument overload fills in the default binding component and delegates to the
        // two-argument form.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SymptomItemBinding bind(@NonNull View root, @Nullable Object component) {
        // Looks up the binding for `root` under the `item_symptom` layout id and casts it to this
        // type.
        return (SymptomItemBinding) ViewDataBinding.bind(component, root, R.layout.item_symptom);
    }
}
