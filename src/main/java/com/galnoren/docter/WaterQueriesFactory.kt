/*
 * Resolves one WaterRepository from the container on each call and wraps it in a new WaterQueries.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.BindingScope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.WaterQueries
import unnamed.WaterRepository

// Builds a new WaterQueries from the bound WaterRepository.
object WaterQueriesFactory : TypeInput<WaterQueries>(1), Function1<BindingScope<*>, WaterQueries> {
  /**
   * The lookup type comes from WaterQueriesDepAKey's superType; null is passed as the lookup's
   * second argument.
   */
  override fun invoke(provider: BindingScope<*>): WaterQueries =
      WaterQueries(provider.Instance(TypeTokenWrapper(typeToken(WaterQueriesDepAKey().superType),
      WaterRepository::class.java), null))
}
