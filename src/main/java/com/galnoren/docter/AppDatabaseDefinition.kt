package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.en3
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1

// Singleton binding for AppDatabase, created once by AppDatabaseProvider.
class AppDatabaseDefinition(
    @JvmField val spec: f30.g
) : qv1<i30<*, *, AppDatabase>>(0), k31<i30<*, *, AppDatabase>> {
    override fun d(): i30<*, *, AppDatabase> {
        val creator = AppDatabaseProvider
        // Passes spec's c(), b() and h() by position, then the AppDatabaseTypeToken key, null,
        // true and the creator.
        return en3(
            spec.c(), spec.b(), spec.h(),
            h51(kb4.d(AppDatabaseTypeToken().a()), AppDatabase::class.java),
            null, true, creator
        )
    }
}
