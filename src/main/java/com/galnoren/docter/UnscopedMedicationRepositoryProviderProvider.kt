package com.galnoren.docter

import unnamed.BeanFactory
import unnamed.DependencyContainer.BeanOptions
import unnamed.DependencyContainer.FactoryOptions
import unnamed.FactoryBeanFactory
import unnamed.MedicationRepositoryProvider
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

public class UnscopedMedicationRepositoryProviderProvider(val definition: BeanOptions) : TypeInput<BeanFactory<*, *, MedicationRepositoryProvider>>(0), ValueProvider2<BeanFactory<*, *, MedicationRepositoryProvider>> {
    override fun provide(): BeanFactory<*, *, MedicationRepositoryProvider> {
        // This compiles because BeanOptions is a FactoryOptions. FactoryBeanFactory receives only
        // contextType(), so the definition's scope and explicit context have no effect here.
        val options: FactoryOptions = definition
        val creator = MedicationRepositoryProviderCreator
        return FactoryBeanFactory(options.contextType(), TypeTokenWrapper(TypeTokenFactory.fromType(MedicationRepositoryProviderTypeToken().capturedType()), MedicationRepositoryProvider::class.java), creator)
    }
}
