/*
 * Registers BloodPressureViewModelFactory through a SingleInstanceFactory rather than the scoped
 * factory used for the repositories. It passes only the builder's context type, a type token and
 * the creator. BloodPressureViewModelFactoryCreator resolves a BloodPressureRepository from the
 * Scope it receives and hands it to the factory's constructor.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.BloodPressureRepository
import unnamed.BloodPressureViewModelFactory
import unnamed.Scope
import unnamed.SingleInstanceFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class BloodPressureViewModelFactoryProvider(private val definition: DI.Builder) :
    TypeInput<BeanDefinition<*, *, BloodPressureViewModelFactory>>(0),
    Function0<BeanDefinition<*, *, BloodPressureViewModelFactory>> {
    override fun invoke(): BeanDefinition<*, *, BloodPressureViewModelFactory> {
        // Unlike ScopedInstanceFactory, this takes no scope or explicitContext from definition,
        // only contextType.
        return SingleInstanceFactory(
            definition.contextType,
            TypeTokenWrapper(typeToken(BloodPressureViewModelFactoryTypeToken().superType), BloodPressureViewModelFactory::class.java),
            BloodPressureViewModelFactoryCreator
        )
    }

    internal class BloodPressureViewModelFactoryTypeToken : BaseCollection<BloodPressureViewModelFactory>()

    internal object BloodPressureViewModelFactoryCreator : TypeInput<BloodPressureViewModelFactory>(1), Function1<Scope<*>, BloodPressureViewModelFactory> {
        override fun invoke(scope: Scope<*>): BloodPressureViewModelFactory {
            return BloodPressureViewModelFactory(scope.Instance(
                TypeTokenWrapper(typeToken(BloodPressureRepositoryTypeToken().superType), BloodPressureRepository::class.java),
                null
            )
            )
        }

        /**
         * Fixes BaseCollection's type argument to BloodPressureRepository; only its superType is
         * used.
         */
        internal class BloodPressureRepositoryTypeToken : BaseCollection<BloodPressureRepository>()
    }
}
