package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.SyncRepository
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1
import unnamed.tu2

// Provider binding: a new SyncRepository is created by SyncRepositoryProvider on every request.
class SyncRepositoryDefinition(
    @JvmField val spec: DI.Builder
) : qv1<i30<*, *, SyncRepository>>(0), k31<i30<*, *, SyncRepository>> {
    override fun invoke(): i30<*, *, SyncRepository> {
        // Only contextType of spec reaches tu2; the DI.BindBuilder view compiles because DI.Builder is a DI.BindBuilder.
        val bindBuilder: DI.BindBuilder<Any> = spec
        val creator = SyncRepositoryProvider
        return tu2(bindBuilder.contextType, h51(typeToken(SyncRepositoryTypeToken().superType), SyncRepository::class.java), creator)
    }
}
