package com.galnoren.docter

import android.content.Context
import unnamed.IntentBroadcaster
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Each call builds a new IntentBroadcaster around the Context resolved from the given scope's
 * container.
 */
public object ContextSingletonFactory : TypeInput<IntentBroadcaster>(1), SuspendFunction<Scope<*>, IntentBroadcaster> {
    override fun invoke(scope: Scope<*>): IntentBroadcaster {
        return IntentBroadcaster(scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(ContextSingletonTypeToken().capturedType()), Context::class.java), null))
    }
}
