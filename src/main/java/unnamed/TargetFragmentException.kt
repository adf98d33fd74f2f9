/*
 * An exception for a target-fragment lookup, whose message embeds the fragment's string form.
 */
package unnamed

import androidx.fragment.app.Fragment

class TargetFragmentException(
    fragment: Fragment
) : FragmentException(fragment, "Attempting to get target fragment from fragment $fragment")
