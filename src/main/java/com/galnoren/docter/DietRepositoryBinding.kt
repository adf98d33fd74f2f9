package com.galnoren.docter

import unnamed.Binding
import unnamed.DietRepository
import unnamed.ModuleBuilder
import unnamed.SingletonBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

// Creates the singleton binding for DietRepository.
class DietRepositoryBinding(val registry: ModuleBuilder.ScopedBinder) : ValueProvider2<Binding<*, *, DietRepository>>
		{ 
	/**
	 * The factory object is passed, not called, so no DietRepository is built here. Scope, context
	 * type and explicit context all come from registry.
	 */
	override fun provide(): Binding<*, *, DietRepository> {
		val module = registry
		val creator = DietRepositoryFactory
		return SingletonBinding(
			module.scope(),
			module.contextType(),
			module.explicitContext(),
			TypeTokenWrapper(
					TypeTokenFactory.typeTokenOf(DietRepositoryTypeRef().capturedType()),
					DietRepository::class.java
				),
			null,
			true,
			creator
		) 
	}
}
