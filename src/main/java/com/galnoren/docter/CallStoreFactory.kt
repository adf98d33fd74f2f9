package com.galnoren.docter

import unnamed.BindingScope
import unnamed.CallRepository
import unnamed.CallStore
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Builds a new CallStore from the bound CallRepository.
object CallStoreFactory : TypeInput<CallStore>(1), SuspendFunction<BindingScope<*>, CallStore> {
  /**
   * Runs on every request because the binding is unscoped; each new CallStore receives the
   * container's CallRepository.
   */
  override fun invoke(provider: BindingScope<*>): CallStore = CallStore(provider.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(CallStoreDepAKey().type()), CallRepository::class.java), null))
}
