package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.SyncRepository
import unnamed.TypeTokenWrapper

// Provider binding: a new SyncRepository is created by SyncRepositoryProvider on every request.
class SyncRepositoryDefinition(
    @JvmField val spec: DI.Builder
) : Lambda<DIBinding<*, *, SyncRepository>>(0), () -> DIBinding<*, *, SyncRepository> {
    override fun invoke(): DIBinding<*, *, SyncRepository> {
        // Only contextType of spec reaches Provider; the DI.BindBuilder view compiles because DI.Builder is a DI.BindBuilder.
        val bindBuilder: DI.BindBuilder<Any> = spec
        val creator = SyncRepositoryProvider
        return Provider(bindBuilder.contextType, TypeTokenWrapper(typeToken(SyncRepositoryTypeToken().superType), SyncRepository::class.java), creator)
    }
}
