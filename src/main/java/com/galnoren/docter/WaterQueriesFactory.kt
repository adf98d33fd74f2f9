package com.galnoren.docter

import unnamed.BindingScope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.WaterQueries
import unnamed.WaterRepository

// Builds a new WaterQueries from the bound WaterRepository.
object WaterQueriesFactory : TypeInput<WaterQueries>(1), SuspendFunction<BindingScope<*>, WaterQueries> {
  /**
   * Builds a fresh WaterQueries on every call. Its WaterRepository is looked up with a null tag,
   * so it must be bound untagged.
   */
  override fun invoke(provider: BindingScope<*>): WaterQueries =
      WaterQueries(provider.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(WaterQueriesDepAKey().type()),
      WaterRepository::class.java), null))
}
