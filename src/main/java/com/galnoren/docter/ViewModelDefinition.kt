/*
 * When invoked, builds a provider binding that has ModuleProvider create each RepositoryModule
 * under the builder's context type.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.ProviderBinding
import unnamed.RepositoryModule
import unnamed.TypeTokenWrapper

class ViewModelDefinition(private val definition: DI.Builder): Lambda<DIBinding<*, *, RepositoryModule>>(0), Function0<DIBinding<*, *, RepositoryModule>>
{
	override fun invoke(): DIBinding<*, *, RepositoryModule>
	{
		// The token pairs the generic type from ModuleTypeToken with the raw RepositoryModule
		// class.
		return ProviderBinding(this.definition.contextType, TypeTokenWrapper(typeToken(ModuleTypeToken().superType), RepositoryModule::class.java), ModuleProvider)
	}
}
