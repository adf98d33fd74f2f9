/*
 * Creates a MemberCentreFactory from one MemberCentreRepository, resolved from the provider scope
 * under MemberCentreFactoryProviderFactoryKey. MemberCentreServiceProviderFactory looks up the
 * same type under a different key class.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.MemberCentreFactory
import unnamed.MemberCentreRepository
import unnamed.ProviderScope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class MemberCentreFactoryProviderFactory : TypeInput<MemberCentreFactory>(1),
    Function1<ProviderScope<out Any>, MemberCentreFactory> {
  override fun invoke(scope: ProviderScope<out Any>): MemberCentreFactory = MemberCentreFactory(scope.Instance(TypeTokenWrapper(typeToken(MemberCentreFactoryProviderFactoryKey().superType), MemberCentreRepository::class.java), null))

  companion object {
    // Holds no fields, so one instance can serve every binding.
    @JvmField
    public val instance: MemberCentreFactoryProviderFactory = MemberCentreFactoryProviderFactory()
  }
}
