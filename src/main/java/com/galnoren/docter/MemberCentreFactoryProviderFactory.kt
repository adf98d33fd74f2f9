package com.galnoren.docter

import unnamed.MemberCentreFactory
import unnamed.MemberCentreRepository
import unnamed.ProviderScope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

class MemberCentreFactoryProviderFactory : TypeInput<MemberCentreFactory>(1),
    SuspendFunction<ProviderScope<out Any>, MemberCentreFactory> {
  /**
   * Looks up MemberCentreRepository from the scope's container under this factory's own key class,
   * and passes it as the only constructor argument.
   */
  override fun invoke(scope: ProviderScope<out Any>): MemberCentreFactory = MemberCentreFactory(scope.container().instance(TypeTokenWrapper(TypeTokenFactory.typeOf(MemberCentreFactoryProviderFactoryKey().captureType()), MemberCentreRepository::class.java), null))

  companion object {
    @JvmField
    public val instance: MemberCentreFactoryProviderFactory = MemberCentreFactoryProviderFactory()
  }
}
