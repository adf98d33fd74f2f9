package com.galnoren.docter

import unnamed.SyncRepository
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1
import unnamed.tu2

// Provider binding: a new SyncRepository is created by SyncRepositoryProvider on every request.
class SyncRepositoryDefinition(
    @JvmField val spec: f30.g
) : qv1<i30<*, *, SyncRepository>>(0), k31<i30<*, *, SyncRepository>> {
    override fun d(): i30<*, *, SyncRepository> {
        // Only b() of spec reaches tu2; the f30.a view compiles because f30.g is an f30.a.
        val bindBuilder: f30.a = spec
        val creator = SyncRepositoryProvider
        return tu2(bindBuilder.b(), h51(kb4.d(SyncRepositoryTypeToken().a()), SyncRepository::class.java), creator)
    }
}
