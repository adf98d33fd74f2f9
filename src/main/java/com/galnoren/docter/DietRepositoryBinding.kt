/*
 * Builds the DietRepository binding from the builder's scope and context settings, a
 * DietRepository type token and DietRepositoryFactory, which resolves four dependencies.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.DietRepository
import unnamed.SingletonBinding
import unnamed.TypeTokenWrapper

// Creates the singleton binding for DietRepository.
class DietRepositoryBinding(val registry: DI.Builder) : Function0<DIBinding<*, *, DietRepository>>
		{ 
	override fun invoke(): DIBinding<*, *, DietRepository> {
		val module = registry
		val creator = DietRepositoryFactory
		// The null and true arguments match the other SingletonBinding calls here.
		return SingletonBinding(
			module.scope,
			module.contextType,
			module.explicitContext,
			TypeTokenWrapper(
					typeToken(DietRepositoryTypeRef().superType),
					DietRepository::class.java
				),
			null,
			true,
			creator
		) 
	}
}
