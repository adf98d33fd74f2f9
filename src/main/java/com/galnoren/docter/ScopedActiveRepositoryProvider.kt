/*
 * Turns a DI builder definition into a SingletonBeanFactory for ActiveRepository, with
 * ActiveRepositoryCreator as the object that builds the instance.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.ActiveRepository
import unnamed.BeanFactory
import unnamed.SingletonBeanFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public class ScopedActiveRepositoryProvider(val definition: DI.Builder) : TypeInput<BeanFactory<*, *, ActiveRepository>>(0), Function0<BeanFactory<*, *, ActiveRepository>> {
    override fun invoke(): BeanFactory<*, *, ActiveRepository> {
        val options = definition
        val creator = ActiveRepositoryCreator
        // Unlike the unscoped providers, scope, context type and explicit context all come from
        // the definition. Each call returns a new factory.
        return SingletonBeanFactory(options.scope, options.contextType, options.explicitContext, TypeTokenWrapper(typeToken(ActiveRepositoryTypeToken().superType), ActiveRepository::class.java), null, true, creator)
    }
}
