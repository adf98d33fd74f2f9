package com.galnoren.docter

import unnamed.BindingScope
import unnamed.SuspendFunction
import unnamed.SymptomQueries
import unnamed.SymptomRepository
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Builds a new SymptomQueries from the bound SymptomRepository.
object SymptomQueriesFactory : TypeInput<SymptomQueries>(1), SuspendFunction<BindingScope<*>, SymptomQueries> {
  /**
   * Builds a fresh SymptomQueries on each call, resolving the same SymptomRepository type that
   * SymptomRecords uses.
   */
  override fun invoke(provider: BindingScope<*>): SymptomQueries =
      SymptomQueries(provider.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(SymptomQueriesDepAKey().type()),
      SymptomRepository::class.java), null))
}
