package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BeanFactory
import unnamed.FactoryBeanFactory
import unnamed.StartRepositoryFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public class UnscopedStartRepositoryFactoryProvider(val definition: DI.Builder) : TypeInput<BeanFactory<*, *, StartRepositoryFactory>>(0), Function0<BeanFactory<*, *, StartRepositoryFactory>> {
    override fun invoke(): BeanFactory<*, *, StartRepositoryFactory> {
        // This compiles because DI.Builder is a DI.BindBuilder. Only contextType() reaches
        // FactoryBeanFactory, and the definition's scope and explicit context are ignored here.
        val options: DI.BindBuilder<Any> = definition
        val creator = StartRepositoryFactoryCreator
        return FactoryBeanFactory(options.contextType, TypeTokenWrapper(typeToken(StartRepositoryFactoryTypeToken().superType), StartRepositoryFactory::class.java), creator)
    }
}
