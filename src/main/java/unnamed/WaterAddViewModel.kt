package unnamed

import com.galnoren.docter.data.network.api.response.DefaultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WaterAddViewModel(
    private val waterRepository: WaterRepository
) : BaseViewModel() {
    val waterRequest = ViewModelInterface()

    /**
     * withContext suspends the caller until the upload finishes on the IO dispatcher and
     * returns its response.
     */
    suspend fun uploadWater(): DefaultResponse {
        return withContext(Dispatchers.IO) {
            waterRepository.uploadWater(waterRequest)
        }
    }

    /**
     * Nothing is caught here, so whatever checkEntity throws reaches the caller.
     */
    @Throws(VersionFormatException::class)
    fun save() {
        waterRepository.checkEntity(waterRequest)
    }
}
