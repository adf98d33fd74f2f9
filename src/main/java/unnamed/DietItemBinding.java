/*
 * Abstract binding for the `item_diet` layout, holding its title, subtitle, icon and container
 * views. It also holds the position, diet item and click listener variables. Concrete subclasses
 * implement the three setters. The static methods look up the binding for an already inflated
 * view.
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

public abstract class DietItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView subtitleText;

    public Integer mPosition;

    public DietItemEntity mDietItem;

    public View.OnClickListener mClick;

    /**
     * `localFieldCount` goes straight to `ViewDataBinding`. The four views are stored as given, in
     * the order title, icon, container, subtitle.
     */
    public DietItemBinding(Object bindingComponent, View root, int localFieldCount,
                           AppCompatTextView titleText, AppCompatImageView iconImage,
                           ConstraintLayout container, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setDietItem(@Nullable DietItemEntity viewState);

    public abstract void setClick(@Nullable View.OnClickListener viewState);

    @NonNull
    public static DietItemBinding inflate(@NonNull View root) {
        // Inflates nothing: it binds the existing view using the default binding component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DietItemBinding bind(@NonNull View root, @Nullable Object component) {
        // Looks up the binding for `root` under the `item_diet` layout id and casts it to this
        // type.
        return (DietItemBinding) ViewDataBinding.bind(component, root, R.layout.item_diet);
    }
}
