package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model with no dependencies that DefaultViewModelBinding provides.
 */
class DefaultViewModel : ViewModel()
