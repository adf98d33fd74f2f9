package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_main's drawer: the column of its entries; ActivityDrawerBinding holds it.
 * Only its root view is read.
 */
public final class DrawerContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private DrawerContentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerContentBinding bind(@NonNull View rootView) {
        return new DrawerContentBinding(rootView);
    }
}
