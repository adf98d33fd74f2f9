package com.galnoren.docter

import unnamed.BeanFactory
import unnamed.DependencyContainer.BeanOptions
import unnamed.IntentBroadcaster
import unnamed.SingletonBeanFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

public class ScopedIntentBroadcasterProvider(val definition: BeanOptions) : TypeInput<BeanFactory<*, *, IntentBroadcaster>>(0), ValueProvider2<BeanFactory<*, *, IntentBroadcaster>> {
    override fun provide(): BeanFactory<*, *, IntentBroadcaster> {
        val options = definition
        val creator = ContextSingletonFactory
        // Scoped by the definition's scope and context. The key pairs this token's captured type
        // with the raw class, and ContextSingletonFactory supplies the instance.
        return SingletonBeanFactory(options.scope(), options.contextType(), options.explicitContext(), TypeTokenWrapper(TypeTokenFactory.fromType(IntentBroadcasterTypeToken().capturedType()), IntentBroadcaster::class.java), null, true, creator)
    }
}
