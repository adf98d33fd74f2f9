/*
 * Registers ApiService with the DI container: invoking this object yields a scoped binding whose
 * instances ApiServiceFactory creates.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.ApiService
import unnamed.BindingSpec
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

// Singleton binding for ApiService.
class ApiServiceBinding(
  private val builder: DI.Builder,
) : TypeInput<BindingSpec<*, *, ApiService>>(0), Function0<BindingSpec<*, *, ApiService>> {
  /**
   * Scope and context are read from the builder when invoke runs, not when constructed; the
   * created type pairs ApiServiceTypeKey's superType with ApiService.
   */
  override fun invoke(): BindingSpec<*, *, ApiService> = ScopedBinding(builder.scope,
      builder.contextType, builder.explicitContext, TypeTokenWrapper(typeToken(ApiServiceTypeKey().superType),
      ApiService::class.java), null, true, ApiServiceFactory)
}
