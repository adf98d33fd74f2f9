/*
 * Builds the navigation requests for Home's destinations. Each method wraps one fixed resource ID
 * in a new ActionOnlyNavDirections, which carries no arguments, and a caller hands it to a
 * navigation controller. The object keeps no state, so the methods can be called in any order and
 * as often as needed.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galnoren.docter.R

/**
 * Where Home's trend items, record cards and summary entries lead.
 */
object Destinations {
    fun toLatestPulse(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_all_day_active_fragment)
    fun toSugarAnalysis(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_sugar_analysis_fragment)
    fun toHeartHealth(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_heart_health_fragment)
    fun toSleepAchievement(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_sleep_fragment)
    fun toCalorie(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_active_fragment)
    fun toExercise(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_exercise_fragment)
    fun toFatigue(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_fatigueFragment)
    fun toStress(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_stressFragment)
    fun toPulseRate(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_uric_acid_fragment)
    fun toCholesterol(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_cholesterol_fragment)
    fun toSpo2(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_spo2_fragment)
    fun toTemperature(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_temperature_fragment)
    /**
     * Cards and entries are named by their position, so only the ID sets which screen each one
     * opens. For example, the first card leads to the medication fragment and the first entry
     * leads to the blood pressure fragment.
     */
    fun toFirstCard(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_medication_fragment)
    fun toSecondCard(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_diet_fragment)
    fun toThirdCard(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_symptom_fragment)
    fun toFourthCard(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_water_fragment)
    fun toFirstEntry(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_blood_pressure_fragment)
    fun toSecondEntry(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_blood_sugar_fragment)

    /**
     * An index outside the items opens Home.
     */
    fun toDefaultPage(): NavDirections = ActionOnlyNavDirections(R.id.home_fragment)
}
