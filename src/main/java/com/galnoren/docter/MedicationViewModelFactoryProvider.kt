/*
 * Declares how the container creates MedicationViewModelFactory: invoke wraps the DI builder's
 * context type, a type token for the factory and MedicationViewModelFactoryCreator in a
 * SingleInstanceFactory. The creator, called with a Scope, looks up a MedicationRepository by type
 * token and Java class and builds the factory from it.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.MedicationRepository
import unnamed.MedicationViewModelFactory
import unnamed.Scope
import unnamed.SingleInstanceFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class MedicationViewModelFactoryProvider(private val definition: DI.Builder) :
    TypeInput<BeanDefinition<*, *, MedicationViewModelFactory>>(0),
    Function0<BeanDefinition<*, *, MedicationViewModelFactory>> {
    override fun invoke(): BeanDefinition<*, *, MedicationViewModelFactory> {
        return SingleInstanceFactory(
            definition.contextType,
            TypeTokenWrapper(typeToken(MedicationViewModelFactoryTypeToken().superType), MedicationViewModelFactory::class.java),
            MedicationViewModelFactoryCreator
        )
    }

    internal class MedicationViewModelFactoryTypeToken : BaseCollection<MedicationViewModelFactory>()

    internal object MedicationViewModelFactoryCreator : TypeInput<MedicationViewModelFactory>(1), Function1<Scope<*>, MedicationViewModelFactory> {
        override fun invoke(scope: Scope<*>): MedicationViewModelFactory {
            // The null second argument sits in the same position as in every other scope.Instance
            // lookup in these providers.
            return MedicationViewModelFactory(scope.Instance(
                TypeTokenWrapper(typeToken(MedicationRepositoryTypeToken().superType), MedicationRepository::class.java),
                null
            )
            )
        }

        /**
         * Type-fixing subclass for MedicationRepository, used only for its superType.
         */
        internal class MedicationRepositoryTypeToken : BaseCollection<MedicationRepository>()
    }
}
