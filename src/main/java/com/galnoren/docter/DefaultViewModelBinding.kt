package com.galnoren.docter

import unnamed.Binding
import unnamed.DefaultViewModel
import unnamed.ModuleBuilder
import unnamed.ProviderBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

// Creates the provider binding for DefaultViewModel.
class DefaultViewModelBinding(val registry: ModuleBuilder.ScopedBinder) : ValueProvider2<Binding<*, *, DefaultViewModel>> {
	/**
	 * Provider binding keyed by DefaultViewModel's captured type. Only contextType() is read from
	 * registry.
	 */
	override fun provide(): Binding<*, *, DefaultViewModel> {
		val module: ModuleBuilder.Binder = registry
		val creator = DefaultViewModelFactory
		return ProviderBinding(
			module.contextType(),
			TypeTokenWrapper(
					TypeTokenFactory.typeTokenOf(DefaultViewModelTypeRef().capturedType()),
					DefaultViewModel::class.java
				),
			creator
		)
	}
}
