package com.galnoren.docter

import unnamed.Binding
import unnamed.ModuleBuilder
import unnamed.SingletonBinding
import unnamed.SymptomRepository
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

// Creates the singleton binding for SymptomRepository.
class SymptomRepositoryBinding(val registry: ModuleBuilder.ScopedBinder) : ValueProvider2<Binding<*, *, SymptomRepository>>
		{ 
	/**
	 * The factory object is passed, not called, so no SymptomRepository is built here. Scope and
	 * both contexts come from registry.
	 */
	override fun provide(): Binding<*, *, SymptomRepository> {
		val module = registry
		val creator = SymptomRepositoryFactory
		return SingletonBinding(
			module.scope(),
			module.contextType(),
			module.explicitContext(),
			TypeTokenWrapper(
					TypeTokenFactory.typeTokenOf(SymptomRepositoryTypeRef().capturedType()),
					SymptomRepository::class.java
				),
			null,
			true,
			creator
		) 
	}
}
