/*
 * Builds the HomeRepository binding from builder scope and context settings, a HomeRepository
 * token and HomeRepositoryFactory as creator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.HomeRepository
import unnamed.SingletonBinding
import unnamed.TypeTokenWrapper

// Creates the singleton binding for HomeRepository.
class HomeRepositoryBinding(val registry: DI.Builder) : Function0<DIBinding<*, *, HomeRepository>>
		{ 
	override fun invoke(): DIBinding<*, *, HomeRepository> {
		val module = registry
		val creator = HomeRepositoryFactory
		// Argument order follows the other singleton bindings: scope, context type, explicit
		// context, token, null, true, creator.
		return SingletonBinding(
			module.scope,
			module.contextType,
			module.explicitContext,
			TypeTokenWrapper(
					typeToken(HomeRepositoryTypeRef().superType),
					HomeRepository::class.java
				),
			null,
			true,
			creator
		) 
	}
}
