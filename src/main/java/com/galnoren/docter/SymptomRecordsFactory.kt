package com.galnoren.docter

import unnamed.BindingScope
import unnamed.SuspendFunction
import unnamed.SymptomRecords
import unnamed.SymptomRepository
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Builds a new SymptomRecords from the bound SymptomRepository.
object SymptomRecordsFactory : TypeInput<SymptomRecords>(1), SuspendFunction<BindingScope<*>, SymptomRecords> {
  /**
   * Builds a fresh SymptomRecords on each call. Its SymptomRepository is looked up with a null
   * tag, so it must be bound untagged.
   */
  override fun invoke(provider: BindingScope<*>): SymptomRecords =
      SymptomRecords(provider.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(SymptomRecordsDepAKey().type()),
      SymptomRepository::class.java), null))
}
