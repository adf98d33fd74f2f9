package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.Definitions
import unnamed.MedicationRepository
import unnamed.MedicationViewModelFactory
import unnamed.Scope
import unnamed.SingleInstanceFactory
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

class MedicationViewModelFactoryProvider(private val definition: Definitions.ScopedDefinition) :
    TypeInput<BeanDefinition<*, *, MedicationViewModelFactory>>(0),
    ValueProvider2<BeanDefinition<*, *, MedicationViewModelFactory>> {
    /**
     * Only the qualifier is carried over. The scope and kind of the given definition are not
     * passed to this factory.
     */
    override fun provide(): BeanDefinition<*, *, MedicationViewModelFactory> {
        return SingleInstanceFactory(
            definition.qualifier,
            TypeTokenWrapper(TypeTokenFactory.createType(MedicationViewModelFactoryTypeToken().superType), MedicationViewModelFactory::class.java),
            MedicationViewModelFactoryCreator
        )
    }

    internal class MedicationViewModelFactoryTypeToken : BaseCollection<MedicationViewModelFactory>()

    /**
     * One shared object serves every definition built here, so it must keep no state between
     * calls.
     */
    internal object MedicationViewModelFactoryCreator : TypeInput<MedicationViewModelFactory>(1), SuspendFunction<Scope<*>, MedicationViewModelFactory> {
        override fun provide(scope: Scope<*>): MedicationViewModelFactory {
            // Resolved on each call of provide(scope), with null as the second argument rather
            // than a qualifier.
            return MedicationViewModelFactory(scope.registry.resolve(
                TypeTokenWrapper(TypeTokenFactory.createType(MedicationRepositoryTypeToken().superType), MedicationRepository::class.java),
                null
            )
            )
        }

        internal class MedicationRepositoryTypeToken : BaseCollection<MedicationRepository>()
    }
}
