package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Callback invoked with a FragmentManager and a Fragment attached through it.
 */
public interface FragmentCallback {
    void onAttachFragment(FragmentManager manager, Fragment fragment);
}
