/*
 * Builds an unscoped DI binding for MedicationService, keyed by MedicationServiceProviderKey's
 * superType and produced by MedicationServiceProviderFactory.instance.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.MedicationService
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

class MedicationServiceProvider(val context: DI.Builder) :
    TypeInput<DIBinding<*, *, MedicationService>>(0),
    Function0<DIBinding<*, *, MedicationService>> {
  /**
   * Unlike the scoped providers, this passes only the builder's context type, with no scope or
   * explicit context.
   */
  override fun invoke(): DIBinding<*, *, MedicationService> =
      UnscopedBinding(context.contextType, TypeTokenWrapper(typeToken(MedicationServiceProviderKey().superType), MedicationService::class.java), MedicationServiceProviderFactory.instance)
}
