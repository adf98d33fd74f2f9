package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.FatigueRepository
import unnamed.SingletonBinding
import unnamed.TypeTokenWrapper

/** Factory method for creating singleton dependencies */
fun DI.Builder.fatigueRepoDep(): DIBinding<*, *, FatigueRepository> = SingletonBinding(
    scope = this.scope,
    contextType = this.contextType,
    explicitContext = this.explicitContext,
    createdType = TypeTokenWrapper(typeToken(FatigueRepositoryTypeKey().superType), FatigueRepository::class.java),
    refMaker = null,
    sync = true,
    creator = FatigueRepositoryDependencyProvider
)
