package com.galnoren.docter

import unnamed.Binding
import unnamed.CallManager
import unnamed.ModuleBuilder
import unnamed.SingletonBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

// Creates the singleton binding for CallManager.
class CallManagerBinding(val registry: ModuleBuilder.ScopedBinder) : ValueProvider2<Binding<*, *, CallManager>>
		{ 
	/**
	 * The factory object is passed, not called, so CallManager.create runs only when invoke does.
	 * Scope and both contexts come from registry.
	 */
	override fun provide(): Binding<*, *, CallManager> {
		val module = registry
		val creator = CallManagerFactory
		return SingletonBinding(
			module.scope(),
			module.contextType(),
			module.explicitContext(),
			TypeTokenWrapper(
					TypeTokenFactory.typeTokenOf(CallManagerTypeRef().capturedType()),
					CallManager::class.java
				),
			null,
			true,
			creator
		) 
	}
}
