package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_main's main content: the app bar and the host of the main graph;
 * ActivityDrawerBinding holds it. Only its root view is read.
 */
public final class FragmentHostBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private FragmentHostBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostBinding bind(@NonNull View rootView) {
        return new FragmentHostBinding(rootView);
    }
}
