package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.en3
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.qv1

// Singleton binding for AppDatabase, created once by AppDatabaseProvider.
class AppDatabaseDefinition(
    @JvmField val spec: DI.Builder
) : qv1<i30<*, *, AppDatabase>>(0), k31<i30<*, *, AppDatabase>> {
    override fun invoke(): i30<*, *, AppDatabase> {
        val creator = AppDatabaseProvider
        // Passes spec's c(), b() and h() by position, then the AppDatabaseTypeToken key, null,
        // true and the creator.
        return en3(
            spec.scope, spec.contextType, spec.explicitContext,
            h51(typeToken(AppDatabaseTypeToken().superType), AppDatabase::class.java),
            null, true, creator
        )
    }
}
