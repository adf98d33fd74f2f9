package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.NetworkConnectionInterceptor
import unnamed.ApiService
import unnamed.BindingScope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

// Creates the ApiService from the bound NetworkConnectionInterceptor.
object ApiServiceFactory : TypeInput<ApiService>(1), Function1<BindingScope<*>, ApiService> {
  /**
   * The container holds whatever ApiService.FACTORY.create returns for the bound NetworkConnectionInterceptor, not a
   * directly constructed ApiService.
   */
  override fun invoke(singleton: BindingScope<*>): ApiService = ApiService.FACTORY.create(singleton.Instance(TypeTokenWrapper(typeToken(ApiServiceDepAKey().superType),
      NetworkConnectionInterceptor::class.java), null))
}
