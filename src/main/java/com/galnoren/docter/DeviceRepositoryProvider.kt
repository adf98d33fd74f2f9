/*
 * Provides the binding for BloodSugarViewModelFactory: invoke returns a SingleInstanceFactory
 * keyed by that type and built with DeviceRepositoryCreator. When called with a Scope, the creator
 * resolves BloodSugarRepository, MioRepository and TysonbioRepository from it and passes all three
 * to the factory constructor in that order. Each type token comes from a small BaseCollection
 * subclass nested beside the code that uses it.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.BloodSugarRepository
import unnamed.BloodSugarViewModelFactory
import unnamed.MioRepository
import unnamed.Scope
import unnamed.SingleInstanceFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.TysonbioRepository

/**
 * Registers BloodSugarViewModelFactory as a single-instance definition that combines three other
 * repositories.
 */
class DeviceRepositoryProvider(private val definition: DI.Builder) :
    TypeInput<BeanDefinition<*, *, BloodSugarViewModelFactory>>(0), Function0<BeanDefinition<*, *, BloodSugarViewModelFactory>> {
    override fun invoke(): BeanDefinition<*, *, BloodSugarViewModelFactory> {
        return SingleInstanceFactory(
            definition.contextType,
            TypeTokenWrapper(typeToken(DeviceRepositoryTypeToken().superType), BloodSugarViewModelFactory::class.java),
            DeviceRepositoryCreator
        )
    }

    /**
     * Although its name refers to a device repository, this subclass fixes the type argument to
     * BloodSugarViewModelFactory, which is the type the definition is keyed by.
     */
    internal class DeviceRepositoryTypeToken : BaseCollection<BloodSugarViewModelFactory>()

    internal object DeviceRepositoryCreator : TypeInput<BloodSugarViewModelFactory>(1), Function1<Scope<*>, BloodSugarViewModelFactory> {
        override fun invoke(scope: Scope<*>): BloodSugarViewModelFactory {
            // Each scope.Instance call pairs a type token with its Java class and a null second
            // argument.
            return BloodSugarViewModelFactory(
                scope.Instance(
                    TypeTokenWrapper(typeToken(BloodSugarRepositoryTypeToken().superType), BloodSugarRepository::class.java),
                    null
                ),
                scope.Instance(
                    TypeTokenWrapper(typeToken(MioRepositoryTypeToken().superType), MioRepository::class.java),
                    null
                ),
                scope.Instance(
                    TypeTokenWrapper(typeToken(TysonbioRepositoryTypeToken().superType), TysonbioRepository::class.java),
                    null
                )
            )
        }

        internal class BloodSugarRepositoryTypeToken : BaseCollection<BloodSugarRepository>()

        internal class MioRepositoryTypeToken : BaseCollection<MioRepository>()

        internal class TysonbioRepositoryTypeToken : BaseCollection<TysonbioRepository>()
    }
}
