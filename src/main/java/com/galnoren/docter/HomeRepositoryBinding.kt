package com.galnoren.docter

import unnamed.Binding
import unnamed.HomeRepository
import unnamed.ModuleBuilder
import unnamed.SingletonBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

// Creates the singleton binding for HomeRepository.
class HomeRepositoryBinding(val registry: ModuleBuilder.ScopedBinder) : ValueProvider2<Binding<*, *, HomeRepository>>
		{ 
	/**
	 * The factory object is passed, not called, so HomeRepository is built only when its invoke
	 * runs. Scope and both contexts come from registry.
	 */
	override fun provide(): Binding<*, *, HomeRepository> {
		val module = registry
		val creator = HomeRepositoryFactory
		return SingletonBinding(
			module.scope(),
			module.contextType(),
			module.explicitContext(),
			TypeTokenWrapper(
					TypeTokenFactory.typeTokenOf(HomeRepositoryTypeRef().capturedType()),
					HomeRepository::class.java
				),
			null,
			true,
			creator
		) 
	}
}
