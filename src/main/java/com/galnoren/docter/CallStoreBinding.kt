package com.galnoren.docter

import unnamed.BindingDsl
import unnamed.BindingSpec
import unnamed.CallStore
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

// Provider binding for CallStore: a new instance on each request.
class CallStoreBinding(
  private val builder: BindingDsl.Builder,
) : TypeInput<BindingSpec<*, *, CallStore>>(0), ValueProvider2<BindingSpec<*, *, CallStore>> {
  /**
   * Only builder.contextType() is used. No scope or tag is passed, unlike the scoped bindings
   * built from the same builder.
   */
  override fun provide(): BindingSpec<*, *, CallStore> = UnscopedBinding(`for` = builder.contextType(), type = TypeTokenWrapper(TypeTokenFactory.typeToken(CallStoreTypeKey().type()),
      CallStore::class.java), provider = CallStoreFactory)
}
