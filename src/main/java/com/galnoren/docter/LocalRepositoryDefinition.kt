package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.BaseCollection
import unnamed.Binding
import unnamed.BindingDsl
import unnamed.Definition
import unnamed.LocalRepository
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider

/**
 * Supplies a definition for resolving LocalRepository by type; provide() does not run the block,
 * so the AppDatabase lookup waits until the Binding invokes it.
 */
class LocalRepositoryDefinition(
  val source: BindingDsl.Scoped,
) : TypeInput(0),
  ValueProvider<Definition<*, *, LocalRepository>> {
  override fun provide(): Definition<*, *, LocalRepository> =
    Binding(
      origin = source.contextType(),
      type = TypeTokenWrapper(TypeTokenFactory.create(LocalRepositoryTypeKey().superType()), LocalRepository::class.java)
    ) {
      LocalRepository(
        appDatabase = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(DatabaseTypeKey().superType()), AppDatabase::class.java),
          tag = null
        )
      )
    }
  
  class LocalRepositoryTypeKey : BaseCollection<LocalRepository>()
  
  /**
   * Token for the untagged AppDatabase lookup above; it must name AppDatabase exactly for that
   * lookup to match.
   */
  class DatabaseTypeKey : BaseCollection<AppDatabase>()
}
