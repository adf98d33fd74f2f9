package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.Definitions
import unnamed.MedicationRepository
import unnamed.MedicationViewModelFactory2
import unnamed.Scope
import unnamed.SingleInstanceFactory
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

class MedicationViewModelFactory2Provider(private val definition: Definitions.ScopedDefinition) :
    TypeInput<BeanDefinition<*, *, MedicationViewModelFactory2>>(0),
    ValueProvider2<BeanDefinition<*, *, MedicationViewModelFactory2>> {
    /**
     * Single-instance definition for MedicationViewModelFactory2, with only the given qualifier
     * forwarded.
     */
    override fun provide(): BeanDefinition<*, *, MedicationViewModelFactory2> {
        return SingleInstanceFactory(
            definition.qualifier,
            TypeTokenWrapper(TypeTokenFactory.createType(MedicationViewModelFactory2TypeToken().superType), MedicationViewModelFactory2::class.java),
            MedicationViewModelFactory2Creator
        )
    }

    internal class MedicationViewModelFactory2TypeToken : BaseCollection<MedicationViewModelFactory2>()

    /**
     * Stateless object shared by every definition this provider returns.
     */
    internal object MedicationViewModelFactory2Creator : TypeInput<MedicationViewModelFactory2>(1), SuspendFunction<Scope<*>, MedicationViewModelFactory2> {
        override fun provide(scope: Scope<*>): MedicationViewModelFactory2 {
            // Resolves the same MedicationRepository type as MedicationViewModelFactoryCreator,
            // with null as the second argument.
            return MedicationViewModelFactory2(scope.registry.resolve(
                TypeTokenWrapper(TypeTokenFactory.createType(MedicationRepositorySecondTypeToken().superType), MedicationRepository::class.java),
                null
            )
            )
        }

        /**
         * Named differently from MedicationRepositoryTypeToken, but it fixes the same type
         * argument.
         */
        internal class MedicationRepositorySecondTypeToken : BaseCollection<MedicationRepository>()
    }
}
