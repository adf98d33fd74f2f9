package com.galnoren.docter

import unnamed.Binding
import unnamed.ModuleBuilder
import unnamed.ProviderBinding
import unnamed.SymptomViewModel
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

// Creates the provider binding for SymptomViewModel.
class SymptomViewModelBinding(val registry: ModuleBuilder.ScopedBinder) : ValueProvider2<Binding<*, *, SymptomViewModel>> {
	/**
	 * Provider binding keyed by SymptomViewModel's captured type. Only contextType() comes from
	 * registry.
	 */
	override fun provide(): Binding<*, *, SymptomViewModel> {
		val module: ModuleBuilder.Binder = registry
		val creator = SymptomViewModelFactory
		return ProviderBinding(
			module.contextType(),
			TypeTokenWrapper(
					TypeTokenFactory.typeTokenOf(SymptomViewModelTypeRef().capturedType()),
					SymptomViewModel::class.java
				),
			creator
		)
	}
}
