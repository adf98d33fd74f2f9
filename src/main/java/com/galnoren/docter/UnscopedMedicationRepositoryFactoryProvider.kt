package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BeanFactory
import unnamed.FactoryBeanFactory
import unnamed.MedicationRepositoryFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public class UnscopedMedicationRepositoryFactoryProvider(val definition: DI.Builder) : TypeInput<BeanFactory<*, *, MedicationRepositoryFactory>>(0), Function0<BeanFactory<*, *, MedicationRepositoryFactory>> {
    override fun invoke(): BeanFactory<*, *, MedicationRepositoryFactory> {
        // This compiles because DI.Builder is a DI.BindBuilder. Only contextType() is passed on,
        // and the definition's scope and explicit context are ignored, unlike the scoped
        // registrations.
        val options: DI.BindBuilder<Any> = definition
        val creator = MedicationRepositoryFactoryCreator
        return FactoryBeanFactory(options.contextType, TypeTokenWrapper(typeToken(MedicationRepositoryFactoryTypeToken().superType), MedicationRepositoryFactory::class.java), creator)
    }
}
