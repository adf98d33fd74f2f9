/*
 * Registers SymptomRecords with the container as an unscoped binding keyed by
 * SymptomRecordsTypeKey and created by SymptomRecordsFactory.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingSpec
import unnamed.SymptomRecords
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

// Provider binding for SymptomRecords: a new instance on each request.
class SymptomRecordsBinding(
  private val builder: DI.Builder,
) : TypeInput<BindingSpec<*, *, SymptomRecords>>(0), Function0<BindingSpec<*, *,
    SymptomRecords>> {
  /**
   * Only contextType is taken from the builder, read when invoke runs; unlike ScopedBinding, no
   * scope or explicit context is forwarded.
   */
  override fun invoke(): BindingSpec<*, *, SymptomRecords> = UnscopedBinding(contextType =
      builder.contextType, createdType = TypeTokenWrapper(typeToken(SymptomRecordsTypeKey().superType), SymptomRecords::class.java),
      creator = SymptomRecordsFactory)
}
