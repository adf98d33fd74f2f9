/*
 * Builds the MemberCentreViewModel binding from the builder's context type, a
 * MemberCentreViewModel type token and MemberCentreViewModelFactory as creator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.MemberCentreViewModel
import unnamed.ProviderBinding
import unnamed.TypeTokenWrapper

// Creates the provider binding for MemberCentreViewModel.
class MemberCentreViewModelBinding(val registry: DI.Builder) : Function0<DIBinding<*, *, MemberCentreViewModel>> {
	override fun invoke(): DIBinding<*, *, MemberCentreViewModel> {
		val module: DI.BindBuilder<Any> = registry
		val creator = MemberCentreViewModelFactory
		// Only the context type reaches ProviderBinding; no scope or explicit context is read from
		// the builder.
		return ProviderBinding(
			module.contextType,
			TypeTokenWrapper(
					typeToken(MemberCentreViewModelTypeRef().superType),
					MemberCentreViewModel::class.java
				),
			creator
		)
	}
}
