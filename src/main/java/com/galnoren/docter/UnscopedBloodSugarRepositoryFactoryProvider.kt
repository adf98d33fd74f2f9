package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BeanFactory
import unnamed.BloodSugarRepositoryFactory
import unnamed.FactoryBeanFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public class UnscopedBloodSugarRepositoryFactoryProvider(val definition: DI.Builder) : TypeInput<BeanFactory<*, *, BloodSugarRepositoryFactory>>(0), Function0<BeanFactory<*, *, BloodSugarRepositoryFactory>> {
    override fun invoke(): BeanFactory<*, *, BloodSugarRepositoryFactory> {
        // This assignment compiles because DI.Builder is a DI.BindBuilder. Unlike the scoped
        // providers, only contextType() is read, so scope and explicit context never reach
        // FactoryBeanFactory.
        val options: DI.BindBuilder<Any> = definition
        val creator = BloodSugarRepositoryFactoryCreator
        return FactoryBeanFactory(options.contextType, TypeTokenWrapper(typeToken(BloodSugarRepositoryFactoryTypeToken().superType), BloodSugarRepositoryFactory::class.java), creator)
    }
}
