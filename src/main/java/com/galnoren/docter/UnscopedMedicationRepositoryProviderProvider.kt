package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BeanFactory
import unnamed.FactoryBeanFactory
import unnamed.MedicationRepositoryProvider
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public class UnscopedMedicationRepositoryProviderProvider(val definition: DI.Builder) : TypeInput<BeanFactory<*, *, MedicationRepositoryProvider>>(0), Function0<BeanFactory<*, *, MedicationRepositoryProvider>> {
    override fun invoke(): BeanFactory<*, *, MedicationRepositoryProvider> {
        // This compiles because DI.Builder is a DI.BindBuilder. FactoryBeanFactory receives only
        // contextType(), so the definition's scope and explicit context have no effect here.
        val options: DI.BindBuilder<Any> = definition
        val creator = MedicationRepositoryProviderCreator
        return FactoryBeanFactory(options.contextType, TypeTokenWrapper(typeToken(MedicationRepositoryProviderTypeToken().superType), MedicationRepositoryProvider::class.java), creator)
    }
}
