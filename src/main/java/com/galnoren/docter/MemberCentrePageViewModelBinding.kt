package com.galnoren.docter

import unnamed.Binding
import unnamed.MemberCentrePageViewModel
import unnamed.ModuleBuilder
import unnamed.ProviderBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

// Creates the provider binding for MemberCentrePageViewModel.
class MemberCentrePageViewModelBinding(val registry: ModuleBuilder.ScopedBinder) : ValueProvider2<Binding<*, *, MemberCentrePageViewModel>> {
	/**
	 * Provider binding keyed by MemberCentrePageViewModel's captured type. Only contextType() is
	 * read from registry.
	 */
	override fun provide(): Binding<*, *, MemberCentrePageViewModel> {
		val module: ModuleBuilder.Binder = registry
		val creator = MemberCentrePageViewModelFactory
		return ProviderBinding(
			module.contextType(),
			TypeTokenWrapper(
					TypeTokenFactory.typeTokenOf(MemberCentrePageViewModelTypeRef().capturedType()),
					MemberCentrePageViewModel::class.java
				),
			creator
		)
	}
}
