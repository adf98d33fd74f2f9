package com.galnoren.docter

import unnamed.ApiService
import unnamed.BindingDsl
import unnamed.BindingSpec
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

// Singleton binding for ApiService.
class ApiServiceBinding(
  private val builder: BindingDsl.Builder,
) : TypeInput<BindingSpec<*, *, ApiService>>(0), ValueProvider2<BindingSpec<*, *, ApiService>> {
  /**
   * Registered with builder.tag(). Factories request ApiService with a null tag, so they resolve
   * this binding only when that tag is null.
   */
  override fun provide(): BindingSpec<*, *, ApiService> = ScopedBinding(builder.scope(),
      builder.contextType(), builder.tag(), TypeTokenWrapper(TypeTokenFactory.typeToken(ApiServiceTypeKey().type()),
      ApiService::class.java), null, true, ApiServiceFactory)
}
