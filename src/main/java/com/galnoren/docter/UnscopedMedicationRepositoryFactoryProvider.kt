package com.galnoren.docter

import unnamed.BeanFactory
import unnamed.DependencyContainer.BeanOptions
import unnamed.DependencyContainer.FactoryOptions
import unnamed.FactoryBeanFactory
import unnamed.MedicationRepositoryFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

public class UnscopedMedicationRepositoryFactoryProvider(val definition: BeanOptions) : TypeInput<BeanFactory<*, *, MedicationRepositoryFactory>>(0), ValueProvider2<BeanFactory<*, *, MedicationRepositoryFactory>> {
    override fun provide(): BeanFactory<*, *, MedicationRepositoryFactory> {
        // This compiles because BeanOptions is a FactoryOptions. Only contextType() is passed on,
        // and the definition's scope and explicit context are ignored, unlike the scoped
        // registrations.
        val options: FactoryOptions = definition
        val creator = MedicationRepositoryFactoryCreator
        return FactoryBeanFactory(options.contextType(), TypeTokenWrapper(TypeTokenFactory.fromType(MedicationRepositoryFactoryTypeToken().capturedType()), MedicationRepositoryFactory::class.java), creator)
    }
}
