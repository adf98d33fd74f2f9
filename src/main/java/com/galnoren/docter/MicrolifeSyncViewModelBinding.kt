package com.galnoren.docter

import unnamed.BindingDsl
import unnamed.BindingSpec
import unnamed.MicrolifeSyncViewModel
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

// Singleton binding for MicrolifeSyncViewModel.
class MicrolifeSyncViewModelBinding(
  private val builder: BindingDsl.Builder,
) : TypeInput<BindingSpec<*, *, MicrolifeSyncViewModel>>(0), ValueProvider2<BindingSpec<*, *,
    MicrolifeSyncViewModel>> {
  /**
   * Unlike the unscoped bindings, this passes builder.scope() and builder.tag(), so the view model
   * is kept per that scope and is not rebuilt on each request.
   */
  override fun provide(): BindingSpec<*, *, MicrolifeSyncViewModel> = ScopedBinding(
      builder.scope(), builder.contextType(), builder.tag(),
      TypeTokenWrapper(TypeTokenFactory.typeToken(MicrolifeSyncViewModelTypeKey().type()), MicrolifeSyncViewModel::class.java), null, true,
      MicrolifeSyncViewModelFactory)
}
