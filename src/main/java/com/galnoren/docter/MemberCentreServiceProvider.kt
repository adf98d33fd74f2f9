package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingContext
import unnamed.MemberCentreService
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

class MemberCentreServiceProvider(val context: BindingContext.Scoped) :
    TypeInput<Binding<*, *, MemberCentreService>>(0),
    ValueProvider2<Binding<*, *, MemberCentreService>> {
  /**
   * Unscoped binding that needs only the context tag; the shared
   * MemberCentreServiceProviderFactory instance constructs each MemberCentreService.
   */
  override fun provide(): Binding<*, *, MemberCentreService> =
      UnscopedBinding(context.tag(), TypeTokenWrapper(TypeTokenFactory.typeOf(MemberCentreServiceProviderKey().captureType()), MemberCentreService::class.java),
      MemberCentreServiceProviderFactory.instance)
}
