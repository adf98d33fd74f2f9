/*
 * Gives the UI control of Microlife syncing by passing each call to MicrolifeSync, and tells
 * whether a bloodPressureMac preference is stored.
 */
package unnamed

import com.galnoren.docter.data.db.AppDatabase
import org.apache.commons.lang3.StringUtils

class MicrolifeSyncViewModel(
    resource: ResourceHelper,
    val preference: PreferenceStore,
    val microlife: MicrolifeSync,
    val database: AppDatabase,
    val api: ApiService
) : SafeApiRequest(resource) {

    /**
     * False when the stored value is null, empty or whitespace only.
     */
    val hasBloodPressureMac: Boolean get() = !StringUtils.isBlank(preference.getString("bloodPressureMac"))

    fun isSyncing(): Boolean = microlife.isSyncing()

    fun startSync(syncListener: MicrolifeSync.SyncListener) = microlife.startSync(syncListener)

    fun stopSync() = microlife.stopSync()
}
