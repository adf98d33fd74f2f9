/*
 * Builds the MemberCentrePageViewModel binding from the builder's context type, a
 * MemberCentrePageViewModel type token and MemberCentrePageViewModelFactory as creator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.MemberCentrePageViewModel
import unnamed.ProviderBinding
import unnamed.TypeTokenWrapper

// Creates the provider binding for MemberCentrePageViewModel.
class MemberCentrePageViewModelBinding(val registry: DI.Builder) : Function0<DIBinding<*, *, MemberCentrePageViewModel>> {
	override fun invoke(): DIBinding<*, *, MemberCentrePageViewModel> {
		val module: DI.BindBuilder<Any> = registry
		val creator = MemberCentrePageViewModelFactory
		// As in the other provider bindings, only the context type is passed, with no scope or
		// explicit context.
		return ProviderBinding(
			module.contextType,
			TypeTokenWrapper(
					typeToken(MemberCentrePageViewModelTypeRef().superType),
					MemberCentrePageViewModel::class.java
				),
			creator
		)
	}
}
