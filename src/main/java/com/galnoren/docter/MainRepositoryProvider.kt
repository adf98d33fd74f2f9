package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingContext
import unnamed.MainRepository
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

class MainRepositoryProvider(val context: BindingContext.Scoped) :
    TypeInput<Binding<*, *, MainRepository>>(0),
    ValueProvider2<Binding<*, *, MainRepository>> {
  /**
   * Scoped binding: it carries the context scope, tag and overrides, and
   * MainRepositoryProviderFactory.instance builds the repository.
   */
  override fun provide(): Binding<*, *, MainRepository> =
      ScopedBinding(context.scope(), context.tag(), context.overrides(),
      TypeTokenWrapper(TypeTokenFactory.typeOf(MainRepositoryProviderKey().captureType()), MainRepository::class.java), null,
      true, MainRepositoryProviderFactory.instance)
}
