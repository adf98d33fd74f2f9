/*
 * Binds LocalRepository as a Provider. Unlike the singleton definitions, it takes only contextType
 * from the builder and ignores scope, so every retrieval builds a new LocalRepository around the
 * AppDatabase resolved at that time.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.BaseCollection
import unnamed.Definition
import unnamed.LocalRepository
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class LocalRepositoryDefinition(
  val source: DI.Builder,
) : TypeInput<Definition<*, *, LocalRepository>>(0),
  Function0<Definition<*, *, LocalRepository>> {
  /**
   * The binding is unscoped, so no LocalRepository instance is cached.
   */
  override fun invoke(): Definition<*, *, LocalRepository> =
    Provider(
      contextType = source.contextType,
      createdType = TypeTokenWrapper(typeToken(LocalRepositoryTypeKey().superType), LocalRepository::class.java)
    ) {
      // Each call repeats the AppDatabase lookup. Whether callers share one database depends on
      // how AppDatabase itself is bound.
      LocalRepository(
        appDatabase = Instance(
          type = TypeTokenWrapper(typeToken(DatabaseTypeKey().superType), AppDatabase::class.java),
          tag = null
        )
      )
    }
  
  class LocalRepositoryTypeKey : BaseCollection<LocalRepository>()
  
  class DatabaseTypeKey : BaseCollection<AppDatabase>()
}
