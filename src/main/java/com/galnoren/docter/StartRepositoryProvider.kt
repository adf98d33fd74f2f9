package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingContext
import unnamed.ScopedBinding
import unnamed.StartRepository
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

class StartRepositoryProvider(val context: BindingContext.Scoped) :
    TypeInput<Binding<*, *, StartRepository>>(0),
    ValueProvider2<Binding<*, *, StartRepository>> {
  /**
   * Scoped binding: it passes scope, tag and overrides from the context, while
   * StartRepositoryProviderFactory.instance builds the repository.
   */
  override fun provide(): Binding<*, *, StartRepository> =
      ScopedBinding(context.scope(), context.tag(), context.overrides(),
      TypeTokenWrapper(TypeTokenFactory.typeOf(StartRepositoryProviderKey().captureType()), StartRepository::class.java), null,
      true, StartRepositoryProviderFactory.instance)
}
