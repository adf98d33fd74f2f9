/*
 * Turns a DI builder definition into a SingletonBeanFactory for SleepRepository, with
 * SleepRepositoryCreator as the object that builds the instance.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BeanFactory
import unnamed.SingletonBeanFactory
import unnamed.SleepRepository
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public class ScopedSleepRepositoryProvider(val definition: DI.Builder) : TypeInput<BeanFactory<*, *, SleepRepository>>(0), Function0<BeanFactory<*, *, SleepRepository>> {
    override fun invoke(): BeanFactory<*, *, SleepRepository> {
        val options = definition
        val creator = SleepRepositoryCreator
        // Unlike the unscoped providers, scope, context type and explicit context all come from
        // the definition. Each call returns a new factory.
        return SingletonBeanFactory(options.scope, options.contextType, options.explicitContext, TypeTokenWrapper(typeToken(SleepRepositoryTypeToken().superType), SleepRepository::class.java), null, true, creator)
    }
}
