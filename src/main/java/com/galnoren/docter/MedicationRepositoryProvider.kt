/*
 * Builds the scoped DI binding that yields MedicationRepository. The binding is keyed by
 * MedicationRepositoryProviderKey's superType and its instances are created by
 * MedicationRepositoryProviderFactory.instance.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.MedicationRepository
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class MedicationRepositoryProvider(val context: DI.Builder) :
    TypeInput<DIBinding<*, *, MedicationRepository>>(0),
    Function0<DIBinding<*, *, MedicationRepository>> {
  /**
   * Takes scope, context type and explicit context from the builder at call time, in the same way
   * as the other scoped providers.
   */
  override fun invoke(): DIBinding<*, *, MedicationRepository> =
      ScopedBinding(context.scope, context.contextType, context.explicitContext,
      TypeTokenWrapper(typeToken(MedicationRepositoryProviderKey().superType), MedicationRepository::class.java), null,
      true, MedicationRepositoryProviderFactory.instance)
}
