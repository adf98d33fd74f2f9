/*
 * Turns a DI builder definition into a SingletonBeanFactory for IntentBroadcaster.
 * ContextSingletonFactory is the creator that builds the instance from a Context.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BeanFactory
import unnamed.IntentBroadcaster
import unnamed.SingletonBeanFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public class ScopedIntentBroadcasterProvider(val definition: DI.Builder) : TypeInput<BeanFactory<*, *, IntentBroadcaster>>(0), Function0<BeanFactory<*, *, IntentBroadcaster>> {
    override fun invoke(): BeanFactory<*, *, IntentBroadcaster> {
        val options = definition
        val creator = ContextSingletonFactory
        // Scope, context type and explicit context are all taken from the definition. Each invoke
        // call returns a new SingletonBeanFactory.
        return SingletonBeanFactory(options.scope, options.contextType, options.explicitContext, TypeTokenWrapper(typeToken(IntentBroadcasterTypeToken().superType), IntentBroadcaster::class.java), null, true, creator)
    }
}
