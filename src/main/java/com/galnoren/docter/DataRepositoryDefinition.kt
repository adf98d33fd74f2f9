/*
 * Builds the container binding for DataRepository as a synchronized singleton tied to the
 * DI.Builder's scope and context. Its creation lambda resolves six untagged dependencies,
 * including AppDatabase from the data.db package, and passes them by name to the constructor. The
 * nested token classes supply the generic type for each TypeTokenWrapper. The token names differ
 * from those in the other definition files, but the classes are nested, so they do not clash.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BaseCollection
import unnamed.BleDataUtils
import unnamed.DataRepository
import unnamed.DataSource
import unnamed.Definition
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class DataRepositoryDefinition(
  val source: DI.Builder,
) : TypeInput<Definition<*, *, DataRepository>>(0),
  Function0<Definition<*, *, DataRepository>> {
  /**
   * Only the binding is created here. The repository itself is built later, once per scope
   * context, and sync = true keeps concurrent first requests from building it twice.
   */
  override fun invoke(): Definition<*, *, DataRepository> =
    Singleton(
      scope = source.scope,
      contextType = source.contextType,
      explicitContext = source.explicitContext,
      createdType = TypeTokenWrapper(typeToken(DataRepositoryTypeToken().superType), DataRepository::class.java),
      refMaker = null,
      sync = true
    ) {
      // Dependencies are looked up in the order of the arguments when the singleton is first
      // requested. A missing binding for a later one, such as BleDataUtils, fails only after the
      // earlier lookups have already run.
      DataRepository(
        resourceHelper = Instance(
          type = TypeTokenWrapper(typeToken(ResourceHelperToken().superType), ResourceHelper::class.java),
          tag = null
        ),
        preferenceStore = Instance(
          type = TypeTokenWrapper(typeToken(PreferenceStoreToken().superType), PreferenceStore::class.java),
          tag = null
        ),
        appDatabase = Instance(
          type = TypeTokenWrapper(typeToken(AppDatabaseToken().superType), AppDatabase::class.java),
          tag = null
        ),
        apiService = Instance(
          type = TypeTokenWrapper(typeToken(ApiServiceToken().superType), ApiService::class.java),
          tag = null
        ),
        dataSource = Instance(
          type = TypeTokenWrapper(typeToken(DataSourceToken().superType), DataSource::class.java),
          tag = null
        ),
        bleDataUtils = Instance(
          type = TypeTokenWrapper(typeToken(BleDataUtilsToken().superType), BleDataUtils::class.java),
          tag = null
        )
      )
    }
  
  /**
   * Unlike the other nested tokens, this one describes the created type rather than a dependency.
   */
  class DataRepositoryTypeToken : BaseCollection<DataRepository>()
  
  class ResourceHelperToken : BaseCollection<ResourceHelper>()
  
  class PreferenceStoreToken : BaseCollection<PreferenceStore>()
  
  class AppDatabaseToken : BaseCollection<AppDatabase>()
  
  class ApiServiceToken : BaseCollection<ApiService>()
  
  class DataSourceToken : BaseCollection<DataSource>()
  
  class BleDataUtilsToken : BaseCollection<BleDataUtils>()
}
