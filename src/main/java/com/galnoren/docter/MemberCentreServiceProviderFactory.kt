package com.galnoren.docter

import unnamed.MemberCentreRepository
import unnamed.MemberCentreService
import unnamed.ProviderScope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

class MemberCentreServiceProviderFactory : TypeInput<MemberCentreService>(1),
    SuspendFunction<ProviderScope<out Any>, MemberCentreService> {
  /**
   * Looks up MemberCentreRepository under its own key class; MemberCentreFactory resolves the same
   * type through a different key.
   */
  override fun invoke(scope: ProviderScope<out Any>): MemberCentreService = MemberCentreService(scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(MemberCentreServiceFactoryKeyRepository().captureType()), MemberCentreRepository::class.java), null))

  companion object {
    @JvmField
    public val instance: MemberCentreServiceProviderFactory = MemberCentreServiceProviderFactory()
  }
}
