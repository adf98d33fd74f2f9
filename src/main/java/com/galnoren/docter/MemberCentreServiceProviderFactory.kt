/*
 * Creates a MemberCentreService from one MemberCentreRepository, resolved from the provider scope
 * under MemberCentreServiceFactoryKeyRepository. This key class is separate from the one
 * MemberCentreFactoryProviderFactory uses.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.MemberCentreRepository
import unnamed.MemberCentreService
import unnamed.ProviderScope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class MemberCentreServiceProviderFactory : TypeInput<MemberCentreService>(1),
    Function1<ProviderScope<out Any>, MemberCentreService> {
  override fun invoke(scope: ProviderScope<out Any>): MemberCentreService = MemberCentreService(scope.Instance(TypeTokenWrapper(typeToken(MemberCentreServiceFactoryKeyRepository().superType), MemberCentreRepository::class.java), null))

  companion object {
    // Holds no fields, so one instance can serve every binding.
    @JvmField
    public val instance: MemberCentreServiceProviderFactory = MemberCentreServiceProviderFactory()
  }
}
