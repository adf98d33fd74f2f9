package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.BloodPressureRepository
import unnamed.BloodPressureViewModelFactory
import unnamed.Definitions
import unnamed.Scope
import unnamed.SingleInstanceFactory
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

class BloodPressureViewModelFactoryProvider(private val definition: Definitions.ScopedDefinition) :
    TypeInput<BeanDefinition<*, *, BloodPressureViewModelFactory>>(0),
    ValueProvider2<BeanDefinition<*, *, BloodPressureViewModelFactory>> {
    /**
     * Single-instance definition. Only the qualifier is taken from the given definition, unlike
     * the scoped repository providers, which also pass scope and kind.
     */
    override fun provide(): BeanDefinition<*, *, BloodPressureViewModelFactory> {
        return SingleInstanceFactory(
            definition.qualifier,
            TypeTokenWrapper(TypeTokenFactory.createType(BloodPressureViewModelFactoryTypeToken().superType), BloodPressureViewModelFactory::class.java),
            BloodPressureViewModelFactoryCreator
        )
    }

    internal class BloodPressureViewModelFactoryTypeToken : BaseCollection<BloodPressureViewModelFactory>()

    /**
     * Stateless object, so one instance is shared by every definition this provider builds.
     */
    internal object BloodPressureViewModelFactoryCreator : TypeInput<BloodPressureViewModelFactory>(1), SuspendFunction<Scope<*>, BloodPressureViewModelFactory> {
        override fun provide(scope: Scope<*>): BloodPressureViewModelFactory {
            // The repository is resolved when the factory is created, with null in place of a
            // qualifier.
            return BloodPressureViewModelFactory(scope.registry.resolve(
                TypeTokenWrapper(TypeTokenFactory.createType(BloodPressureRepositoryTypeToken().superType), BloodPressureRepository::class.java),
                null
            )
            )
        }

        internal class BloodPressureRepositoryTypeToken : BaseCollection<BloodPressureRepository>()
    }
}
