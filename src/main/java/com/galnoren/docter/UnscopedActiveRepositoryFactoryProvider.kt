package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.ActiveRepositoryFactory
import unnamed.BeanFactory
import unnamed.FactoryBeanFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public class UnscopedActiveRepositoryFactoryProvider(val definition: DI.Builder) : TypeInput<BeanFactory<*, *, ActiveRepositoryFactory>>(0), Function0<BeanFactory<*, *, ActiveRepositoryFactory>> {
    override fun invoke(): BeanFactory<*, *, ActiveRepositoryFactory> {
        // This compiles because DI.Builder is a DI.BindBuilder. Only contextType() is used, so
        // the definition's scope and explicit context are dropped, unlike the scoped providers.
        val options: DI.BindBuilder<Any> = definition
        val creator = ActiveRepositoryFactoryCreator
        return FactoryBeanFactory(options.contextType, TypeTokenWrapper(typeToken(ActiveRepositoryFactoryTypeToken().superType), ActiveRepositoryFactory::class.java), creator)
    }
}
