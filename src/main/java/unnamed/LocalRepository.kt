package unnamed

import com.galnoren.docter.data.db.AppDatabase

/**
 * The local database as LocalRepositoryDefinition binds it.
 */
class LocalRepository(val appDatabase: AppDatabase)
