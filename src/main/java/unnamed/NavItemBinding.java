package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a drawer entry that activity_main includes (the header, the VIP entry, the call
 * entry); ActivityDrawerBinding holds it. Only its root view is read.
 */
public final class NavItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private NavItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NavItemBinding bind(@NonNull View rootView) {
        return new NavItemBinding(rootView);
    }
}
