/*
 * Builds the SymptomRepository binding from builder scope and context settings, a
 * SymptomRepository type token and SymptomRepositoryFactory, which resolves five dependencies.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.SingletonBinding
import unnamed.SymptomRepository
import unnamed.TypeTokenWrapper

// Creates the singleton binding for SymptomRepository.
class SymptomRepositoryBinding(val registry: DI.Builder) : Function0<DIBinding<*, *, SymptomRepository>>
		{ 
	override fun invoke(): DIBinding<*, *, SymptomRepository> {
		val module = registry
		val creator = SymptomRepositoryFactory
		// Scope and contexts come from the builder; null and true match the other singleton
		// bindings.
		return SingletonBinding(
			module.scope,
			module.contextType,
			module.explicitContext,
			TypeTokenWrapper(
					typeToken(SymptomRepositoryTypeRef().superType),
					SymptomRepository::class.java
				),
			null,
			true,
			creator
		) 
	}
}
