/*
 * Holds the views of a layout with one image, two text views and a container, along with the
 * current model and click listener. Subclasses implement setModel and setClick to store those
 * values and bind them to the views.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with an image, two text views and a container,
 * bound to an item model and a click listener.
 */
public abstract class SimpleViewBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public ItemModel model;
    public final AppCompatImageView imageView;
    public final AppCompatTextView firstTextView;
    public final ConstraintLayout container;
    public final AppCompatTextView secondTextView;

    public SimpleViewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView,
            AppCompatTextView firstTextView, ConstraintLayout container, AppCompatTextView secondTextView) {
        // The binding component, root view and localFieldCount are passed unchanged to the
        // ViewDataBinding constructor before the view fields are stored.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.container = container;
        this.secondTextView = secondTextView;
    }

    public abstract void setModel(ItemModel model);

    public abstract void setClick(View.OnClickListener listener);
}
