package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingContext
import unnamed.MedicationRepository
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

class MedicationRepositoryProvider(val context: BindingContext.Scoped) :
    TypeInput<Binding<*, *, MedicationRepository>>(0),
    ValueProvider2<Binding<*, *, MedicationRepository>> {
  /**
   * Scoped binding: context scope, tag and overrides go in, and
   * MedicationRepositoryProviderFactory.instance constructs the repository.
   */
  override fun provide(): Binding<*, *, MedicationRepository> =
      ScopedBinding(context.scope(), context.tag(), context.overrides(),
      TypeTokenWrapper(TypeTokenFactory.typeOf(MedicationRepositoryProviderKey().captureType()), MedicationRepository::class.java), null,
      true, MedicationRepositoryProviderFactory.instance)
}
