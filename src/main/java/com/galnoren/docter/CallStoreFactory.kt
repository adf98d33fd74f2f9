/*
 * Builds each CallStore by resolving one CallRepository from the container.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.BindingScope
import unnamed.CallRepository
import unnamed.CallStore
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

// Builds a new CallStore from the bound CallRepository.
object CallStoreFactory : TypeInput<CallStore>(1), Function1<BindingScope<*>, CallStore> {
  /**
   * The lookup type comes from CallStoreDepAKey's superType; null is passed as the lookup's second
   * argument.
   */
  override fun invoke(provider: BindingScope<*>): CallStore = CallStore(provider.Instance(TypeTokenWrapper(typeToken(CallStoreDepAKey().superType), CallRepository::class.java), null))
}
