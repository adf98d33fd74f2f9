package com.galnoren.docter

import unnamed.Binding
import unnamed.MemberCentreViewModel
import unnamed.ModuleBuilder
import unnamed.ProviderBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

// Creates the provider binding for MemberCentreViewModel.
class MemberCentreViewModelBinding(val registry: ModuleBuilder.ScopedBinder) : ValueProvider2<Binding<*, *, MemberCentreViewModel>> {
	/**
	 * Only contextType() is read from registry, unlike the SingletonBinding builders, which also
	 * pass scope() and explicitContext().
	 */
	override fun provide(): Binding<*, *, MemberCentreViewModel> {
		val module: ModuleBuilder.Binder = registry
		val creator = MemberCentreViewModelFactory
		return ProviderBinding(
			module.contextType(),
			TypeTokenWrapper(
					TypeTokenFactory.typeTokenOf(MemberCentreViewModelTypeRef().capturedType()),
					MemberCentreViewModel::class.java
				),
			creator
		)
	}
}
