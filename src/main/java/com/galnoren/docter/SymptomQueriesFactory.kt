/*
 * Resolves one SymptomRepository from the container on each call and wraps it in a new
 * SymptomQueries.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.BindingScope
import unnamed.SymptomQueries
import unnamed.SymptomRepository
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

// Builds a new SymptomQueries from the bound SymptomRepository.
object SymptomQueriesFactory : TypeInput<SymptomQueries>(1), Function1<BindingScope<*>, SymptomQueries> {
  /**
   * The lookup type comes from SymptomQueriesDepAKey's superType; null is passed as the lookup's
   * second argument.
   */
  override fun invoke(provider: BindingScope<*>): SymptomQueries =
      SymptomQueries(provider.Instance(TypeTokenWrapper(typeToken(SymptomQueriesDepAKey().superType),
      SymptomRepository::class.java), null))
}
