package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The home screen's blood pressure and blood sugar summary: today's latest readings and their
 * times, the pulse transit time, with the placeholders shown while there is none.
 */
class HomeSummary {
    val bloodPressureDate = MutableLiveData("")
    val bloodPressureValue = MutableLiveData("--/--")
    val pulseTransitTime = MutableLiveData("--/--")
    val bloodSugarDate = MutableLiveData("")
    val bloodSugarLabel = MutableLiveData("")
    val bloodSugarValue = MutableLiveData("--")
}
