package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingContext
import unnamed.MedicationService
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

class MedicationServiceProvider(val context: BindingContext.Scoped) :
    TypeInput<Binding<*, *, MedicationService>>(0),
    ValueProvider2<Binding<*, *, MedicationService>> {
  /**
   * Unscoped binding using only the context tag; MedicationServiceProviderFactory.instance
   * performs the construction.
   */
  override fun provide(): Binding<*, *, MedicationService> =
      UnscopedBinding(context.tag(), TypeTokenWrapper(TypeTokenFactory.typeOf(MedicationServiceProviderKey().captureType()), MedicationService::class.java), MedicationServiceProviderFactory.instance)
}
