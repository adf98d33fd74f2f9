/*
 * Builds the DefaultViewModel binding from the builder's context type, a DefaultViewModel type
 * token and DefaultViewModelFactory as creator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.DefaultViewModel
import unnamed.ProviderBinding
import unnamed.TypeTokenWrapper

// Creates the provider binding for DefaultViewModel.
class DefaultViewModelBinding(val registry: DI.Builder) : Function0<DIBinding<*, *, DefaultViewModel>> {
	override fun invoke(): DIBinding<*, *, DefaultViewModel> {
		val module: DI.BindBuilder<Any> = registry
		val creator = DefaultViewModelFactory
		// Unlike the singleton bindings, no scope or explicit context is passed, only the context
		// type.
		return ProviderBinding(
			module.contextType,
			TypeTokenWrapper(
					typeToken(DefaultViewModelTypeRef().superType),
					DefaultViewModel::class.java
				),
			creator
		)
	}
}
