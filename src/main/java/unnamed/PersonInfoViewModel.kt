/*
 * Gives the person-info screen the user's profile by reading the values the repository keeps in
 * preferences into one PersonInfoEntity. loadPersonInfo first has the repository fetch account
 * data on the default dispatcher, then reads the preferences again on the caller's context.
 */
package unnamed

import com.galnoren.docter.data.entities.view.PersonInfoEntity
import java.time.LocalDate
import kotlinx.coroutines.withContext

class PersonInfoViewModel(private val personInfoRepository: PersonInfoRepository) : BaseViewModel() {

    /**
     * The profile as stored on this device; loadPersonInfo refreshes the store from the server and
     * replaces it.
     */
    var personInfo: PersonInfoEntity = readPersonInfo()
        /**
         * Only loadPersonInfo replaces it, so an observer must read it again after that call
         * returns.
         */
        private set

    val portraitUrl: String get() = personInfoRepository.getPortraitUrl()

    suspend fun loadPersonInfo() {
        withContext(DispatcherProvider.defaultDispatcher) {
            personInfoRepository.searchAccountData()
        }
        // This runs only after withContext returns, so the fetched values are already stored when
        // they are read.
        personInfo = readPersonInfo()
    }

    private fun readPersonInfo(): PersonInfoEntity = with(personInfoRepository) {
        // The stored diabetes code is matched against codeFromIndex for indices 1 to 5; no match,
        // including an empty code, gives index 0.
        val diabetes = getPreferenceValue("diabetes", "")
        // The server's yyyy-MM-dd birthday is shown, edited and sent back in DATE_SHOW_FORMAT.
        val birthday = getPreferenceValue("birthday", "").let { if (it.isBlank()) it else LocalDate.parse(it).format(DATE_SHOW_FORMAT) }
        // Gender is stored as text and parsed here; a non-numeric value becomes 0. A blank
        // birthday is passed through as it is.
        PersonInfoEntity(
            getPreferenceValue("name", ""), getPreferenceValue("gender", 0).toIntOrNull() ?: 0,
            getPreferenceValue("height", 0), getPreferenceValue("weight", 0), birthday,
            getPreferenceValue("sys", 0), getPreferenceValue("dia", 0),
            getPreferenceValue("sysHigh", 0), getPreferenceValue("sysLow", 0),
            getPreferenceValue("diaHigh", 0), getPreferenceValue("diaLow", 0),
            getPreferenceValue("heartrateHigh", 0), getPreferenceValue("heartrateLow", 0),
            (1..5).firstOrNull { it.codeFromIndex() == diabetes } ?: 0,
            getPreferenceValue("gluHigh", 0), getPreferenceValue("gluLow", 0),
            getPreferenceValue("fpgHigh", 0), getPreferenceValue("fpgLow", 0),
            getPreferenceValue("ppgHigh", 0), getPreferenceValue("ppgLow", 0),
            getPreferenceValue("bbgHigh", 0), getPreferenceValue("bbgLow", 0),
            getPreferenceValue("temperatureHigh", 0f), getPreferenceValue("temperatureLow", 0f)
        )
    }
}
