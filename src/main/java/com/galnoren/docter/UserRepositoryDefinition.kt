package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.MemberCentreViewModelFactory
import unnamed.TypeTokenWrapper

// Provider binding: a new MemberCentreViewModelFactory is created by UserRepositoryProvider on every request.
class UserRepositoryDefinition(
    @JvmField val spec: DI.Builder
) : Lambda<DIBinding<*, *, MemberCentreViewModelFactory>>(0), () -> DIBinding<*, *, MemberCentreViewModelFactory> {
    override fun invoke(): DIBinding<*, *, MemberCentreViewModelFactory> {
        // Viewing spec as a DI.BindBuilder compiles only because DI.Builder is a DI.BindBuilder. Provider gets just b(), while
        // the Singleton definitions also pass c() and h().
        val bindBuilder: DI.BindBuilder<Any> = spec
        val creator = UserRepositoryProvider
        return Provider(
            bindBuilder.contextType,
            TypeTokenWrapper(typeToken(UserRepositoryTypeToken().superType), MemberCentreViewModelFactory::class.java),
            creator
        )
    }
}
