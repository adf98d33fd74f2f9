package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingContext
import unnamed.MemberCentreFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

class MemberCentreFactoryProvider(val context: BindingContext.Scoped) :
    TypeInput<Binding<*, *, MemberCentreFactory>>(0),
    ValueProvider2<Binding<*, *, MemberCentreFactory>> {
  /**
   * Unscoped binding: it takes only the context tag, and the shared
   * MemberCentreFactoryProviderFactory instance builds each MemberCentreFactory.
   */
  override fun provide(): Binding<*, *, MemberCentreFactory> =
      UnscopedBinding(context.tag(), TypeTokenWrapper(TypeTokenFactory.typeOf(MemberCentreFactoryProviderKey().captureType()), MemberCentreFactory::class.java), MemberCentreFactoryProviderFactory.instance)
}
