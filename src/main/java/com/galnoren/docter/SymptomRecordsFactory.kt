/*
 * Resolves one SymptomRepository from the container on each call and wraps it in a new
 * SymptomRecords.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.BindingScope
import unnamed.SymptomRecords
import unnamed.SymptomRepository
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

// Builds a new SymptomRecords from the bound SymptomRepository.
object SymptomRecordsFactory : TypeInput<SymptomRecords>(1), Function1<BindingScope<*>, SymptomRecords> {
  /**
   * The lookup type comes from SymptomRecordsDepAKey's superType; null is passed as the lookup's
   * second argument.
   */
  override fun invoke(provider: BindingScope<*>): SymptomRecords =
      SymptomRecords(provider.Instance(TypeTokenWrapper(typeToken(SymptomRecordsDepAKey().superType),
      SymptomRepository::class.java), null))
}
