package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import org.kodein.di.DIAware

/**
 * Base for the app's fragments: each one takes its container from closestDI() and receives its
 * layout's clicks; the click also closes the keyboard.
 */
abstract class BaseFragment : Fragment(), DIAware, View.OnClickListener {

    /**
     * Subclasses call super.onClick so any tap also closes the keyboard.
     */
    override fun onClick(view: View) {
        WindowInsetsControllerCompat(requireActivity().window, view)
            .hide(WindowInsetsCompat.Type.ime())
    }
}
