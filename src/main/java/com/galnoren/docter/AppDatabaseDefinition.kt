/*
 * Builds the AppDatabase singleton binding, taking scope, context type and explicit-context flag
 * from the Kodein builder it was given.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Singleton
import unnamed.TypeTokenWrapper

// Singleton binding for AppDatabase, created once by AppDatabaseProvider.
class AppDatabaseDefinition(
    @JvmField val spec: DI.Builder
) : Lambda<DIBinding<*, *, AppDatabase>>(0), () -> DIBinding<*, *, AppDatabase> {
    override fun invoke(): DIBinding<*, *, AppDatabase> {
        val creator = AppDatabaseProvider
        // null keeps Kodein's default reference maker; true asks for synchronized creation, so
        // AppDatabaseProvider is not run again for later requests.
        return Singleton(
            spec.scope, spec.contextType, spec.explicitContext,
            TypeTokenWrapper(typeToken(AppDatabaseTypeToken().superType), AppDatabase::class.java),
            null, true, creator
        )
    }
}
