/*
 * Builds the SymptomViewModel binding from the builder's context type, a SymptomViewModel type
 * token and SymptomViewModelFactory as creator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.ProviderBinding
import unnamed.SymptomViewModel
import unnamed.TypeTokenWrapper

// Creates the provider binding for SymptomViewModel.
class SymptomViewModelBinding(val registry: DI.Builder) : Function0<DIBinding<*, *, SymptomViewModel>> {
	override fun invoke(): DIBinding<*, *, SymptomViewModel> {
		val module: DI.BindBuilder<Any> = registry
		val creator = SymptomViewModelFactory
		// Only the context type is passed, with no scope or explicit context, unlike
		// SymptomRepositoryBinding.
		return ProviderBinding(
			module.contextType,
			TypeTokenWrapper(
					typeToken(SymptomViewModelTypeRef().superType),
					SymptomViewModel::class.java
				),
			creator
		)
	}
}
