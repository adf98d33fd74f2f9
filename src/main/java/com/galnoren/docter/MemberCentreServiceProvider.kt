/*
 * Builds an unscoped DI binding for MemberCentreService, keyed by MemberCentreServiceProviderKey's
 * superType and produced by MemberCentreServiceProviderFactory.instance.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.MemberCentreService
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

class MemberCentreServiceProvider(val context: DI.Builder) :
    TypeInput<DIBinding<*, *, MemberCentreService>>(0),
    Function0<DIBinding<*, *, MemberCentreService>> {
  /**
   * Only the builder's context type is passed, with no scope or explicit context, as in the other
   * unscoped providers.
   */
  override fun invoke(): DIBinding<*, *, MemberCentreService> =
      UnscopedBinding(context.contextType, TypeTokenWrapper(typeToken(MemberCentreServiceProviderKey().superType), MemberCentreService::class.java),
      MemberCentreServiceProviderFactory.instance)
}
