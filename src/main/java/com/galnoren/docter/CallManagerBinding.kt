/*
 * Builds the CallManager binding from the builder's scope and context settings, a CallManager type
 * token and CallManagerFactory as creator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.CallManager
import unnamed.SingletonBinding
import unnamed.TypeTokenWrapper

// Creates the singleton binding for CallManager.
class CallManagerBinding(val registry: DI.Builder) : Function0<DIBinding<*, *, CallManager>>
		{ 
	override fun invoke(): DIBinding<*, *, CallManager> {
		val module = registry
		val creator = CallManagerFactory
		// Scope and context values are read from the builder each time invoke runs.
		return SingletonBinding(
			module.scope,
			module.contextType,
			module.explicitContext,
			TypeTokenWrapper(
					typeToken(CallManagerTypeRef().superType),
					CallManager::class.java
				),
			null,
			true,
			creator
		) 
	}
}
