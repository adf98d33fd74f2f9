package com.galnoren.docter

import unnamed.BindingDsl
import unnamed.BindingSpec
import unnamed.SymptomRecords
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

// Provider binding for SymptomRecords: a new instance on each request.
class SymptomRecordsBinding(
  private val builder: BindingDsl.Builder,
) : TypeInput<BindingSpec<*, *, SymptomRecords>>(0), ValueProvider2<BindingSpec<*, *,
    SymptomRecords>> {
  /**
   * Unscoped, with no scope or tag taken from the builder, so every request runs
   * SymptomRecordsFactory again.
   */
  override fun provide(): BindingSpec<*, *, SymptomRecords> = UnscopedBinding(`for` =
      builder.contextType(), type = TypeTokenWrapper(TypeTokenFactory.typeToken(SymptomRecordsTypeKey().type()), SymptomRecords::class.java),
      provider = SymptomRecordsFactory)
}
