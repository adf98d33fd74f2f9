package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BaseCollection
import unnamed.BindingDsl
import unnamed.BleDataUtils
import unnamed.DataRepository
import unnamed.DataSource
import unnamed.Definition
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Singleton
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider

class DataRepositoryDefinition(
  val source: BindingDsl.Scoped,
) : TypeInput(0),
  ValueProvider<Definition<*, *, DataRepository>> {
  /**
   * Same Singleton setup as the other repository singletons: the source's scope and context, sync
   * true, null reference.
   */
  override fun provide(): Definition<*, *, DataRepository> =
    Singleton(
      scope = source.scope(),
      origin = source.contextType(),
      explicitContext = source.explicitContext(),
      type = TypeTokenWrapper(TypeTokenFactory.create(DataRepositoryTypeToken().superType()), DataRepository::class.java),
      reference = null,
      sync = true
    ) {
      // Six untagged lookups run in written order; one that throws stops construction before the
      // rest resolve.
      DataRepository(
        resourceHelper = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(ResourceHelperToken().superType()), ResourceHelper::class.java),
          tag = null
        ),
        preferenceStore = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(PreferenceStoreToken().superType()), PreferenceStore::class.java),
          tag = null
        ),
        appDatabase = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(AppDatabaseToken().superType()), AppDatabase::class.java),
          tag = null
        ),
        apiService = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(ApiServiceToken().superType()), ApiService::class.java),
          tag = null
        ),
        dataSource = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(DataSourceToken().superType()), DataSource::class.java),
          tag = null
        ),
        bleDataUtils = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(BleDataUtilsToken().superType()), BleDataUtils::class.java),
          tag = null
        )
      )
    }
  
  /**
   * These token names drop the TypeToken suffix used elsewhere; being nested, they clash with no
   * other definition's tokens.
   */
  class DataRepositoryTypeToken : BaseCollection<DataRepository>()
  
  class ResourceHelperToken : BaseCollection<ResourceHelper>()
  
  class PreferenceStoreToken : BaseCollection<PreferenceStore>()
  
  /**
   * Must stay AppDatabase to match the type LocalRepositoryDefinition also looks up.
   */
  class AppDatabaseToken : BaseCollection<AppDatabase>()
  
  class ApiServiceToken : BaseCollection<ApiService>()
  
  class DataSourceToken : BaseCollection<DataSource>()
  
  class BleDataUtilsToken : BaseCollection<BleDataUtils>()
}
