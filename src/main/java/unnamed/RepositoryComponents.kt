/*
 * A ViewModelProvider factory for the home screen. It keeps sixteen repositories, covering sleep
 * and activity through blood pressure, fatigue and stress, and passes them in constructor order to
 * HomeViewModel whenever the provider asks for a model. The factory holds no other state, so each
 * create call gives a new model over the same repository instances.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RepositoryComponents(
    private val homeRepository: HomeRepository,
    private val memberCentreRepository: MemberCentreRepository,
    private val sleepRepository: SleepRepository,
    private val activeRepository: ActiveRepository,
    private val bloodSugarRepository: BloodSugarRepository,
    private val heartHealthRepository: HeartHealthRepository,
    private val sugarAnalysisRepository: SugarAnalysisRepository,
    private val ecgRepository: EcgRepository,
    private val uricAcidRepository: UricAcidRepository,
    private val cholesterolRepository: CholesterolRepository,
    private val spO2Repository: SPO2Repository,
    private val temperatureRepository: TemperatureRepository,
    private val bloodPressureRepository: BloodPressureRepository,
    private val exerciseRepository: ExerciseRepository,
    private val fatigueRepository: FatigueRepository,
    private val stressRepository: StressRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Builds a HomeViewModel over the sixteen repositories whatever modelClass is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so asking for another ViewModel class still gets a HomeViewModel.
        // The mismatch then shows up as a ClassCastException where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        return HomeViewModel(
            homeRepository,
            memberCentreRepository,
            sleepRepository,
            activeRepository,
            bloodSugarRepository,
            heartHealthRepository,
            sugarAnalysisRepository,
            ecgRepository,
            uricAcidRepository,
            cholesterolRepository,
            spO2Repository,
            temperatureRepository,
            bloodPressureRepository,
            exerciseRepository,
            fatigueRepository,
            stressRepository
        ) as T
    }
}
