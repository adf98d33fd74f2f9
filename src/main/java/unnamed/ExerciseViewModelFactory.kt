package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExerciseViewModelFactory(
    private val exerciseRepository: ExerciseRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Builds the live exercise screen's ExerciseOnlineViewModel when asked for it, else the list's
     * ExerciseViewModel, over the given repository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (modelClass == ExerciseOnlineViewModel::class.java) return ExerciseOnlineViewModel(exerciseRepository) as T
        @Suppress("UNCHECKED_CAST")
        return ExerciseViewModel(exerciseRepository) as T
    }
}
