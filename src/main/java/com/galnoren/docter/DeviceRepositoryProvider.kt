package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.BloodSugarRepository
import unnamed.Definitions
import unnamed.DeviceRepository
import unnamed.MioRepository
import unnamed.Scope
import unnamed.SingleInstanceFactory
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.TysonbioRepository
import unnamed.ValueProvider2

/**
 * Registers DeviceRepository as a single-instance definition that combines three other
 * repositories.
 */
class DeviceRepositoryProvider(private val definition: Definitions.ScopedDefinition) :
    TypeInput<BeanDefinition<*, *, DeviceRepository>>(0), ValueProvider2<BeanDefinition<*, *, DeviceRepository>> {
    /**
     * Only the qualifier of the given definition is used. Scope and kind are dropped.
     */
    override fun provide(): BeanDefinition<*, *, DeviceRepository> {
        return SingleInstanceFactory(
            definition.qualifier,
            TypeTokenWrapper(TypeTokenFactory.createType(DeviceRepositoryTypeToken().superType), DeviceRepository::class.java),
            DeviceRepositoryCreator
        )
    }

    internal class DeviceRepositoryTypeToken : BaseCollection<DeviceRepository>()

    internal object DeviceRepositoryCreator : TypeInput<DeviceRepository>(1), SuspendFunction<Scope<*>, DeviceRepository> {
        override fun provide(scope: Scope<*>): DeviceRepository {
            // Order matches the constructor: BloodSugarRepository, MioRepository,
            // TysonbioRepository. BloodSugarRepository also has its own scoped provider in
            // BloodSugarRepositorySingletonProvider.
            return DeviceRepository(
                scope.registry.resolve(
                    TypeTokenWrapper(TypeTokenFactory.createType(BloodSugarRepositoryTypeToken().superType), BloodSugarRepository::class.java),
                    null
                ),
                scope.registry.resolve(
                    TypeTokenWrapper(TypeTokenFactory.createType(MioRepositoryTypeToken().superType), MioRepository::class.java),
                    null
                ),
                scope.registry.resolve(
                    TypeTokenWrapper(TypeTokenFactory.createType(TysonbioRepositoryTypeToken().superType), TysonbioRepository::class.java),
                    null
                )
            )
        }

        /**
         * Each token fixes one dependency type, and the class object passed beside it names the
         * same type.
         */
        internal class BloodSugarRepositoryTypeToken : BaseCollection<BloodSugarRepository>()

        internal class MioRepositoryTypeToken : BaseCollection<MioRepository>()

        internal class TysonbioRepositoryTypeToken : BaseCollection<TysonbioRepository>()
    }
}
