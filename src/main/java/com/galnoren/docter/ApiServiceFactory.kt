package com.galnoren.docter

import unnamed.ApiClient
import unnamed.ApiService
import unnamed.BindingScope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Creates the ApiService from the bound ApiClient.
object ApiServiceFactory : TypeInput<ApiService>(1), SuspendFunction<BindingScope<*>, ApiService> {
  /**
   * The container holds whatever ApiService.FACTORY.create returns for the bound ApiClient, not a
   * directly constructed ApiService.
   */
  override fun invoke(singleton: BindingScope<*>): ApiService = ApiService.FACTORY.create(singleton.container().get(TypeTokenWrapper(TypeTokenFactory.typeToken(ApiServiceDepAKey().type()),
      ApiClient::class.java), null))
}
