/*
 * An exception for a fragment added by a <fragment> tag into a parent container, which it exposes
 * as container.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentTagUsageException(fragment: Fragment, parentContainer: ViewGroup) :
    FragmentException(fragment, "Attempting to use <fragment> tag to add fragment $fragment to container " +
            parentContainer) {
    val container: ViewGroup = parentContainer
}
