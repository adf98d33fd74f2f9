package com.galnoren.docter

import unnamed.Binding
import unnamed.DependencyGraph
import unnamed.Lambda
import unnamed.ProviderBinding
import unnamed.RepositoryModule
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

class ViewModelDefinition(private val definition: DependencyGraph.Definition): Lambda<Binding<*, *, RepositoryModule>>(0), Function0<Binding<*, *, RepositoryModule>>
{
	override fun invoke(): Binding<*, *, RepositoryModule>
	{
		// Binds RepositoryModule in the definition's context, with ModuleProvider as the function
		// that constructs it.
		return ProviderBinding(this.definition.getContext(), TypeTokenWrapper(TypeTokenFactory.typeToken(ModuleTypeToken().superType()), RepositoryModule::class.java), ModuleProvider)
	}
}
