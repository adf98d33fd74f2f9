package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.type.typeToken
import unnamed.MemberCentreRepository
import unnamed.ProviderScope
import unnamed.RepositoryModule
import unnamed.SPO2Repository
import unnamed.TypeTokenWrapper

/**
 * Resolves a SPO2Repository and a MemberCentreRepository from the scope and passes them to
 * RepositoryModule in that order.
 */
object ModuleProvider: Lambda<RepositoryModule>(1), Function1<ProviderScope<*>, RepositoryModule>
{
	override fun invoke(p1: ProviderScope<*>): RepositoryModule
	{
		return RepositoryModule(p1.Instance(TypeTokenWrapper(typeToken(Spo2RepositoryTypeToken().superType), SPO2Repository::class.java), null), p1.Instance(TypeTokenWrapper(typeToken(Spo2MemberCentreRepositoryTypeToken().superType), MemberCentreRepository::class.java), null))
	}
}
