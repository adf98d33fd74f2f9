package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BeanFactory
import unnamed.FactoryBeanFactory
import unnamed.FatigueRepositoryFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public class UnscopedFatigueRepositoryFactoryProvider(val definition: DI.Builder) : TypeInput<BeanFactory<*, *, FatigueRepositoryFactory>>(0), Function0<BeanFactory<*, *, FatigueRepositoryFactory>> {
    override fun invoke(): BeanFactory<*, *, FatigueRepositoryFactory> {
        // This compiles because DI.Builder is a DI.BindBuilder. Only contextType() is passed on,
        // and the definition's scope and explicit context are ignored here.
        val options: DI.BindBuilder<Any> = definition
        val creator = FatigueRepositoryFactoryCreator
        return FactoryBeanFactory(options.contextType, TypeTokenWrapper(typeToken(FatigueRepositoryFactoryTypeToken().superType), FatigueRepositoryFactory::class.java), creator)
    }
}
