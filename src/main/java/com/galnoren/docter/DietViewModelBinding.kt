/*
 * Builds the DietViewModel binding from the builder's context type, a DietViewModel type token and
 * DietViewModelFactory as creator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.DietViewModel
import unnamed.ProviderBinding
import unnamed.TypeTokenWrapper

// Creates the provider binding for DietViewModel.
class DietViewModelBinding(val registry: DI.Builder) : Function0<DIBinding<*, *, DietViewModel>> {
	override fun invoke(): DIBinding<*, *, DietViewModel> {
		val module: DI.BindBuilder<Any> = registry
		val creator = DietViewModelFactory
		// Only the context type is passed here, with no scope or explicit context.
		return ProviderBinding(
			module.contextType,
			TypeTokenWrapper(
					typeToken(DietViewModelTypeRef().superType),
					DietViewModel::class.java
				),
			creator
		)
	}
}
