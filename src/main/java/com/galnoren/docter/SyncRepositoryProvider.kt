/*
 * Creates a new SyncRepository for SyncRepositoryDefinition's Provider binding, resolving a
 * TemperatureRepository and a MemberCentreRepository and passing them in that order.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import unnamed.MemberCentreRepository
import unnamed.SyncRepository
import unnamed.TemperatureRepository
import unnamed.TypeTokenWrapper

object SyncRepositoryProvider : Lambda<SyncRepository>(1), (NoArgBindingDI<out Any>) -> SyncRepository {
    override fun invoke(provider: NoArgBindingDI<out Any>): SyncRepository {
        // TemperatureRepository is the type LocalDataDefinition binds as a singleton, while the
        // SyncRepository wrapping it is rebuilt on each request.
        val temperatureRepository: TemperatureRepository =
            provider.Instance(TypeTokenWrapper(typeToken(SyncLocalDataToken().superType), TemperatureRepository::class.java), null)
        val memberCentreRepository: MemberCentreRepository =
            provider.Instance(TypeTokenWrapper(typeToken(SyncApiToken().superType), MemberCentreRepository::class.java), null)

        return SyncRepository(
            temperatureRepository,
            memberCentreRepository
        )
    }
}
