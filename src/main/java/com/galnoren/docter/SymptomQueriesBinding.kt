/*
 * Registers SymptomQueries with the container as an unscoped binding keyed by
 * SymptomQueriesTypeKey and created by SymptomQueriesFactory.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingSpec
import unnamed.SymptomQueries
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

// Provider binding for SymptomQueries: a new instance on each request.
class SymptomQueriesBinding(
  private val builder: DI.Builder,
) : TypeInput<BindingSpec<*, *, SymptomQueries>>(0), Function0<BindingSpec<*, *,
    SymptomQueries>> {
  /**
   * Only contextType is taken from the builder, read when invoke runs; unlike ScopedBinding, no
   * scope or explicit context is forwarded.
   */
  override fun invoke(): BindingSpec<*, *, SymptomQueries> = UnscopedBinding(contextType =
      builder.contextType, createdType = TypeTokenWrapper(typeToken(SymptomQueriesTypeKey().superType), SymptomQueries::class.java),
      creator = SymptomQueriesFactory)
}
