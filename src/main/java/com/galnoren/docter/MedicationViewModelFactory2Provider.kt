/*
 * Registers MedicationViewModelFactory2 as a SingleInstanceFactory whose creator resolves a
 * MedicationRepository from the supplied Scope and passes it to the constructor. It mirrors the
 * MedicationViewModelFactory provider, using the same MedicationRepository dependency but binding
 * a different factory type.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.MedicationRepository
import unnamed.MedicationViewModelFactory2
import unnamed.Scope
import unnamed.SingleInstanceFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class MedicationViewModelFactory2Provider(private val definition: DI.Builder) :
    TypeInput<BeanDefinition<*, *, MedicationViewModelFactory2>>(0),
    Function0<BeanDefinition<*, *, MedicationViewModelFactory2>> {
    override fun invoke(): BeanDefinition<*, *, MedicationViewModelFactory2> {
        // The type token here is for MedicationViewModelFactory2, which keeps this definition's
        // key separate from the one for MedicationViewModelFactory.
        return SingleInstanceFactory(
            definition.contextType,
            TypeTokenWrapper(typeToken(MedicationViewModelFactory2TypeToken().superType), MedicationViewModelFactory2::class.java),
            MedicationViewModelFactory2Creator
        )
    }

    internal class MedicationViewModelFactory2TypeToken : BaseCollection<MedicationViewModelFactory2>()

    internal object MedicationViewModelFactory2Creator : TypeInput<MedicationViewModelFactory2>(1), Function1<Scope<*>, MedicationViewModelFactory2> {
        override fun invoke(scope: Scope<*>): MedicationViewModelFactory2 {
            return MedicationViewModelFactory2(scope.Instance(
                TypeTokenWrapper(typeToken(MedicationRepositorySecondTypeToken().superType), MedicationRepository::class.java),
                null
            )
            )
        }

        /**
         * Fixes BaseCollection's type argument to MedicationRepository; only superType is read
         * from it.
         */
        internal class MedicationRepositorySecondTypeToken : BaseCollection<MedicationRepository>()
    }
}
