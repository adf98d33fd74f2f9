/*
 * Registers MicrolifeSyncViewModel as a scoped binding keyed by MicrolifeSyncViewModelTypeKey,
 * with MicrolifeSyncViewModelFactory creating the instance.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingSpec
import unnamed.MicrolifeSyncViewModel
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

// Singleton binding for MicrolifeSyncViewModel.
class MicrolifeSyncViewModelBinding(
  private val builder: DI.Builder,
) : TypeInput<BindingSpec<*, *, MicrolifeSyncViewModel>>(0), Function0<BindingSpec<*, *,
    MicrolifeSyncViewModel>> {
  /**
   * The builder's scope, context type and explicit context are read when invoke runs; the type
   * token pairs the key's superType with the view model class.
   */
  override fun invoke(): BindingSpec<*, *, MicrolifeSyncViewModel> = ScopedBinding(
      builder.scope, builder.contextType, builder.explicitContext,
      TypeTokenWrapper(typeToken(MicrolifeSyncViewModelTypeKey().superType), MicrolifeSyncViewModel::class.java), null, true,
      MicrolifeSyncViewModelFactory)
}
