package com.galnoren.docter

import unnamed.Binding
import unnamed.DietViewModel
import unnamed.ModuleBuilder
import unnamed.ProviderBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

// Creates the provider binding for DietViewModel.
class DietViewModelBinding(val registry: ModuleBuilder.ScopedBinder) : ValueProvider2<Binding<*, *, DietViewModel>> {
	/**
	 * Passes the factory object rather than an instance. Only contextType() is taken from
	 * registry.
	 */
	override fun provide(): Binding<*, *, DietViewModel> {
		val module: ModuleBuilder.Binder = registry
		val creator = DietViewModelFactory
		return ProviderBinding(
			module.contextType(),
			TypeTokenWrapper(
					TypeTokenFactory.typeTokenOf(DietViewModelTypeRef().capturedType()),
					DietViewModel::class.java
				),
			creator
		)
	}
}
