package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.MemberCentreRepository
import unnamed.SyncRepository
import unnamed.TemperatureRepository
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object SyncRepositoryProvider : qv1<SyncRepository>(1), m31<lg2<out Any>, SyncRepository> {
    /**
     * Combines two repositories resolved from provider.g(), passing TemperatureRepository first
     * and MemberCentreRepository second to SyncRepository.
     */
    override fun invoke(provider: lg2<out Any>): SyncRepository {
        val temperatureRepository: TemperatureRepository =
            provider.Instance(h51(typeToken(SyncLocalDataToken().superType), TemperatureRepository::class.java), null)
        val memberCentreRepository: MemberCentreRepository =
            provider.Instance(h51(typeToken(SyncApiToken().superType), MemberCentreRepository::class.java), null)

        return SyncRepository(
            temperatureRepository,
            memberCentreRepository
        )
    }
}
