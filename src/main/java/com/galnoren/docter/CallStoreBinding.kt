/*
 * Registers CallStore with the container, pairing CallStoreTypeKey as the created type with
 * CallStoreFactory as the creator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingSpec
import unnamed.CallStore
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

// Provider binding for CallStore: a new instance on each request.
class CallStoreBinding(
  private val builder: DI.Builder,
) : TypeInput<BindingSpec<*, *, CallStore>>(0), Function0<BindingSpec<*, *, CallStore>> {
  /**
   * Only the builder's contextType is forwarded, read at invoke time; unlike the ScopedBinding
   * registrations, no scope or explicit context is passed.
   */
  override fun invoke(): BindingSpec<*, *, CallStore> = UnscopedBinding(contextType = builder.contextType, createdType = TypeTokenWrapper(typeToken(CallStoreTypeKey().superType),
      CallStore::class.java), creator = CallStoreFactory)
}
