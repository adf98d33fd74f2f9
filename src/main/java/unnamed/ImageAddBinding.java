/*
 * Abstract binding for the `item_image_add_50_green` layout, exposing three icons and a container
 * view. It also holds a selected flag and a click listener whose setters concrete subclasses
 * implement. The static methods look up the binding for an already inflated view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnoren.docter.R;
import androidx.databinding.DataBindingUtil;

public abstract class ImageAddBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final ConstraintLayout root;

    public Boolean mSelected;

    public View.OnClickListener mClick;

    public ImageAddBinding(Object bindingComponent, View root, int localFieldCount,
                           AppCompatImageView firstIcon, AppCompatImageView secondIcon,
                           AppCompatImageView thirdIcon, ConstraintLayout root1) {
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        // The layout's container arrives as `root1` and is stored in the field `root`. The `View`
        // parameter named `root` goes only to the superclass.
        this.root = root1;
    }

    public abstract void setSelected(@Nullable Boolean viewState);

    public abstract void setClick(@Nullable View.OnClickListener viewState);

    @NonNull
    public static ImageAddBinding inflate(@NonNull View root) {
        // Inflates nothing: it binds the existing view using the default binding component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageAddBinding bind(@NonNull View root, @Nullable Object component) {
        // Looks up the binding for `root` under this layout id and casts it to this type.
        return (ImageAddBinding) ViewDataBinding.bind(component, root, R.layout.item_image_add_50_green);
    }
}
