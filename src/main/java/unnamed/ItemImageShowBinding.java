/*
 * Abstract data-binding base for the item_image_show layout. It holds the image view and the
 * click-listener variable, and its static factories inflate or bind that layout through the
 * data-binding library, which returns the concrete subclass registered for it. The three-argument
 * inflate passes the default binding component on to the four-argument form, and bind looks up the
 * binding of a view that has already been inflated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_image_show.xml; ImageButtonBinding implements the variable setters.
 */
public abstract class ItemImageShowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageButton;
    /**
     * Read back by getClick. Only a subclass's setClick can store it, since this class gives that
     * setter no body.
     */
    @Nullable
    public View.OnClickListener mClick;

    protected ItemImageShowBinding(Object component, View rootView, int localFieldCount, AppCompatImageView imageButton) {
        // localFieldCount tells the base how many observable fields the subclass tracks.
        super(component, rootView, localFieldCount);
        this.imageButton = imageButton;
    }

    public abstract void setClick(@Nullable View.OnClickListener view);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.item_image_show, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.galnoren.docter.R.layout.item_image_show, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageShowBinding bind(@NonNull View view) {
        // The cast is needed because the inherited bind is typed as ViewDataBinding, not as this
        // class.
        return (ItemImageShowBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galnoren.docter.R.layout.item_image_show);
    }
}
