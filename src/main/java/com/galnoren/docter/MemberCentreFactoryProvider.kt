/*
 * Builds an unscoped DI binding for MemberCentreFactory, keyed by MemberCentreFactoryProviderKey's
 * superType and produced by MemberCentreFactoryProviderFactory.instance.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.MemberCentreFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

class MemberCentreFactoryProvider(val context: DI.Builder) :
    TypeInput<DIBinding<*, *, MemberCentreFactory>>(0),
    Function0<DIBinding<*, *, MemberCentreFactory>> {
  /**
   * Only the builder's context type is passed, with no scope or explicit context, as in the other
   * unscoped providers.
   */
  override fun invoke(): DIBinding<*, *, MemberCentreFactory> =
      UnscopedBinding(context.contextType, TypeTokenWrapper(typeToken(MemberCentreFactoryProviderKey().superType), MemberCentreFactory::class.java), MemberCentreFactoryProviderFactory.instance)
}
