package com.galnoren.docter

import unnamed.BindingDsl
import unnamed.BindingSpec
import unnamed.SymptomQueries
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

// Provider binding for SymptomQueries: a new instance on each request.
class SymptomQueriesBinding(
  private val builder: BindingDsl.Builder,
) : TypeInput<BindingSpec<*, *, SymptomQueries>>(0), ValueProvider2<BindingSpec<*, *,
    SymptomQueries>> {
  /**
   * Unscoped, with no scope or tag taken from the builder, so every request runs
   * SymptomQueriesFactory again.
   */
  override fun provide(): BindingSpec<*, *, SymptomQueries> = UnscopedBinding(`for` =
      builder.contextType(), type = TypeTokenWrapper(TypeTokenFactory.typeToken(SymptomQueriesTypeKey().type()), SymptomQueries::class.java),
      provider = SymptomQueriesFactory)
}
